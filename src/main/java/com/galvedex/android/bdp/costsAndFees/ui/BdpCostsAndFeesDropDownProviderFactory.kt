package com.galvedex.android.bdp.costsAndFees.ui

/**
 * Factory interface for obtaining a [BdpCostsAndFeesDropDownProvider],
 * which builds the dropdown content for costs and fees in the Bdp flow.
 */
interface BdpCostsAndFeesDropDownProviderFactory {
    /**
     * Implementations may return one shared instance rather than a new provider per call.
     */
    fun create(): BdpCostsAndFeesDropDownProvider
}
