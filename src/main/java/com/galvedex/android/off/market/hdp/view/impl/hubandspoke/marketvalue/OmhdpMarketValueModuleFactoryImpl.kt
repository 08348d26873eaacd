/*
 * Builds the market-value spoke module. create wraps a MarketValueState result in an
 * HdpSpokeModuleState whose lambdas supply the spoke title, the hub state and the ordered list of
 * spoke modules, then wraps that in an HdpSpokeModule. The list starts with the Zestimate module
 * and a spacer, then adds comparable homes when present. When the native estimated-net-proceeds
 * flag is on, it also adds a spacer and a net-proceeds module built from the property domain and
 * map item. The class is bound into AppScope through Anvil.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.marketvalue

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.est.net.proc.domain.EstimatedNetProceedsData
import com.galvedex.android.hdp.est.net.proc.feature.EstimatedNetProceedsFeatureFlag
import com.galvedex.android.hdp.est.net.proc.hdp.EstimatedNetProceedsHdpModuleFactory
import com.galvedex.android.hdp.est.net.proc.hdp.EstimatedNetProceedsModuleState
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueState
import com.galvedex.android.hdp.marketvalue.ui.ZestimateSpokeModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.marketvalue.OmhdpMarketValueModuleFactory
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject

/**
 * This feature packages together the following modules:
 * - Market value spoke with the Zestimate spoke module
 * - Nearby properties (comps) collection
 * - Estimated net proceeds, when enabled
 */
@ContributesBinding(AppScope::class)
public class OmhdpMarketValueModuleFactoryImpl @Inject constructor(
    private val marketValueHubModuleFactory: MarketValueHubModuleFactory,
    private val zestimateSpokeModuleFactory: ZestimateSpokeModuleFactory,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val estimatedNetProceedsHdpModuleFactory: EstimatedNetProceedsHdpModuleFactory,
    private val estimatedNetProceedsFeatureFlag: EstimatedNetProceedsFeatureFlag,
    private val timeProvider: TimeProvider,
) : OmhdpMarketValueModuleFactory {

    /**
     * Each provider lambda reads from the result it is handed, while propertyDomain and
     * homeMapItem are captured from this call and used only for the net-proceeds module.
     */
    override suspend fun create(
        stateResult: HdpUiStateResult<MarketValueState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule {
        // Passing null for hubTitleProvider supplies no hub title. The spoke is tied to the
        // "market_value_spoke" navigation destination.
        val state = HdpSpokeModuleState.create(
            stateResult = stateResult,
            hubTitleProvider = null,
            spokeTitleProvider = { result, _ ->
                {
                    // The provider returns a builder lambda rather than a title, and it ignores
                    // its second argument.
                    HdpModuleTextTitle(result.uiState.spokeTitle)
                }
            },
            spokeNavigationDestination = "market_value_spoke",
            hubModuleTypeFactory = marketValueHubModuleFactory,
            hubStateProvider = { result -> result.uiState.hubState },
            spokeModulesProvider = { result ->
                listOfNotNull(
                    zestimateSpokeModuleFactory.create(result.uiState.zestimateState),
                    Space(),
                    result.uiState.comparableHomes?.let {
                        // When comparableHomes is null, let yields null and listOfNotNull drops
                        // it, so no empty slot or extra spacer is left behind.
                        nearbyPropertiesHdpModuleFactory.create(it)
                    },
                    if (estimatedNetProceedsFeatureFlag.isNativeEstimatedNetProceedsEnabled()) {
                        // This spacer is added only with the flag on, so the list does not end in
                        // a spacer. With the flag off and no comps, the list is [zestimate,
                        // Space]. With the flag on and comps present, it has five entries.
                        Space()
                    } else {
                        null
                    },
                    if (estimatedNetProceedsFeatureFlag.isNativeEstimatedNetProceedsEnabled()) {
                        // The module is rebuilt each time spokeModulesProvider runs, from the
                        // values captured in create.
                        createEstimatedNetProceedsModule(propertyDomain, homeMapItem)
                    } else {
                        null
                    },
                ).let { ModuleListState(it) }
            },
        )

        // The returned module holds only the state built above.
        return HdpSpokeModule(state)
    }

    /**
     * zestimate is widened to Double. Price, state and city are copied from the map item's home
     * unchanged. county is always passed as null.
     */
    private fun createEstimatedNetProceedsModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpModuleType {

        // zestimate is null when there is no Zestimate. dateSold is read as epoch milliseconds and
        // turned into a date in the current zone, so the date can differ by zone: 0 ms gives
        // 1970-01-01 in UTC but 1969-12-31 in America/Los_Angeles.
        return estimatedNetProceedsHdpModuleFactory.create(
            EstimatedNetProceedsModuleState(
                data = EstimatedNetProceedsData(
                    zestimate = propertyDomain.zestimateInfo?.zestimate?.toDouble(),
                    dateSold = homeMapItem.home.dateSold?.let { dateSold ->
                        LocalDate.ofInstant(
                            Instant.ofEpochMilli(dateSold.toLong()),
                            timeProvider.currentZoneId(),
                        )
                    },
                    lastSoldPrice = homeMapItem.home.price,
                    stateCode = homeMapItem.home.state,
                    city = homeMapItem.home.city,
                    county = null,
                ),
            ),
        )
    }

    /**
     * Even though it is empty, this companion object gives the class a Companion that extension
     * members can be attached to.
     */
    public companion object
}
