/*
 * Routes user events from an off-market home details page to navigation, analytics, sharing,
 * favoriting and home-claim use cases. `onEvent` is the single entry point: it switches on the
 * event type, sends toolbar events through a second dispatch, and each handler reads what it needs
 * from the `OffMarketState` passed in. Many handlers return early when that state has no
 * `homeMapItem`. Work that waits for a result runs in coroutines launched on the callback's scope
 * or on `appCoroutineScope`, and several handlers then post `RefreshState` through the callback so
 * the caller can rebuild its state. The GDP migration flag decides, in several handlers, whether
 * inputs come from `propertyDomain` or from `homeDetailsData`.
 */
package com.galvedex.android.off.market.hdp.view.impl.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback.PostCallbackAction
import com.galvedex.android.hdp.description.ui.event.OnEditUserTagsClicked
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTrackerWithActivity
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.hdp.mapcard.StreetViewNavigationUseCase
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnPhotoGallery
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefiClickEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoQuestionnaireNavigationUseCase
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics
import com.galvedex.android.off.market.hdp.android.pub.event.OnDualCtaQuestionnaireClick
import com.galvedex.android.off.market.hdp.android.pub.event.OnSelectWaysToSellLinkClick
import com.galvedex.android.off.market.hdp.android.pub.navigation.HdpToolbarBackPressedUseCase
import com.galvedex.android.off.market.hdp.android.pub.navigation.HdpToolbarHomeTrackerClickedUseCase
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.off.market.hdp.view.impl.analytics.PropertyInfoProvider
import com.galvedex.android.off.market.hdp.view.impl.statebuilder.OffMarketCtaButtonBarStateBuilder
import com.galvedex.android.off.market.hdp.view.impl.stickyfooter.DualCtaNavigator
import com.galvedex.android.off.market.hdp.view.impl.usecase.HdpToolbarAddMoreClaimedHomesUseCase
import com.galvedex.android.off.market.hdp.view.impl.usecase.HdpToolbarDeleteClaimHomeUseCase
import com.galvedex.android.off.market.hdp.view.impl.usecase.OnEditHomeFactsUseCase
import com.galvedex.android.off.market.hdp.view.impl.usecase.ToolbarReportProblemUseCase
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationUseCase
import com.galvedex.android.re.ui.compose.hdp.event.OnClaimThisHomeCtaClick
import com.galvedex.android.re.ui.compose.hdp.event.OnYourHomeCtaClick
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.hdp.core.IMXData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All collaborators are injected and the class keeps no mutable state of its own. Every handler
 * works only from the `OffMarketState` and callback handed to it, so calls for different pages do
 * not share data here. The two favorite factories are `internal` rather than private.
 */
