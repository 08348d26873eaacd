/*
 * Builds the rental price-history spoke module from an already built price ui state result. It
 * passes that result to the shared spoke-state factory, together with a title provider, a fixed
 * navigation destination, the rental hub module factory and a mapping to the inner ui state. The
 * trailing lambda supplies the spoke body for a success result: a single list item made by the
 * shared price-history spoke factory. The finished state is then wrapped in an HdpSpokeModule.
 */
package com.galvedex.android.rentalhdp.pricehistory.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceHistorySpokeModuleFactory
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryHubModuleFactory
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryModuleFactory
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Creates the [HdpSpokeModule] for the rental HDP price history module.
 */
@ContributesBinding(AppScope::class)
class RentalPriceHistoryHubModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val hubModuleFactory: RentalPriceHistoryModuleFactory,
    private val priceHistorySpokeModuleFactory: PriceHistorySpokeModuleFactory,
) : RentalPriceHistoryHubModuleFactory {

    /**
     * The spoke shows one list item built from the success ui state, under a fixed price-history
     * title. The tag is constant for every state.
     */
    override suspend fun create(stateResult: HdpUiStateResult<PriceState>): HdpSpokeModule =
        HdpSpokeModuleState.create(
            stateResult = stateResult,
            titleProvider = { _, _ ->
                {
                    // Both provider arguments are ignored. The title string is looked up only when
                    // this inner lambda runs, not when create is called.
                    HdpModuleTextTitle(text = stringProvider.getString(R.string.rph_price_history))
                }
            },
            spokeNavigationDestination = "price_history_spoke",
            hubModuleTypeFactory = hubModuleFactory,
            hubStateProvider = { it.uiState },
        ) { success ->
            ModuleListState(
                listOf(priceHistorySpokeModuleFactory.create(success.uiState)),
            )
        }.let(::HdpSpokeModule)
}
