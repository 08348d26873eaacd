package com.galvedex.android.hdp.marketvalue.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MarketValueModuleFactoryImpl @Inject constructor(
    private val marketValueHubModuleFactoryImpl: MarketValueHubModuleFactoryImpl,
    private val contactFormModuleTypeBuilder: ContactFormModuleTypeBuilder,
    private val zestimateSpokeModuleFactory: ZestimateSpokeModuleFactoryImpl,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
) : MarketValueModuleFactory {

    /**
     * Builds the market value spoke from a state result. Its modules are listed in this order:
     * zestimate, spacer, comparable homes carousel, my-agent tour form, tour form, spacer.
     * listOfNotNull drops any null entry, so the carousel is left out when comparableHomes is
     * null. The spoke modules and the hub state are built only from a Success state.
     */
    override suspend fun create(
        stateResult: HdpUiStateResult<MarketValueState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule =
        HdpSpokeModule(
            HdpSpokeModuleState.create(
                stateResult = stateResult,
                hubTitleProvider = null,
                spokeTitleProvider = { result, _ -> { HdpModuleTextTitle(result.uiState.spokeTitle) } },
                spokeNavigationDestination = MARKET_VALUE_SPOKE_MODULE_TYPE_INSTANCE_KEY,
                hubModuleTypeFactory = marketValueHubModuleFactoryImpl,
                hubStateProvider = { successState -> successState.uiState.hubState },
                spokeModulesProvider = { successState: HdpUiStateResult.Success<MarketValueState> ->
                    ModuleListState(
                        listOfNotNull(
                            zestimateSpokeModuleFactory.create(
                                successState.uiState.zestimateState,
                            ),
                            Space(),
                            successState.uiState.comparableHomes?.let { carouselState ->
                                nearbyPropertiesHdpModuleFactory.create(carouselState)
                            },
                            contactFormModuleTypeBuilder.buildMyAgentTourFormModule(propertyDomain)
                                .hubify(),
                            contactFormModuleTypeBuilder.buildTourFormModule(
                                propertyDomain = propertyDomain,
                                homeMapItem = homeMapItem,
                                placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
                            ).hubify(),
                            Space(),
                        ),
                    )
                },
            ),
        )

    companion object {
        // The spoke's navigation destination, which also names its owner instance. Changing the
        // value gives the spoke a different owner key.
        private const val MARKET_VALUE_SPOKE_MODULE_TYPE_INSTANCE_KEY = "market_value_spoke"
    }
}
