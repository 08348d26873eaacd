/*
 * The off-market claim home handler whose release either opens the native unclaim sheet or, once
 * the claim is released, shows the unclaimed snackbar and refreshes the state.
 */
package com.galvedex.android.off.market.hdp.view.impl.event

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import androidx.fragment.app.FragmentActivity
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.claim.home.domain.DeleteVerifiedClaimUseCase
import com.galvedex.android.claim.home.domain.UnclaimReason
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.feature.claim.home.exceptions.InvalidPropertyClaimTypeException
import com.galvedex.android.feature.claim.home.exceptions.UserNotLoggedInException
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeType
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.feature.claimhome.pub.service.ClaimedHomesService
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.framework.ui.state.snackbar.SnackbarPadding
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.multiplayer.experimentation.MultiplayerExperimentUseCase
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics
import com.galvedex.android.off.market.hdp.android.pub.R
import com.galvedex.android.off.market.hdp.domain.pub.ResetNudgeVisitsUseCase
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.off.market.hdp.view.impl.usecase.HdpToolbarAddMoreClaimedHomesUseCase
import com.galvedex.android.off.market.hdp.view.impl.usecase.HdpToolbarDeleteClaimHomeUseCase
import com.galvedex.android.off.market.hdp.view.pub.R as ViewPubR
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationUseCase
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClaimHomeHandler(
    private val claimedHomesService: ClaimedHomesService, // to add claim home
    private val claimedHomesDataRepository: ClaimedHomesDataRepository,
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val loginManager: LoginManagerInterface,
    private val ownerDashboardNavigationUseCase: OwnerDashboardNavigationUseCase,
    private val hdpToolbarDeleteClaimHomeUseCase: HdpToolbarDeleteClaimHomeUseCase, // used in onReleaseClaimedHome()
    private val hdpToolbarAddMoreClaimedHomesUseCase: HdpToolbarAddMoreClaimedHomesUseCase,
    private val resetNudgeVisitsUseCase: ResetNudgeVisitsUseCase,
    private val offMarketHdpFeatureManager: OffMarketHdpFeatureManager,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val offMarketHdpAnalytics: OffMarketHdpAnalytics,
    private val telemetry: Telemetry,
    private val favoriteStateManager: FavoriteStateManager,
    private val multiplayerExperimentUseCase: MultiplayerExperimentUseCase,
    private val deleteVerifiedClaimUseCase: DeleteVerifiedClaimUseCase // used in onSubmitVerifiedUnclaim()
) {

    private fun getCustomSnackbarPadding() = SnackbarPadding.Custom(
        ConstellationR.dimen.spacing_small,
        ConstellationR.dimen.spacing_small,
        ConstellationR.dimen.spacing_small,
        ViewPubR.dimen.off_market_hdp_snackbar_bottom_padding
    )

    fun onClaimThisHome(offMarketState: OffMarketState, claimHomeSource: ClaimHomeSource) {
        // Without a homeMapItem nothing happens: no analytics, no login prompt and no claim.
        offMarketState.homeMapItem?.let { homeMapItem ->
            val zpid = homeMapItem.zpid.toString()
            if (claimHomeSource == ClaimHomeSource.NUDGE) {
                offMarketHdpAnalytics.trackNudgeClaimYourHomeClick(zpid)
            }
            claimHomeAnalytics.trackClaimHomeButtonClick()

            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                val fragmentActivity = activity as FragmentActivity
                // The claim is wrapped in a lambda so the same coroutine can start either right
                // away or from the login callback. It is launched in appCoroutineScope, not a
                // screen scope.
                val claimHomeAction = {
                    appCoroutineScope.launch {
                        handleClaimHome(
                            zpid,
                            fragmentActivity,
                            homeMapItem,
                            offMarketState,
                            claimHomeSource
                        )
                    }
                }

                // Check if user is logged in first, then trigger the claim accordingly.
                if (loginManager.isUserLoggedIn()) {
                    claimHomeAction()
                } else {
                    loginManager.launchLoginForAction(
                        fragmentActivity,
                        R.string.omh_claim_this_home_button_title,
                        RegistrationReason.CLAIM_HOME,
                        0,
                        R.string.omh_claim_home_login_description
                    ) {
                        // A signed-out user reaches the claim only through this login callback.
                        claimHomeAction()
                    }
                }
            }
        }
    }

    private suspend fun handleClaimHome(
        zpid: String,
        fragmentActivity: FragmentActivity,
        homeMapItem: HomeMapItem,
        offMarketState: OffMarketState,
        claimHomeSource: ClaimHomeSource
    ) {
        // Only these two exception types are turned into a toast. Any other exception escapes the
        // coroutine launched in appCoroutineScope.
        try {
            claimHomeAndShowSuccess(
                zpid,
                homeMapItem,
                fragmentActivity,
                offMarketState,
                claimHomeSource
            )
        } catch (e: InvalidPropertyClaimTypeException) {
            // Note: may have already sent event about favoriting home, will not undo
            handleClaimError(e, fragmentActivity)
        } catch (e: IllegalStateException) {
            // Note: may have already sent event about favoriting home, will not undo
            handleClaimError(e, fragmentActivity)
        }
    }

    private suspend fun claimHomeAndShowSuccess(
        zpid: String,
        homeMapItem: HomeMapItem,
        fragmentActivity: FragmentActivity,
        offMarketState: OffMarketState,
        claimHomeSource: ClaimHomeSource
    ) {
        // A missing propertyDomain counts as not favorited, so such a home gets favorited here.
        val isFavorited = offMarketState.propertyDomain?.isFavorite == true
        val isInMultiplayerTeam = multiplayerExperimentUseCase.isUserInMultiplayerTeam()
        val shouldFavoriteHome = !isFavorited && !isInMultiplayerTeam
        if (shouldFavoriteHome) {
            // Runs before the claim request, so the home stays favorited even if the claim below
            // fails.
            favoriteStateManager.setFavoriteState(
                isFavorite = true,
                fragmentActivity,
                isHidden = false
            )
        }

        val claimedHomeType = ClaimedHomeType.CONFIRMED
        val serviceResult = claimedHomesService.addClaimedHome(
            zpid = zpid,
            claimedHomeType = claimedHomeType
        )

        // Any non-Success result becomes an IllegalStateException so that handleClaimHome logs it
        // and shows the error toast.
        if (serviceResult !is ClaimedHomesService.ServiceResult.Success) {
            throw IllegalStateException("Failed to claim home: service returned error response")
        }

        // The refresh is started, the nudge completion is tracked and the snackbar is queued from
        // the main dispatcher, after the IO-bound service call.
        withContext(coroutineDispatcherProvider.main) {
            // Fire-and-forget on the IO dispatcher, so the success snackbar appears before the
            // claimed-homes list has refreshed.
            refreshClaimHomes()
            if (claimHomeSource == ClaimHomeSource.NUDGE) {
                offMarketHdpAnalytics.trackNudgeClaimYourHomeComplete(zpid)
            }
            val snackbarMessageRes =
                if (!isFavorited && shouldFavoriteHome) {
                    R.string.omh_home_claimed_and_favorited_success_message
                } else {
                    R.string.omh_home_claimed_success_message
                }
            showClaimSuccessSnackbar(homeMapItem, offMarketState, snackbarMessageRes)
        }
    }

    private fun showClaimSuccessSnackbar(
        homeMapItem: HomeMapItem,
        offMarketState: OffMarketState,
        @StringRes snackbarMessageRes: Int
    ) {
        // The secondary button lets the user go straight to the owner dashboard for the home just
        // claimed.
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                message = HdpSnackbarMessageType.StringResMessage(snackbarMessageRes),
                type = SnackbarType.SUCCESS,
                duration = SnackbarDuration.Short,
                secondaryButton = R.string.omh_claim_this_home_action,
                onSecondaryButtonClick = { navigateToOwnerDashboard(homeMapItem, offMarketState) },
                customSnackbarPadding = getCustomSnackbarPadding()
            )
        )
    }

    private fun navigateToOwnerDashboard(homeMapItem: HomeMapItem, offMarketState: OffMarketState) {
        // An exact match on the source string. A null hdpSourceData gives false.
        val isPublicClaimedListingPage =
            offMarketState.hdpSourceData?.source == "OdashPublic"

        ownerDashboardNavigationUseCase.launchOwnerDashboard(
            mappableItem = homeMapItem,
            isPublicClaimedListingPage = isPublicClaimedListingPage,
            origin = OwnerDashboardOrigin.OffMarketHdp
        )
    }

    private suspend fun handleClaimError(
        error: Exception,
        fragmentActivity: FragmentActivity
    ) {
        // The failure is logged before the toast, so telemetry records it even if the toast cannot
        // be shown.
        telemetry.logThrowable(Telemetry.Throwable(error))
        showClaimErrorToast(fragmentActivity)
    }

    fun onReleaseClaimedHome(
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback
    ) {
        offMarketState.homeMapItem?.let { homeMapItem ->
            eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.io) {
                // Runs on the IO dispatcher. Native claims only open the unclaim sheet here, and
                // the actual unclaim happens later in onSubmitVerifiedUnclaim.
                when (val result = hdpToolbarDeleteClaimHomeUseCase.onReleaseClaim(homeMapItem)) {
                    is HdpToolbarDeleteClaimHomeUseCase.Result.ShowNativeUnclaim -> {
                        // Native claims: show bottom sheet (no snackbar yet)
                        eventAsyncCallback.postCallbackAction(
                            OffMarketHdpEventAsyncCallback.PostCallbackAction.ShowNativeUnclaimBottomSheet(
                                result.homeMapItem
                            )
                        )
                    }

                    is HdpToolbarDeleteClaimHomeUseCase.Result.RefreshNeeded -> {
                        // Nudge visits are reset only while claims discovery nudging is enabled,
                        // so the nudge can count from zero again for this zpid.
                        if (offMarketHdpFeatureManager.isClaimsDiscoveryNudgingEnabled()) {
                            resetNudgeVisitsUseCase(homeMapItem.zpid.toString())
                        }

                        // The unclaimed snackbar is shown for every RefreshNeeded result, even
                        // when result.success is false. Only the state refresh is gated on
                        // success.
                        hdpEventSharedDataFlows.addHdpViewModelEventState(
                            HdpSnackbarEventState(
                                message = HdpSnackbarMessageType.StringResMessage(R.string.omh_home_unclaimed),
                                type = SnackbarType.SUCCESS,
                                duration = SnackbarDuration.Short,
                                customSnackbarPadding = getCustomSnackbarPadding()
                            )
                        )

                        if (result.success) {
                            eventAsyncCallback.postCallbackAction(OffMarketHdpEventAsyncCallback.PostCallbackAction.RefreshState)
                        }
                    }

                    HdpToolbarDeleteClaimHomeUseCase.Result.NoAction -> {
                        // No action needed
                    }
                }
            }
        }
    }

    fun onSubmitVerifiedUnclaim(
        homeMapItem: HomeMapItem,
        reason: UnclaimReason,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback
    ) {
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.io) {
            val result = deleteVerifiedClaimUseCase(homeMapItem, reason)

            // Reset nudge visits, regardless of result
            if (offMarketHdpFeatureManager.isClaimsDiscoveryNudgingEnabled()) {
                resetNudgeVisitsUseCase(homeMapItem.zpid.toString())
            }

            val snackbarMessageRes = when (result) {
                is DeleteVerifiedClaimUseCase.Result.Success -> {
                    // The refresh is posted before the sheet is dismissed, and only on Success.
                    eventAsyncCallback.postCallbackAction(OffMarketHdpEventAsyncCallback.PostCallbackAction.RefreshState)
                    R.string.omh_home_unclaimed
                }

                is DeleteVerifiedClaimUseCase.Result.Error -> R.string.omh_error_claiming_home_message
            }

            // The sheet is dismissed on both Success and Error, so the user is never left on it
            // after submitting.
            eventAsyncCallback.postCallbackAction(OffMarketHdpEventAsyncCallback.PostCallbackAction.DismissUnclaimBottomSheet)

            hdpEventSharedDataFlows.addHdpViewModelEventState(
                HdpSnackbarEventState(
                    message = HdpSnackbarMessageType.StringResMessage(snackbarMessageRes),
                    type = when (result) {
                        is DeleteVerifiedClaimUseCase.Result.Success -> SnackbarType.SUCCESS
                        is DeleteVerifiedClaimUseCase.Result.Error -> SnackbarType.WARNING
                    },
                    duration = SnackbarDuration.Short,
                    customSnackbarPadding = getCustomSnackbarPadding()
                )
            )
        }
    }

    /**
     * Adding further homes is delegated entirely to the use case, and no claim state is read here.
     */
    fun onClaimMoreHomes() {
        hdpToolbarAddMoreClaimedHomesUseCase.addMoreClaimedHomes()
    }

    fun onYourHomeCtaClick(offMarketState: OffMarketState) {
        // Without a homeMapItem the CTA click is neither tracked nor navigated.
        offMarketState.homeMapItem?.let { homeMapItem ->
            claimHomeAnalytics.trackYourHomeCtaClickDatadog()
            navigateToOwnerDashboard(homeMapItem, offMarketState)
        }
    }

    private suspend fun showClaimErrorToast(fragmentActivity: FragmentActivity) {
        // Toast has to be created and shown on the main thread, and the callers run on IO or
        // app-scope coroutines.
        withContext(coroutineDispatcherProvider.main) {
            Toast.makeText(
                fragmentActivity,
                R.string.omh_error_claiming_home_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun refreshClaimHomes() {
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            try {
                // refreshData = true forces a reload. Failures reported through the listener are
                // only logged, and the success snackbar is not withdrawn.
                claimedHomesDataRepository.getClaimedHomeDataList(
                    refreshData = true,
                    listener = { exception ->
                        telemetry.logThrowable(Telemetry.Throwable(exception))
                    }
                )
            } catch (e: UserNotLoggedInException) {
                // A user who signed out before the refresh ran is logged rather than crashing the
                // app-scope coroutine.
                telemetry.logThrowable(Telemetry.Throwable(e))
            }
        }
    }
}
