/*
 * Turns a cost summary card map state into a content provider by handing it the named
 * costs-and-fees view model factory, the @Singleton shared store owner and the cost text builder.
 * Every provider gets that same store owner, so their view models live in one store and are
 * cleared together when the owner's clear runs.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProvider
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder
import javax.inject.Inject
import javax.inject.Named

/**
 * Builds content providers that share the costs-and-fees view model store and factory.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class CostSummaryCardContentProviderFactoryImpl @Inject constructor(
    @Named("CostsAndFeesViewModelFactory") private val viewModelFactory: ViewModelProvider.Factory,
    private val viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner,
    private val costTextBuilder: CostTextBuilder,
) : CostSummaryCardContentProviderFactory {
    /**
     * Each call makes a fresh FeeOverrideBuilder for the new provider.
     */
    override fun create(state: CostSummaryCardMapState): CostSummaryCardContentProvider =
        CostSummaryCardContentProviderImpl(state, FeeOverrideBuilder(), viewModelFactory, viewModelStoreOwner, costTextBuilder)
}
