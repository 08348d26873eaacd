/*
 * Factory that Anvil binds in AppScope to supply the dropdown provider for the costs-and-fees
 * section.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProvider
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProviderFactory
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BdpCostsAndFeesDropDownProviderFactoryImpl @Inject constructor() : BdpCostsAndFeesDropDownProviderFactory {
    override fun create(): BdpCostsAndFeesDropDownProvider {
        // This is a data object, so every call returns the same single provider instance.
        return BdpCostsAndFeesDropDownProviderImpl
    }
}
