/*
 * Builds the rental data chip as a hub-and-spoke module: create wraps the given state result in an
 * HdpSpokeModuleState and returns it as an HdpDataChipSpokeModule. The hub is drawn by module
 * types from the injected RentalDatachipModuleFactory, fed with the success state's uiState. The
 * spoke lists a cost summary card followed by a spacer whenever cost summary data exists. The
 * spoke title is a composable that shows a localized heading only when the framework passes
 * showTitle as true.
 */
package com.galvedex.android.rentalhdp.datachip.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.DataChipHubContainerProvider
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardModuleFactory
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipHubModuleFactory
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipState
import javax.inject.Inject

/**
 * Anvil binds this class to RentalDatachipHubModuleFactory in the HDP compose view model scope, so
 * code there that injects the interface receives this implementation.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalDatachipHubModuleFactoryImpl @Inject constructor(
    private val rentalDatachipModuleFactory: RentalDatachipModuleFactory,
    private val costSummaryCardModuleFactory: CostSummaryCardModuleFactory
) : RentalDatachipHubModuleFactory {

    override suspend fun create(stateResult: HdpUiStateResult<RentalDatachipState>): HdpDataChipSpokeModule {
        val spokeModuleState =
            HdpSpokeModuleState.create(
                stateResult = stateResult,
                spokeTitleProvider = { _, showTitle ->
                    {
                        // The provider ignores its first argument and returns a composable lambda
                        // that hands only the showTitle flag on to SpokeTitleText.
                        SpokeTitleText(showTitle)
                    }
                },
                hubContainerProvider = DataChipHubContainerProvider(),
                spokeNavigationDestination = "hdp-costs-and-fees-spoke",
                hubModuleTypeFactory = rentalDatachipModuleFactory,
                hubStateProvider = { it.uiState },
                spokeModulesProvider = { resultSuccess: HdpUiStateResult.Success<RentalDatachipState> ->
                    ModuleListState(
                        buildList {
                            val costSummaryCards = resultSuccess.uiState.costSummaryCards
                            // When costSummaryCards is null nothing is added, so the spoke's
                            // module list is empty.
                            if (costSummaryCards != null) {
                                add(costSummaryCardModuleFactory.create(costSummaryCards))
                                // The card and spacer are added as a pair, so a non-null summary
                                // yields exactly two spoke modules, in that order.
                                add(Space())
                            }
                        }
                    )
                }
            )

        return HdpDataChipSpokeModule(spokeModuleState)
    }

    @Composable
    private fun SpokeTitleText(showTitle: Boolean) {
        // With showTitle false this emits nothing, so the title slot stays blank.
        if (showTitle) {
            HdpModuleTextTitle(text = stringResource(R.string.rdc_costs_and_fees_breakdown))
        }
    }
}
