/*
 * Converts an owner dashboard domain state into the view state the screen renders. `reduce` starts
 * from a base state holding the stored toolbar name and the visual-refresh flag, then copies in a
 * loading flag, an ordered list of modules, the eligible actions and two optional sheet or screen
 * states. `buildModules` calls one builder per module in a fixed order. Each builder returns null
 * to drop its module, based on a feature flag, the kind of property-data result (Success,
 * InProgress, Error or absent) and the web-data result. The class's own fields are all injected
 * and read-only, and per-module formatting is left to the injected builders and helper.
 */
package com.galvedex.android.owner.dashboard.core.presentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsState
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsStateBuilder
import com.galvedex.android.hdp.waystosell.ui.WaysToSellStateBuilder
import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager
import com.galvedex.android.listing.agent.shopping.presentation.builder.ListingAgentShoppingStateBuilder
import com.galvedex.android.listing.agent.shopping.presentation.model.ListingAgentSurfaceLocation
import com.galvedex.android.owner.dashboard.core.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.core.domain.GetODashWebDataUseCase
import com.galvedex.android.owner.dashboard.core.domain.OwnerDashboardAction
import com.galvedex.android.owner.dashboard.core.domain.OwnerDashboardDomainState
import com.galvedex.android.owner.dashboard.core.domain.OwnerDashboardPropertyType
import com.galvedex.android.owner.dashboard.core.experimentation.OwnerDashboardFeatureManager
import com.galvedex.android.owner.dashboard.core.presentation.OwnerDashboardModuleType
import com.galvedex.android.owner.dashboard.core.presentation.OwnerDashboardViewState
import com.galvedex.android.owner.dashboard.core.presentation.OwnerDashboardViewStateReducer
import com.galvedex.android.owner.dashboard.core.presentation.UnclaimBottomSheetState
import com.galvedex.android.owner.dashboard.core.presentation.VerifyOwnershipScreenState
import com.galvedex.android.owner.dashboard.core.presentation.impl.helpers.LocalNameStorageHelper
import com.galvedex.android.owner.dashboard.core.presentation.impl.helpers.OwnerDashboardMarketInsightsStateBuilder
import com.galvedex.android.owner.dashboard.core.presentation.impl.helpers.OwnerDashboardViewStateReducerHelper
import com.galvedex.android.owner.dashboard.home.value.view.HomeValueStateBuilder
import com.galvedex.android.owner.dashboard.latest.activity.view.LatestActivityStateBuilder
import com.galvedex.android.owner.dashboard.listing.rental.view.ListRentalStateBuilder
import com.galvedex.android.owner.dashboard.zestimate.tools.view.ZestimateToolsStateBuilder
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

