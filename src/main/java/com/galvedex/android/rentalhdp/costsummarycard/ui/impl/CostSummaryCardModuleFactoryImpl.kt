/*
 * Turns a cost summary card map state into an HDP module for the hub list, giving it the named
 * view model factory, the @Singleton shared store owner and the cost text builder. The hub builder
 * calls it only when the inline costs flag is on, passing a map state copied with inline costs
 * enabled.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardModuleFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder
import javax.inject.Inject
import javax.inject.Named

/**
 * Builds the page's cost summary cards module; its cards share the costs-and-fees view model store
 * and factory with the other costs-and-fees screens of the page.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class CostSummaryCardModuleFactoryImpl @Inject constructor(
    @Named("CostsAndFeesViewModelFactory") private val viewModelFactory: ViewModelProvider.Factory,
    private val viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner,
    private val costTextBuilder: CostTextBuilder,
) : CostSummaryCardModuleFactory {
    /**
     * Unlike the content provider factory, this passes no FeeOverrideBuilder.
     */
    override fun create(state: CostSummaryCardMapState): HdpModuleType =
        CostSummaryCardModule(state, viewModelFactory, viewModelStoreOwner, costTextBuilder)
}
