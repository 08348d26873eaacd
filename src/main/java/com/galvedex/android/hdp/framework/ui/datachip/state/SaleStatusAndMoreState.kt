package com.galvedex.android.hdp.framework.ui.datachip.state

/**
 * The data chip state for the sale status and more content
 *
 * @param adjustForLongText if true, the chip adjusts for long text
 */
data class SaleStatusAndMoreState(
    val saleStatusState: SaleStatusState? = null,
    val additionalFactsState: AdditionalFactsState? = null,
    val adjustForLongText: Boolean = true,
)
