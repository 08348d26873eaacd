/*
 * Assembles the top-level layout state for the off-market home details screen from a property
 * domain, an optional upsell type and an optional off-market state. build pairs a toolbar state
 * with a modules state. The modules state combines an ordered module list from the hub-and-spoke
 * builder with a CTA button bar state. The web view state is always built, but it is handed to the
 * hub list builder only when shouldAddWebViewState is true. Without a home map item, the module
 * list falls back to an empty ModuleListState and a telemetry error event is logged instead of an
 * exception being thrown.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.off.market.hdp.view.impl.hubandspoke.OffMarketOrderedHubListStateBuilder
import com.galvedex.android.off.market.hdp.view.impl.state.OffMarketHdpLayoutState
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

/**
 * Builds a [OffMarketHdpLayoutState] based on the current [PropertyDomain] & [UpsellType].
 */
class OffMarketHdpLayoutStateBuilder @Inject constructor(
    private val toolbarStateBuilder: OffMarketToolbarStateBuilder,
    private val webViewStateBuilder: OffMarketHdpWebViewStateBuilder,
    private val offMarketOrderedHubListStateBuilder: OffMarketOrderedHubListStateBuilder,
    private val ctaButtonBarStateBuilder: OffMarketCtaButtonBarStateBuilder,
    private val telemetry: Telemetry
) {

    /**
     * When offMarketState is left at its null default, the toolbar receives a null home map item
     * and the module list takes the empty fallback path.
     */
    suspend fun build(
        propertyDomain: PropertyDomain,
        upsellType: UpsellType?,
        offMarketState: OffMarketState? = null,
        shouldAddWebViewState: Boolean = true
    ): OffMarketHdpLayoutState {
        return OffMarketHdpLayoutState(
            hdpToolbarState = toolbarStateBuilder.create(propertyDomain, offMarketState?.homeMapItem),
            hdpModulesState = buildHdpModulesState(propertyDomain, upsellType, offMarketState, shouldAddWebViewState)
        )
    }

    private suspend fun buildHdpModulesState(
        propertyDomain: PropertyDomain,
        upsellType: UpsellType?,
        offMarketState: OffMarketState?,
        shouldAddWebViewState: Boolean
    ): HdpModulesState {
        // A null upsellType reaches the CTA bar as UpsellType.None. isClaimed is false unless a
        // home map item exists and reports a confirmed or verified claim.
        return HdpModulesState(
            orderedModuleTypes = buildOrderedModuleTypes(propertyDomain, upsellType, offMarketState, shouldAddWebViewState),
            ctaButtonBarState = ctaButtonBarStateBuilder.create(
                propertyDomain,
                upsellType = upsellType ?: UpsellType.None,
                isClaimed = offMarketState?.homeMapItem?.isConfirmedOrVerifiedClaimed() ?: false
            )
        )
    }

    private suspend fun buildOrderedModuleTypes(
        propertyDomain: PropertyDomain,
        upsellType: UpsellType?,
        offMarketState: OffMarketState?,
        shouldAddWebViewState: Boolean
    ): ModuleListState {
        // This builder runs before it is known whether its result is needed, so it runs even when
        // shouldAddWebViewState is false or offMarketState is null.
        val webViewState = webViewStateBuilder.buildState(propertyDomain, offMarketState)

        // This is null when offMarketState or its homeMapItem is null. In that case the hub list
        // builder is never called.
        val offMarketOrderedModuleState: ModuleListState? =
            offMarketState?.homeMapItem?.let { homeMapItem ->
                offMarketOrderedHubListStateBuilder.create(
                    propertyDomain = propertyDomain,
                    homeMapItem = homeMapItem,
                    upsellType = upsellType,
                    webViewState = if (shouldAddWebViewState) webViewState else null
                )
            }

        return if (offMarketOrderedModuleState != null) {
            offMarketOrderedModuleState
        } else {
            // This returns an empty module list instead of failing, and it logs the
            // OMHDP.hdpLayoutBuildError event once for each build that reaches this branch.
            ModuleListState().also {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "OMHDP.hdpLayoutBuildError",
                    )
                )
            }
        }
    }
}
