/*
 * Builds the costs-and-fees spoke module from a state result. The single create call fills
 * HdpSpokeModuleState with a title, a hub container provider and a custom expansion link that
 * fires OnOpenSpoke for the spoke's destination. It also supplies providers that derive hub state
 * and spoke modules from the state. The injected shared view-model store owner is handed to every
 * spoke module built here.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.factory

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory
import com.galvedex.android.bdp.costsAndFees.ui.impl.BdpCostsAndFeesHubContainerProvider
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.impl.BdpCostsAndFeesSpokeModule
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpCostsAndFeesModuleFactory implementation in AppScope, so
 * callers depend only on the interface.
 */
@ContributesBinding(AppScope::class)
internal class BdpCostsAndFeesModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpCostsAndFeesHubModuleFactory: BdpCostsAndFeesHubModuleFactory,
    private val bdpCostsAndFeesSpokeModuleFactory: BdpCostsAndFeesSpokeModuleFactory,
    private val viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner
) : BdpCostsAndFeesModuleFactory {

    override suspend fun create(
        stateResult: HdpUiStateResult<BdpCostsAndFeesState>,
        isUnitSelectionV2Enabled: Boolean
    ): HdpSpokeModule {
        // The destination string given as spokeNavigationDestination is repeated in the
        // OnOpenSpoke event, so the two literals must change together or the link opens a
        // different destination.
        return HdpSpokeModule(
            spokeModuleState = HdpSpokeModuleState.create(
                stateResult = stateResult,
                titleProvider = { _, _ ->
                    {
                        // The title provider ignores both arguments, so every state gets the same
                        // title, and it uses the same string resource as the expansion link text.
                        HdpModuleTextTitle(stringProvider.getString(R.string.bdp_caf_costs_and_fees_breakdown))
                    }
                },
                hubContainerProvider = BdpCostsAndFeesHubContainerProvider(stateResult),
                spokeNavigationDestination = "bdp-costs-and-fees-spoke",
                expansionLinkType = HdpHubContainerExpansionLinkType.Custom(
                    linkText = stringProvider.getString(R.string.bdp_caf_costs_and_fees_breakdown),
                    expansionEvent = OnOpenSpoke("bdp-costs-and-fees-spoke", false)
                ),
                hubModuleTypeFactory = bdpCostsAndFeesHubModuleFactory,
                hubStateProvider = { it.uiState },
                spokeModulesProvider = {
                    // The spoke only holds a module when the state carries spoke data
                    val spokeModules = mutableListOf<BdpCostsAndFeesSpokeModule>()
                    it.uiState.bdpCostsAndFeesSpokeState?.let {
                        // This factory call runs each time spokeModulesProvider is invoked,
                        // building a fresh module that captures isUnitSelectionV2Enabled from the
                        // enclosing create call.
                        spokeModules += bdpCostsAndFeesSpokeModuleFactory.create(
                            state = it,
                            isUnitSelectionV2Enabled = isUnitSelectionV2Enabled,
                            viewModelStoreOwner = viewModelStoreOwner
                        )
                    }
                    spokeModules.toList().let {
                        // toList hands ModuleListState a read-only copy. When
                        // bdpCostsAndFeesSpokeState is null, moduleList is empty. Otherwise it
                        // holds exactly one module.
                        ModuleListState(
                            moduleList = it
                        )
                    }
                }
            )
        )
    }
}