internal class OffMarketHdpEventHandler @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
    private val streetViewNavigationUseCase: StreetViewNavigationUseCase,
    private val toolbarReportProblemUseCase: ToolbarReportProblemUseCase,
    private val hdpShareUseCase: HdpShareUseCase,
    internal val onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
    internal val onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
    private val onHdpToolbarBackPressedUseCase: HdpToolbarBackPressedUseCase,
    private val onEditHomeFactsUseCase: OnEditHomeFactsUseCase,
    private val hdpToolbarDeleteClaimHomeUseCase: HdpToolbarDeleteClaimHomeUseCase,
    private val hdpToolbarAddMoreClaimedHomesUseCase: HdpToolbarAddMoreClaimedHomesUseCase,
    private val hdpToolbarHomeTrackerClickedUseCase: HdpToolbarHomeTrackerClickedUseCase,
    private val hdpShowPropertyTagsUseCase: HdpShowPropertyTagsUseCase,
    private val offMarketHdpAnalytics: OffMarketHdpAnalytics,
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val featureFlagManager: OffMarketHdpFeatureManager,
    private val offMarketCtaButtonBarStateBuilder: OffMarketCtaButtonBarStateBuilder,
    private val misoQuestionnaireNavigationUseCase: MisoQuestionnaireNavigationUseCase,
    private val dualCtaNavigator: DualCtaNavigator,
    private val propertyInfoProvider: PropertyInfoProvider,
    private val claimHomeManager: ClaimHomeManagerInterface,
    private val ownerDashboardNavigationUseCase: OwnerDashboardNavigationUseCase,
    private val logger: Logger
) {
    // Resolves the URL of the tapped photo and opens the fullscreen gallery. The gallery is
    // launched even when no URL is found, receiving null and the index. Example: index 3 with two
    // photos gives `getOrNull(3)` = null, so `launchPhotoGallery(null, 3)` is called.
    private fun onPhotoGalleryEvent(
        offMarketState: OffMarketState,
        event: OnPhotoGallery
    ) {
        // Only a `Success` result whose part really is a `MediaStreamDomain` yields media.
        // `Loading`, `Error`, a missing key, or a part of another type all give null, so a page
        // still loading opens the gallery without a URL.
        val mediaImageDomain = offMarketState.propertyDomain?.let { propertyDomain ->
            val mediaStreamDomain = when (
                val result = propertyDomain.domainPartResults[defaultIdentifier(MediaStreamDomain::class)]
            ) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            mediaStreamDomain?.mediaImageDomain
        }
        val photoUrl = mediaImageDomain
            ?.photos
            ?.getOrNull(event.index)
            ?.imageUrl
        launchFullscreenGalleryUseCase.launchPhotoGallery(photoUrl, event.index)
    }

    // Builds a `HomeRefinanceInformation` from the home's price, sale status, zip and type, plus
    // sticky analytics parameters and a property information block, and passes it to the refi link
    // use case. Does nothing when the state has no `homeMapItem`.
    private fun onRefiClick(offMarketState: OffMarketState, event: OnRefiClickEvent) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        val homeInfo = homeMapItem.home

        // With the migration flag on, sticky parameters come from `propertyDomain`; otherwise they
        // come from `homeDetailsData`. The property block below branches on the same flag, so both
        // parts of the payload use the same data source.
        val stickyAnalyticsParameters = if (featureFlagManager.isGdpMigrationEnabled()) {
            hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem = homeMapItem,
                propertyDomain = offMarketState.propertyDomain
            )
        } else {
            hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem = homeMapItem,
                homeDetailsData = offMarketState.homeDetailsData
            )
        }

        val propertyInfo = if (featureFlagManager.isGdpMigrationEnabled()) {
            // Converts a successful `ImxDomain` into `IMXData` field by field. When the IMX part
            // is loading, failed, absent, or of another type, `imxData` is null and the block is
            // built without it. `onShareEvent` repeats this conversion.
            propertyInfoProvider.getBlockWithDetails(
                mappableItem = homeMapItem,
                imxData = offMarketState.propertyDomain?.let { propertyDomain ->
                    val imxDomain = when (
                        val result = propertyDomain.domainPartResults[defaultIdentifier(ImxDomain::class)]
                    ) {
                        is DomainPartResult.Success -> result.domainPart as? ImxDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    imxDomain?.let {
                        IMXData(
                            viewerUrl = it.viewerUrl,
                            revisionId = it.revisionId,
                            isLmsTour = it.isLmsTour,
                            hasLocalizedPhotos = it.hasLocalizedPhotos
                        )
                    }
                },
                isRoomForRent = homeMapItem.home.isRoomForRent
            )
        } else {
            propertyInfoProvider.getBlock(homeMapItem, offMarketState.homeDetailsData)
        }

        // `refiRoutingUrl` is always null here. The referral URL and link text come from the click
        // event rather than from state.
        refiLinkPreApprovalClickedUseCase.onLinkClicked(
            HomeRefinanceInformation(
                price = homeInfo.price,
                saleStatus = homeInfo.saleStatusForHDP,
                zipCode = homeInfo.zipCode,
                homeType = homeInfo.homeType,
                stickyParams = stickyAnalyticsParameters,
                propertyInformation = propertyInfo,
                referralUrl = event.referralUrl,
                refiRoutingUrl = null,
            ),
            true,
            linkText = event.linkText,
        )
    }

    // Builds the same property block as `onRefiClick`, records the share start, then opens the
    // share sheet for the home. Returns without sharing when there is no `homeMapItem`.
    private fun onShareEvent(offMarketState: OffMarketState) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        val propertyInfo = if (featureFlagManager.isGdpMigrationEnabled()) {
            propertyInfoProvider.getBlockWithDetails(
                mappableItem = homeMapItem,
                imxData = offMarketState.propertyDomain?.let { propertyDomain ->
                    val imxDomain = when (
                        val result = propertyDomain.domainPartResults[defaultIdentifier(ImxDomain::class)]
                    ) {
                        is DomainPartResult.Success -> result.domainPart as? ImxDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    imxDomain?.let {
                        IMXData(
                            viewerUrl = it.viewerUrl,
                            revisionId = it.revisionId,
                            isLmsTour = it.isLmsTour,
                            hasLocalizedPhotos = it.hasLocalizedPhotos
                        )
                    }
                },
                isRoomForRent = homeMapItem.home.isRoomForRent
            )
        } else {
            propertyInfoProvider.getBlock(
                mappableItem = homeMapItem,
                homeDetailsData = offMarketState.homeDetailsData
            )
        }
        // The share is tracked before the sheet opens, so it counts even if the user dismisses the
        // sheet.
        // The block is built from the non-null homeMapItem, so it is only absent when no block can be made.
        propertyInfo?.let { offMarketHdpAnalytics.trackShareStarted(it, homeMapItem) }

        // Only the tracking depends on `propertyInfo`, so the sheet opens even when no block could
        // be built.
        hdpShareUseCase.openShareSheet(homeMapItem.home)
    }

    // Entry point for page events. It only dispatches and does no work itself.
    // `OnClaimThisHomeCtaClick` and the toolbar's `OnClaimYourHome` both end in `onClaimThisHome`,
    // so a change there affects both buttons.
    fun onEvent(
        event: HdpUserEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback
    ) {
        when (event) {
            is OnRefiClickEvent -> onRefiClick(offMarketState, event)

            is OnMapViewEvent -> onMapViewEvent(offMarketState)

            is OnPhotoGallery -> onPhotoGalleryEvent(offMarketState, event)

            is OnStreetView -> onStreetViewEvent(offMarketState)

            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, offMarketState, eventAsyncCallback)

            is OnEditUserTagsClicked -> onEditUserTagsClicked(offMarketState, eventAsyncCallback)
            is OnClaimThisHomeCtaClick -> onClaimThisHome(offMarketState, eventAsyncCallback)
            is OnYourHomeCtaClick -> onYourHomeCtaClick(offMarketState)

            is OnSelectWaysToSellLinkClick -> onSelectWaysToSellMisoClick(event, eventAsyncCallback)
            is OnDualCtaQuestionnaireClick -> onDualCtaQuestionnaireClick(event, offMarketState, eventAsyncCallback)
        }
    }

    // Second-level dispatch for toolbar actions. `OnViewHomeTracker` and
    // `OnViewHomeTrackerWithActivity` are handled the same way, and only `homeMapItem` from the
    // state is used.
    private fun onToolbarEvent(
        event: HdpToolbarEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback
    ) {
        when (event) {
            is OnReportAProblem -> onReportAProblemEvent(offMarketState)
            is OnShare -> onShareEvent(offMarketState)
            is OnFavorite -> onHomeFavoriteEvent(offMarketState, eventAsyncCallback)
            is OnUnfavorite -> onHomeDeleteFavoriteEvent(offMarketState, eventAsyncCallback)
            is OnBackButton -> onBackPressed()
            is OnEditHomeFacts -> onEditHomeFacts(offMarketState, eventAsyncCallback)
            is OnReleaseClaimHome -> onReleaseClaimedHome(offMarketState, eventAsyncCallback)
            is OnClaimMoreHomes -> onClaimMoreHomes()
            is OnClaimYourHome -> onClaimThisHome(offMarketState, eventAsyncCallback)
            is OnViewHomeTracker -> onHomeTrackerEvent(offMarketState)
            is OnViewHomeTrackerWithActivity -> onHomeTrackerEvent(offMarketState)
        }
    }

    private fun onBackPressed() {
        onHdpToolbarBackPressedUseCase.onBackPressed()
    }

    private fun onMapViewEvent(offMarketState: OffMarketState) {
        // Without a homeMapItem no map is opened.
        offMarketState.homeMapItem?.let { hdpMapNavigationUseCase.launchAmenityMap(it) }
    }

    // Passes `homeMapItem` and street view eligibility as they are, even when null, leaving the
    // decision to launch to the use case. The launch location is always `PHOTO_BUTTON`.
    private fun onStreetViewEvent(offMarketState: OffMarketState) {
        streetViewNavigationUseCase.launchStreetView(
            mappableItem = offMarketState.homeMapItem,
            streetViewEligibility = offMarketState.streetViewEligibility,
            launchLocation = StreetViewLaunchLocation.PHOTO_BUTTON
        )
    }

    // Reports a problem even without a `homeMapItem`; the zpid and street address are then both
    // null.
    private fun onReportAProblemEvent(offMarketState: OffMarketState) {
        toolbarReportProblemUseCase.reportProblem(
            problemHomeInfo = ToolbarReportProblemUseCase.ProblemHomeInfo(
                zpid = offMarketState.homeMapItem?.zpid,
                streetAddress = offMarketState.homeMapItem?.streetAddress
            )
        )
    }

    private fun onHomeFavoriteEvent(offMarketState: OffMarketState, eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        favoriteHome(offMarketState = offMarketState, eventAsyncCallback = eventAsyncCallback)
    }

    // Saves the home as a favorite. The flag is read once and captured, so the readiness check and
    // the favorite call always use the same data source. Order: wait for a foreground activity on
    // `appCoroutineScope`, launch on the callback's scope on io, favorite, and on success post
    // `RefreshState` and open the tags sheet.
    private fun favoriteHome(offMarketState: OffMarketState, eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        val gdpMigrationEnabled = featureFlagManager.isGdpMigrationEnabled()
        // Example: with the flag on and `propertyDomain` still null, the method returns before
        // asking for an activity, so a tap made while data is loading is dropped.
        val isReadyToFavorite = if (gdpMigrationEnabled) {
            offMarketState.propertyDomain != null
        } else {
            offMarketState.homeDetailsData != null
        }

        if (!isReadyToFavorite) return

        val propertyTags = offMarketState.propertyTags

        // The activity is cast to `FragmentActivity` inside the launched coroutine. The favorite
        // call itself runs on the callback's scope, not on the scope used to wait for the
        // activity.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            // Save to favorites
            eventAsyncCallback
                .coroutineScope()
                .launch(coroutineDispatcherProvider.io) {
                    val result = if (gdpMigrationEnabled) {
                        onFavoriteHomeUseCaseFactory
                            .create(activity as FragmentActivity)
                            .favoriteHome(
                                homeMapItem = homeMapItem,
                                propertyDomain = offMarketState.propertyDomain,
                                propertyTags = propertyTags
                            )
                    } else {
                        // The legacy path reads `homeDetailsData` again inside the coroutine; if
                        // it is null at that point, the coroutine ends without favoriting or
                        // refreshing. Null tags become an empty list here, while the migration
                        // branch passes them through unchanged.
                        onFavoriteHomeUseCaseFactory
                            .create(activity as FragmentActivity)
                            .favoriteHome(
                                homeMapItem = homeMapItem,
                                homeDetailsData = offMarketState.homeDetailsData ?: return@launch,
                                propertyTags = propertyTags.orEmpty()
                            )
                    }
                    // Runs only when the favorite succeeded. `onEditUserTagsClicked` launches its
                    // own coroutine on main, so the tags sheet is shown from the main dispatcher
                    // even though this block runs on io.
                    if (result) {
                        eventAsyncCallback.postCallbackAction(PostCallbackAction.RefreshState)
                        onEditUserTagsClicked(offMarketState, eventAsyncCallback, isFromSaveAction = true)
                    }
                }
        }
    }

    // Removes the home from favorites, following the same readiness check, flag capture and scope
    // order as `favoriteHome`. On success it only posts `RefreshState` and opens no tags sheet.
    private fun onHomeDeleteFavoriteEvent(offMarketState: OffMarketState, eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        val gdpMigrationEnabled = featureFlagManager.isGdpMigrationEnabled()
        val isReadyToUnFavorite = if (gdpMigrationEnabled) {
            offMarketState.propertyDomain != null
        } else {
            offMarketState.homeDetailsData != null
        }

        if (!isReadyToUnFavorite) return

        val propertyTags = offMarketState.propertyTags

        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            // Remove from favorites
            eventAsyncCallback
                .coroutineScope()
                .launch(coroutineDispatcherProvider.io) {
                    val result = if (gdpMigrationEnabled) {
                        onDeleteFavoriteHomeUseCaseFactory
                            .create(activity as FragmentActivity)
                            .deleteFavorite(
                                homeMapItem = homeMapItem,
                                propertyDomain = offMarketState.propertyDomain,
                                propertyTags = propertyTags
                            )
                    } else {
                        onDeleteFavoriteHomeUseCaseFactory
                            .create(activity as FragmentActivity)
                            .deleteFavorite(
                                homeMapItem = homeMapItem,
                                homeDetailsData = offMarketState.homeDetailsData ?: return@launch,
                                propertyTags = propertyTags.orEmpty()
                            )
                    }
                    if (result) {
                        eventAsyncCallback.postCallbackAction(PostCallbackAction.RefreshState)
                    }
                }
        }
    }

    // Records the click before handing over to the use case. The use case receives the callback,
    // so it can post actions of its own.
    private fun onEditHomeFacts(offMarketState: OffMarketState, eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        offMarketHdpAnalytics.trackClickstreamOnEditHomeFacts(homeMapItem)
        onEditHomeFactsUseCase.onEditHomeFacts(homeMapItem, eventAsyncCallback)
    }

    // Releases the claim on io. State is refreshed only when the use case reports success. Without
    // a `homeMapItem` nothing happens.
    private fun onReleaseClaimedHome(offMarketState: OffMarketState, eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        val item = offMarketState.homeMapItem ?: return

        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.io) {
            if (hdpToolbarDeleteClaimHomeUseCase.onReleaseClaim(homeMapItem = item)) {
                eventAsyncCallback.postCallbackAction(PostCallbackAction.RefreshState)
            }
        }
    }

    private fun onClaimMoreHomes() {
        hdpToolbarAddMoreClaimedHomesUseCase.addMoreClaimedHomes()
    }

    // Opens the home tracker by the home's zpid; does nothing without a `homeMapItem`.
    private fun onHomeTrackerEvent(offMarketState: OffMarketState) {
        val homeMapItem = offMarketState.homeMapItem ?: return

        hdpToolbarHomeTrackerClickedUseCase.openHomeTracker(homeMapItem.zpid)
    }

    // Opens the property tags sheet. Called with `isFromSaveAction` = false for
    // `OnEditUserTagsClicked` and with true after a successful favorite. The id passed to the
    // sheet comes from `homeMapItem.id`, and a null id ends the call. The sheet runs on the main
    // dispatcher, and `RefreshState` is posted only when it returns true.
    internal fun onEditUserTagsClicked(
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback,
        isFromSaveAction: Boolean = false
    ) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        val zpid = homeMapItem.id ?: return
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.main) {
            val hasState = hdpShowPropertyTagsUseCase.showPropertyTagsSheet(zpid, isFromSaveAction)
            if (hasState) {
                eventAsyncCallback.postCallbackAction(PostCallbackAction.RefreshState)
            }
        }
    }

    // The claim button click is tracked before the `homeMapItem` check, so it is counted even when
    // nothing else happens. `propertyDomain` is read before waiting for the activity, and a null
    // domain makes the handler do nothing further. The trailing lambda given to the builder
    // favorites the home and then resyncs claimed homes.
    private fun onClaimThisHome(offMarketState: OffMarketState, eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        claimHomeAnalytics.trackClaimHomeButtonClick()

        val homeMapItem = offMarketState.homeMapItem ?: return
        val zpid = homeMapItem.zpid.toString()
        val propertyDomain = offMarketState.propertyDomain

        activityProvider.useForegroundActivity(coroutineScope = appCoroutineScope) { activity ->
            val fragmentActivity = activity as FragmentActivity
            if (propertyDomain != null) {
                offMarketCtaButtonBarStateBuilder.handleClaimHomeButtonClick(
                    zpid = zpid,
                    activity = fragmentActivity,
                    propertyDomain = propertyDomain
                ) {
                    setFavoriteStateForClaimHome(
                        activity = fragmentActivity,
                        homeMapItem = homeMapItem,
                        offMarketState = offMarketState
                    )
                    refreshClaimHomes(eventAsyncCallback = eventAsyncCallback)
                }
            }
        }
    }

    // Resyncs claimed homes on `appCoroutineScope` rather than on the callback's scope. A
    // `UserNotLoggedInException` is logged and the method carries on; other exceptions are not
    // caught here. `RefreshState` is posted only when the claims discovery CTA flag is on.
    private fun refreshClaimHomes(eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            try {
                claimHomeManager.synchronizeClaimedHomesFromServer()
            } catch (e: UserNotLoggedInException) {
                logger.error(e)
            }

            if (!featureFlagManager.isClaimsDiscoveryCtaEnabled()) return@launch

            eventAsyncCallback.postCallbackAction(PostCallbackAction.RefreshState)
        }
    }

    // Tracks the click and opens the owner dashboard for the home; does nothing without a
    // `homeMapItem`.
    private fun onYourHomeCtaClick(offMarketState: OffMarketState) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        // True only when the source is exactly "OdashPublic". A null `hdpSourceData` or any other
        // source gives false, so the current page stays open.
        val hdpSourceDataOdashPublic = offMarketState.hdpSourceData?.source == "OdashPublic"

        claimHomeAnalytics.trackYourHomeCtaClickDatadog()

        // A page opened from the owner dashboard's public page closes on the way back to it.
        ownerDashboardNavigationUseCase.launchOwnerDashboard(
            mappableItem = homeMapItem,
            finishSourceActivity = hdpSourceDataOdashPublic
        )
    }

    // Favorites the claimed home as a fire-and-forget call on `appCoroutineScope` and ignores the
    // result. It always takes the `propertyDomain` path, which `onClaimThisHome` reaches only
    // after checking that `propertyDomain` is non-null.
    private fun setFavoriteStateForClaimHome(
        activity: FragmentActivity,
        homeMapItem: HomeMapItem,
        offMarketState: OffMarketState
    ) {
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            onFavoriteHomeUseCaseFactory
                .create(activity)
                .favoriteHome(
                    homeMapItem = homeMapItem,
                    propertyDomain = offMarketState.propertyDomain,
                    propertyTags = offMarketState.propertyTags
                )
        }
    }

    // The zpid and upsell type used for navigation come from the event, so navigation does not
    // depend on the page state.
    private fun onDualCtaQuestionnaireClick(
        event: OnDualCtaQuestionnaireClick,
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback
    ) {
        // Both analytics calls run before navigation on main, when there is a homeMapItem; without
        // one, navigation still proceeds with the event's zpid.
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.main) {
            offMarketState.homeMapItem?.let {
                offMarketHdpAnalytics.trackDualCtasClick(event.upsellType, it)
                offMarketHdpAnalytics.trackDualCtasClickDatadog(event.upsellType, it)
            }
            dualCtaNavigator.navigate(event.zpid, event.upsellType)
        }
    }

    // Opens the questionnaire for the event's upsell type. When the upsell type is null, nothing
    // is launched. The tracking token is passed through as it is.
    private fun onSelectWaysToSellMisoClick(
        event: OnSelectWaysToSellLinkClick,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback
    ) {
        val upsellType = event.upsellType ?: return
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.main) {
            misoQuestionnaireNavigationUseCase.navigate(
                upsellType = upsellType,
                trackingToken = event.trackingToken
            )
        }
    }
}
