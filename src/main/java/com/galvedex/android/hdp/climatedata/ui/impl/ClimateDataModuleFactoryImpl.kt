/*
 * Turns a climate domain result into a hub-and-spoke UI module. The injected state builder first
 * produces a hub state result, and if it yields null no module is built. That result feeds
 * HdpSpokeModuleState.create, whose lambdas supply the localized title, the hub state and the
 * spoke module list. A separate check adds a ShowMore link only for a full success.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory
import com.galvedex.android.hdp.climatedata.ui.impl.statebuilder.ClimateDataHubStateBuilder
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Implementation of [ClimateDataModuleFactory].
 *
 * Builds a [HdpSpokeModule] for the climate data.
 */
@ContributesBinding(AppScope::class)
class ClimateDataModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val climateDataHubModuleFactory: ClimateDataHubModuleFactory,
    private val climateDataHubStateBuilder: ClimateDataHubStateBuilder,
    private val climateDataSpokeModuleListFactory: ClimateDataSpokeModuleListFactory
) : ClimateDataModuleFactory {

    /**
     * Returns null only when the state builder does; otherwise it always returns a module, even
     * for non-success state results, which then get no expansion link.
     */
    override suspend fun create(
        climateDomainPartResult: DomainPartResult<ClimateDataDomain>,
        isClimateRiskV3Enabled: Boolean
    ): HdpSpokeModule? {
        // The feature flag is passed to the builder unchanged; this factory never branches on it
        // itself.
        val result = climateDataHubStateBuilder.build(climateDomainPartResult, isClimateRiskV3Enabled) ?: return null

        // Computed up front and applied with copy after create, so it overrides any
        // expansionLinkType that create set, including with null.
        val expansionLink: HdpHubContainerExpansionLinkType? = buildExpansionLink(result)
        // The spoke is its modules followed by one trailing Space.
        return HdpSpokeModule(
            HdpSpokeModuleState.create(
                stateResult = result,
                titleProvider = { _, _ ->
                    {
                        // The string is looked up only when this inner lambda runs, not when
                        // create is called; both outer lambda parameters are ignored.
                        HdpModuleTextTitle(stringProvider.getString(R.string.climate_data_hub_title))
                    }
                },
                spokeNavigationDestination = SPOKE_NAME,
                hubModuleTypeFactory = climateDataHubModuleFactory,
                hubStateProvider = { it.uiState },
                spokeModulesProvider = {
                    ModuleListState(climateDataSpokeModuleListFactory.create(it.uiState) + listOf(Space()))
                }
            // No link unless the hub has risks to expand to.
            ).copy(expansionLinkType = expansionLink)
        )
    }

    /**
     * Example: a Success whose uiState is ClimateDataHubStateFull with two risk states yields
     * ShowMore; any other result type, any other state subtype, or null or empty riskStates yields
     * null.
     */
    private fun buildExpansionLink(
        stateResult: HdpUiStateResult<ClimateDataHubState>
    ): HdpHubContainerExpansionLinkType? {
        // The safe casts make any non-matching shape fall through to null instead of throwing.
        return ((stateResult as? HdpUiStateResult.Success)?.uiState as? ClimateDataHubState.ClimateDataHubStateFull)
            ?.let { state ->
                if (!state.riskStates.isNullOrEmpty()) {
                    // The link opens the spoke under the same SPOKE_NAME this module registers.
                    HdpHubContainerExpansionLinkType.ShowMore(
                        expansionEvent = OnOpenSpoke(destination = SPOKE_NAME)
                    )
                } else {
                    null
                }
            }
    }

    companion object {
        /**
         * Shared by the spoke's navigation destination and the ShowMore link; both use this one constant, so
         * they always match.
         */
        private const val SPOKE_NAME = "climate_spoke"
    }
}