/**
 * Takes in [OwnerDashboardDomainState] and transforms it into a [OwnerDashboardViewState],
 * locally handling any necessary string building and state creation.
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardViewStateReducerImpl @Inject constructor(
    private val ownerDashboardViewStateReducerHelper: OwnerDashboardViewStateReducerHelper,
    private val localNameStorageHelper: LocalNameStorageHelper,
    private val listingAgentShoppingFeatureManager: ListingAgentShoppingFeatureManager,
    private val listingAgentShoppingStateBuilder: ListingAgentShoppingStateBuilder,
    private val ownerDashboardFeatureManager: OwnerDashboardFeatureManager,
    private val homeValueStateBuilder: HomeValueStateBuilder,
    private val estimatedNetProceedsStateBuilder: EstimatedNetProceedsStateBuilder,
    private val waysToSellStateBuilder: WaysToSellStateBuilder,
    private val latestActivityStateBuilder: LatestActivityStateBuilder,
    private val listRentalStateBuilder: ListRentalStateBuilder,
    private val marketInsightsStateBuilder: OwnerDashboardMarketInsightsStateBuilder,
    private val zestimateToolsStateBuilder: ZestimateToolsStateBuilder,
) : OwnerDashboardViewStateReducer {
    /**
     * The toolbar name and the visual-refresh flag are set in the constructor call and carried
     * through `copy`. `isLoading` is true only while property data is InProgress, so web data
     * still loading does not set it.
     */
    override suspend fun reduce(domainState: OwnerDashboardDomainState): OwnerDashboardViewState {
        // Any view-state field not named here or in `copy` keeps the default of
        // OwnerDashboardViewState.
        return OwnerDashboardViewState(
            toolbarName = localNameStorageHelper.getToolbarName(),
            isVisualRefreshEnabled = ownerDashboardFeatureManager.isVisualRefreshEnabled(),
        ).copy(
            isLoading =
                domainState.propertyDataResult is GetODashPropertyDataUseCase.Result.InProgress,
            modules = buildModules(domainState),
            eligibleActions = getEligibleActions(domainState),
            unclaimBottomSheetState = buildUnclaimBottomSheetState(domainState),
            verifyOwnershipScreenState = buildVerifyOwnershipState(domainState),
        )
    }

    /**
     * For split pipeline (web URLs marked [GetODashWebDataUseCase.Result.Split]),
     * top WebView and listing agent in top section, bottom WebView at the bottom.
     */
    private suspend fun buildModules(domainState: OwnerDashboardDomainState): List<OwnerDashboardModuleType> {
        // This flag is read twice below so that the listing agent module is built in exactly one
        // of two slots. For example, a Full web result puts it after home value and before net
        // proceeds. A Split result puts it between the primary and secondary web views.
        val isSplitPipeline = domainState.webDataResult is GetODashWebDataUseCase.Result.Split

        // The order of the `add` calls is the order of modules in the returned list. The property
        // card is added unconditionally, so the list always has at least one element.
        return buildList {
            add(buildPropertyCardItem(domainState))
            // `?.let(::add)` appends only non-null results, so a builder returning null simply
            // leaves its module out.
            buildUpsellItem(domainState)?.let(::add)
            buildListRentalItem(domainState)?.let(::add)
            buildLatestActivity(domainState)?.let(::add)
            buildMarketInsightsItem(domainState)?.let(::add)
            buildHomeValue(domainState)?.let(::add)
            if (!isSplitPipeline) {
                buildListingAgentShoppingItem(domainState)?.let(::add)
            }
            buildEstimatedNetProceeds(domainState)?.let(::add)
            buildZestimateTools(domainState)?.let(::add)
            buildWaysToSellUpsellItem(domainState)?.let(::add)
            buildPrimaryWebViewItem(domainState)?.let(::add)
            if (isSplitPipeline) {
                buildListingAgentShoppingItem(domainState)?.let(::add)
            }
            buildSecondaryWebViewItem(domainState)?.let(::add)
        }
    }

    /**
     * Returns null when the flag is off, when property data is absent or an Error, or when the
     * builder gives null. InProgress yields a loading state that carries only the zpid.
     */
    private suspend fun buildZestimateTools(
        domainState: OwnerDashboardDomainState,
    ): OwnerDashboardModuleType.ZestimateToolsModule? {
        if (!ownerDashboardFeatureManager.isZestimateToolsEnabled()) return null
        // The zpid comes from the domain state's homeMapItem, not the success result's. It is null
        // when either homeMapItem or its zpid is null.
        val zpid = domainState.homeMapItem?.zpid?.toString()
        // The `?: return null` after the `when` covers both the Error/absent branch and a null
        // returned by the builder in the other two branches.
        val zestimateToolsState = when (val result = domainState.propertyDataResult) {
            is GetODashPropertyDataUseCase.Result.InProgress ->
                zestimateToolsStateBuilder.build(isLoading = true, zpid = zpid)

            is GetODashPropertyDataUseCase.Result.Success ->
                zestimateToolsStateBuilder.build(
                    isLoading = false,
                    isFsba = result.isFsba,
                    zpid = zpid,
                )

            is GetODashPropertyDataUseCase.Result.Error, null -> null
        } ?: return null

        return OwnerDashboardModuleType.ZestimateToolsModule(
            zestimateToolsState = zestimateToolsState,
            homeMapItem = domainState.homeMapItem,
        )
    }

    /**
     * Only a Success result supplies actions. Loading, error or absent property data all give an
     * empty list rather than null.
     */
    private fun getEligibleActions(domainState: OwnerDashboardDomainState): List<OwnerDashboardAction> {
        return (domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success)
            ?.eligibleActions
            ?: emptyList()
    }

    /**
     * Null unless the domain state carries verify-ownership data. When present, its three fields
     * are copied across one for one.
     */
    private fun buildVerifyOwnershipState(domainState: OwnerDashboardDomainState): VerifyOwnershipScreenState? {
        val verifyOwnershipDomainState = domainState.verifyOwnershipDomainState ?: return null
        return VerifyOwnershipScreenState(
            zpid = verifyOwnershipDomainState.zpid,
            address = verifyOwnershipDomainState.address,
            homeMapItem = verifyOwnershipDomainState.homeMapItem,
        )
    }

    /**
     * Null unless the domain state carries unclaim data. Address, map item, selected reason and
     * submitting flag are copied unchanged.
     */
    private fun buildUnclaimBottomSheetState(domainState: OwnerDashboardDomainState): UnclaimBottomSheetState? {
        val unclaimBottomSheetDomainState = domainState.unclaimBottomSheetDomainState ?: return null
        return UnclaimBottomSheetState(
            address = unclaimBottomSheetDomainState.address,
            homeMapItem = unclaimBottomSheetDomainState.homeMapItem,
            selectedReason = unclaimBottomSheetDomainState.selectedReason,
            isSubmitting = unclaimBottomSheetDomainState.isSubmitting,
        )
    }

    /**
     * Unlike most builders here, an Error result still produces a module, carrying the exception
     * and the domain state's map item. Only an absent result or a disabled flag drops it.
     */
    private suspend fun buildHomeValue(
        domainState: OwnerDashboardDomainState,
    ): OwnerDashboardModuleType.HomeValueModule? {
        if (!ownerDashboardFeatureManager.isNativeOdashHomevalueEnabled()) return null

        val homeValueState = when (val result = domainState.propertyDataResult) {
            is GetODashPropertyDataUseCase.Result.Success -> {
                // The success result's own homeMapItem is preferred. The domain state's is used
                // only when the result's is null.
                homeValueStateBuilder.build(
                    homeValueDomain = result.homeValueDomain,
                    homeMapItem = result.homeMapItem ?: domainState.homeMapItem,
                    isLoading = false,
                )
            }

            is GetODashPropertyDataUseCase.Result.InProgress -> {
                homeValueStateBuilder.build(
                    isLoading = true,
                )
            }

            is GetODashPropertyDataUseCase.Result.Error -> {
                homeValueStateBuilder.build(
                    homeMapItem = domainState.homeMapItem,
                    isLoading = false,
                    error = result.exception,
                )
            }

            // No property-data result at all yields no module, and the elvis below then returns
            // null.
            null -> null
        } ?: return null

        return OwnerDashboardModuleType.HomeValueModule(state = homeValueState)
    }

    /**
     * The builder is called even when property data is not a Success, with null net proceeds.
     * Whether a module appears in that case depends on the builder returning null.
     */
    private suspend fun buildEstimatedNetProceeds(
        domainState: OwnerDashboardDomainState,
    ): OwnerDashboardModuleType.EstimatedNetProceedsModule? {
        if (!ownerDashboardFeatureManager.isNativeOdashEstimatedNetProceedsEnabled()) {
            return null
        }

        val result = domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success

        val state = estimatedNetProceedsStateBuilder.build(
            netProceeds = result?.netProceedsDomain,
            homeMapItem = domainState.homeMapItem,
            surface = EstimatedNetProceedsState.EstimatedNetProceedsSurface.OWNER_DASHBOARD,
        ) ?: return null

        return OwnerDashboardModuleType.EstimatedNetProceedsModule(state = state)
    }

    /**
     * Needs a Success result with an onsite message and a map item on the domain state. There is
     * no feature flag check here.
     */
    private fun buildUpsellItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.OmpModule? {
        val domain = (domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success)
            ?.onsiteMessage
            ?: return null

        // The `?: return null` inside the argument list exits the whole function before the module
        // is constructed when the domain state has no map item.
        return OwnerDashboardModuleType.OmpModule(
            onsiteMessageDomain = domain,
            homeMapItem = domainState.homeMapItem ?: return null,
        )
    }

    /**
     * Requires the flag, a Success result with agent shopping data, and a map item on the domain
     * state. The surface location is ODASH_TOP_OF_FUNNEL in both slots that `buildModules` may
     * call this from.
     */
    private suspend fun buildListingAgentShoppingItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.ListingAgentShoppingModule? {
        if (!listingAgentShoppingFeatureManager.isOdashListingAgentShoppingEnabled()) return null

        val agentShoppingDomain = (domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success)
            ?.agentShoppingDomain
            ?: return null

        // The inline `?: return null` returns from this function, not just from the argument, so a
        // missing map item drops the module.
        val listingAgentShoppingHdpState = listingAgentShoppingStateBuilder.build(
            homeMapItem = domainState.homeMapItem
                ?: return null,
            surfaceLocation = ListingAgentSurfaceLocation.ODASH_TOP_OF_FUNNEL,
            agentShoppingDomain = agentShoppingDomain,
        )

        return OwnerDashboardModuleType.ListingAgentShoppingModule(
            listingAgentShoppingState = listingAgentShoppingHdpState,
        )
    }

    /**
     * Full gives its full URL and Split gives its top URL. The `else` covers an absent result and
     * any other result kind, and these give no primary web view.
     */
    private fun buildPrimaryWebViewItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.WebViewModule? {
        val primaryUrl = when (val r = domainState.webDataResult) {
            is GetODashWebDataUseCase.Result.Full -> r.fullWebUrl
            is GetODashWebDataUseCase.Result.Split -> r.topWebUrl
            else -> null
        }
        return primaryUrl?.let { url ->
            OwnerDashboardModuleType.WebViewModule(
                containerId = R.id.odash_primary_webview_fragment_container,
                url = url,
            )
        }
    }

    /**
     * Only a Split result has a bottom URL, so a Full pipeline produces just the primary web view.
     */
    private fun buildSecondaryWebViewItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.WebViewModule? {
        val bottomUrl = (domainState.webDataResult as? GetODashWebDataUseCase.Result.Split)
            ?.bottomWebUrl
            ?: return null

        return OwnerDashboardModuleType.WebViewModule(
            containerId = R.id.odash_secondary_webview_fragment_container,
            url = bottomUrl,
        )
    }

    /**
     * Always returns a card, even while loading or after an error; in those cases `result` is null
     * and is passed to the helper getters. Each getter that yields null falls back to the matching
     * default field. `statusType`, `photoUrl` and `showBedsAndBaths` have no such fallback.
     */
    private fun buildPropertyCardItem(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType.PropertyCardModule {
        // Built only to read the default values of its fields as fallbacks.
        val defaultModule = OwnerDashboardModuleType.PropertyCardModule()
        val result = domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success

        return OwnerDashboardModuleType.PropertyCardModule(
            statusType = result
                ?.ownerDashboardPropertyType,
            bedroomCount = ownerDashboardViewStateReducerHelper.getBedroomCount(result = result)
                ?: defaultModule.bedroomCount,
            bedroomUnitsRes = ownerDashboardViewStateReducerHelper.getBedroomUnitsRes(result = result)
                ?: defaultModule.bedroomUnitsRes,
            bathroomCount = ownerDashboardViewStateReducerHelper.getBathroomCount(result = result)
                ?: defaultModule.bathroomCount,
            areaValue = ownerDashboardViewStateReducerHelper.getAreaValue(result = result)
                ?: defaultModule.areaValue,
            areaUnitsShort = ownerDashboardViewStateReducerHelper.getAreaUnitsShort(result = result)
                ?: defaultModule.areaUnitsShort,
            displayPrice = ownerDashboardViewStateReducerHelper.getDisplayPrice(result = result)
                ?: defaultModule.displayPrice,
            address = result?.address
                ?: defaultModule.address,
            photoUrl = result?.photoUrl,
            showBedsAndBaths = ownerDashboardViewStateReducerHelper.showBedsAndBaths(result = result),
        )
    }

    /**
     * Requires the flag, a Success result and a non-null upsell type. The page name passed to the
     * hub builder is a fixed string.
     */
    private suspend fun buildWaysToSellUpsellItem(
        domainState: OwnerDashboardDomainState,
    ): OwnerDashboardModuleType.WaysToSellUpsellModule? {
        if (!ownerDashboardFeatureManager.isNativeOdashWaysToSellUpsellEnabled()) return null

        val result = domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success
            ?: return null
        val upsellType = result.upsellType ?: return null

        return OwnerDashboardModuleType.WaysToSellUpsellModule(
            state = waysToSellStateBuilder.buildWaysToSellHub(
                upsellType = upsellType,
                pageName = "odash_android_listing-options_partner-agent-cta",
            ),
        )
    }

    /**
     * The return type is the general OwnerDashboardModuleType, but the only value produced is a
     * LatestActivityModule or null.
     */
    private suspend fun buildLatestActivity(domainState: OwnerDashboardDomainState): OwnerDashboardModuleType? {
        val odashLatestActivityState = when {
            // A disabled flag short-circuits before the property data is inspected.
            !ownerDashboardFeatureManager.isNativeOdashLatestActivityEnabled() -> null

            else -> when (val propertyDataResult = domainState.propertyDataResult) {
                is GetODashPropertyDataUseCase.Result.Success -> {
                    // Only show latest activity for eligible property statuses
                    if (LATEST_ACTIVITY_ELIGIBLE_STATUSES.contains(propertyDataResult.ownerDashboardPropertyType)) {
                        // A Success result is shown only for statuses in
                        // LATEST_ACTIVITY_ELIGIBLE_STATUSES. For example, PENDING builds the
                        // state, while any status outside the set falls to the null branch.
                        latestActivityStateBuilder.build(
                            viewCount = propertyDataResult.pageViewCount,
                            favoriteCount = propertyDataResult.favoriteCount,
                            pageViewsPerDay = propertyDataResult.pageViewsPerDay,
                            homeMapItem = domainState.homeMapItem,
                        )
                    } else {
                        null
                    }
                }

                is GetODashPropertyDataUseCase.Result.InProgress -> {
                    // Loading and error states are built without the status check, because no
                    // status is known until a Success arrives.
                    latestActivityStateBuilder.build(
                        isLoading = true,
                    )
                }

                is GetODashPropertyDataUseCase.Result.Error -> {
                    latestActivityStateBuilder.build(
                        homeMapItem = domainState.homeMapItem,
                        isLoading = false,
                        error = propertyDataResult.exception,
                    )
                }

                else -> null
            }
        }

        // A null state from any branch, including the `else` for absent data, gives no module.
        return odashLatestActivityState?.let {
            OwnerDashboardModuleType.LatestActivityModule(
                state = it,
            )
        }
    }

    /**
     * Follows the same shape as the home value builder: a Success result passes the
     * non-owner-occupied flag and the domain map item, InProgress gives a loading state, and Error
     * keeps the module with the exception.
     */
    private suspend fun buildListRentalItem(
        domainState: OwnerDashboardDomainState,
    ): OwnerDashboardModuleType.ListRentalModule? {
        if (!ownerDashboardFeatureManager.isNativeOdashListRentalEnabled()) return null

        val state = when (val propertyDataResult = domainState.propertyDataResult) {
            is GetODashPropertyDataUseCase.Result.Success -> {
                listRentalStateBuilder.build(
                    isNonOwnerOccupied = propertyDataResult.isNonOwnerOccupied,
                    homeMapItem = domainState.homeMapItem,
                    isLoading = false,
                )
            }

            is GetODashPropertyDataUseCase.Result.InProgress -> {
                listRentalStateBuilder.build(
                    isLoading = true,
                )
            }

            is GetODashPropertyDataUseCase.Result.Error -> {
                listRentalStateBuilder.build(
                    homeMapItem = domainState.homeMapItem,
                    isLoading = false,
                    error = propertyDataResult.exception,
                )
            }

            // Absent property data gives no module, as do a disabled flag and a null from the
            // builder.
            null -> null
        } ?: return null

        return OwnerDashboardModuleType.ListRentalModule(state = state)
    }

    /**
     * Returns whatever the market insights builder produces, so that builder decides the module
     * type and may return null itself.
     */
    private suspend fun buildMarketInsightsItem(
        domainState: OwnerDashboardDomainState,
    ): OwnerDashboardModuleType? {
        if (!ownerDashboardFeatureManager.isNativeOdashMarketInsightsEnabled()) return null

        val success = domainState.propertyDataResult as? GetODashPropertyDataUseCase.Result.Success
            ?: return null

        // Uses the success result's homeMapItem with no fallback to the domain state's. This
        // differs from the home value builder, and a null here drops the module.
        val homeMapItem = success.homeMapItem ?: return null
        // A second flag, read only after the module's own flag and data checks pass, selects the
        // V2 modal variant passed to the builder.
        val modalUpsellVariantEnabled = ownerDashboardFeatureManager.isSellerMarketInsightsV2Enabled()

        // A missing upsell type is replaced with `UpsellType.None` rather than dropping the
        // module, and the origin is taken from the domain state rather than the result.
        return marketInsightsStateBuilder.build(
            snapshotDomain = success.marketSnapshotDomain,
            homeMapItem = homeMapItem,
            modalUpsellDomain = success.misoUpsellDomain,
            upsellOrigin = domainState.origin,
            upsellType = success.upsellType ?: UpsellType.None,
            isV2ModalEnabled = modalUpsellVariantEnabled,
            dynamicAreaLabel = success.resolvedAreaLabel,
        )
    }

    companion object {
        /**
         * Property types that allow a Success result to show latest activity. Any type not in this
         * set, such as a status outside these three, hides the module.
         */
        private val LATEST_ACTIVITY_ELIGIBLE_STATUSES = setOf(
            OwnerDashboardPropertyType.FOR_SALE,
            OwnerDashboardPropertyType.PENDING,
            OwnerDashboardPropertyType.FOR_RENT,
        )
    }
}
