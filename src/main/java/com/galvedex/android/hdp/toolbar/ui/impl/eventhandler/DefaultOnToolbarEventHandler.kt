/*
 * Turns toolbar taps on the home details page into navigation, favorite, hide and claim actions.
 * handle picks out OnToolbarEvent and routes each toolbar event subtype to a private action.
 * Navigation actions only post states or builders to hdpViewModelEventUseCase. Favorite and hide
 * actions first update their managers, then post a push opt-in prompt, a bottom sheet or a
 * snackbar. Claim and release actions run in the injected coroutineScope on the io dispatcher,
 * report their result through a snackbar and ReloadHdp, and retry after a login flow when the user
 * is not logged in; every action reads the current home from hdpRepository and
 * mappableItemRepository at the moment it runs.
 */
package com.galvedex.android.hdp.toolbar.ui.impl.eventhandler

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository.ClaimHomeResult
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.directions.ui.navigation.LaunchDirections
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.CloseSpoke
import com.galvedex.android.hdp.framework.ui.GoBack
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnBackButtonWithChevron
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnSpokeBackButton
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHome
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTrackerWithActivity
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.hometracker.ui.navigation.LaunchHomeTracker
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.hiddenhomes.navigation.LaunchHiddenHomes
import com.galvedex.android.multiplayer.bottom.sheet.ui.event.ShowSaveHomesBottomSheet
import com.galvedex.android.pushoptin.PushOptInManager
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galvedex.android.feature.claimhome.legacy.android.pub.R as ClaimHomeR

/**
 * Anvil adds this class to the multibound set of DefaultHdpUserEventHandler in
 * AnvilHdpComposeViewModelScope, so it is injected next to any other handlers of that type rather
 * than as a single binding.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnToolbarEventHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val favoriteStateManager: FavoriteStateManager,
    private val pushOptInManager: PushOptInManager,
    private val dispatchers: CoroutineDispatcherProvider,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val hdpRepository: HdpRepository,
    private val hideHomeManager: HideHomeManager,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val mappableItemRepository: MappableItemRepository,
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val claimHomeLoginUseCase: ClaimHomeLoginUseCase,
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
    private val coroutineScope: CoroutineScope
) : DefaultHdpUserEventHandler {

    /**
     * Events that are not OnToolbarEvent pass through with no effect. The FragmentActivity comes
     * from the outer event, not from the toolbar event, and only the favorite and hide actions use
     * it.
     */
    override suspend fun handle(event: HdpUserEvent) {
        if (event is OnToolbarEvent) {
            // Several subtypes share one action: both back buttons call goBack, and both unhide
            // variants call setHiddenState(false, ...). The when is a statement, so a toolbar
            // subtype with no branch here does nothing.
            when (val toolbarEvent = event.toolbarEvent) {
                is OnBackButton -> goBack()
                is OnBackButtonWithChevron -> goBack()
                is OnSpokeBackButton -> closeSpoke()
                is OnGetDirections -> launchGetDirections()
                is OnReportAProblem -> launchReportAProblem()
                is OnShare -> showShareSheet()
                is OnFavorite -> setFavoriteState(true, event.fragmentActivity)
                is OnUnfavorite -> setFavoriteState(false, event.fragmentActivity)
                is OnHideHome -> setHiddenState(true, event.fragmentActivity)
                is OnUnhideHome -> setHiddenState(false, event.fragmentActivity)
                is OnUnhideHomeWithTooltip -> setHiddenState(false, event.fragmentActivity)
                is OnViewHomeTracker,
                is OnViewHomeTrackerWithActivity -> launchHomeTracker()
                is OnYourTags -> launchPropertyTagsSheet(isFromSaveAction = false)
                is OnClaimYourHome -> launchClaimHome()
                is OnReleaseClaimHome -> launchReleaseClaimHome()
            }
        }
    }

    /**
     * Posts the GoBack navigation state; closeSpoke below posts CloseSpoke instead, for the
     * spoke's own back button.
     */
    private fun goBack() {
        hdpViewModelEventUseCase.addNavigationState(GoBack)
    }

    private fun closeSpoke() {
        hdpViewModelEventUseCase.addNavigationState(CloseSpoke)
    }

    private fun launchGetDirections() {
        // The lambda only builds the LaunchDirections state from the mappable item. The use case
        // supplies the item and decides what to do when there is none.
        hdpViewModelEventUseCase.addNavigationOnValidMappableItem { mappableItem ->
            LaunchDirections(mappableItem)
        }
    }

    private fun launchReportAProblem() {
        // Report-a-problem needs both the zpid and the street address of the home map item.
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchReportAProblem(homeMapItem.zpid, homeMapItem.streetAddress)
        }
    }

    private fun launchHomeTracker() {
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchHomeTracker(homeMapItem.zpid)
        }
    }

    /**
     * A save that succeeds can lead on to the tags sheet. An unsave never does.
     */
    private suspend fun setFavoriteState(checked: Boolean, fragmentActivity: FragmentActivity) {
        // Show multiplayer bottom sheet if user is trying to unsave home
        // and is in multiplayer team
        if (!checked && homeTrackerSaveHomesInterface.isUserInMultiplayerTeam()) {
            // An unsave by a member of a multiplayer team stops here and does not change the
            // favorite state; the save-homes bottom sheet is shown instead.
            hdpViewModelEventUseCase.addViewModelEventState(ShowSaveHomesBottomSheet)
            return
        }
        // The favorite change runs first on the io dispatcher, even for an unsave, and the opt-in
        // prompt appears only when it returns true and checked is true. For example, a save that
        // succeeds prompts with source SAVE, and the prompt's callback opens the tags sheet with
        // isFromSaveAction = true.
        if (withContext(dispatchers.io) { favoriteStateManager.setFavoriteState(checked, fragmentActivity) } && checked) {
            pushOptInManager.pushOptInSourceClicked(
                fragmentActivity.supportFragmentManager,
                PushOptInSource.SAVE,
            ) { launchPropertyTagsSheet(isFromSaveAction = true) }
        }
    }

    private suspend fun setHiddenState(checked: Boolean, fragmentActivity: FragmentActivity) {
        // If hideHomeManager reports false, no snackbar is shown for either hiding or unhiding.
        if (hideHomeManager.setHiddenState(checked)) {
            if (checked) {
                // The snackbar text depends on whether the home is also saved. A null
                // propertyDomain counts as not saved, so ONLY_HIDDEN is used.
                val hideHomeSnackbarType = if (hdpRepository.propertyDomain?.isFavorite == true) {
                    HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME
                } else {
                    HideHomeSnackbarType.ONLY_HIDDEN
                }
                hdpViewModelEventUseCase.addSnackbarEventState(
                    HdpSnackbarEventState(
                        snackbarMessage = HdpSnackbarMessageType.StringResMessage(
                            hiddenHomesUtil.getHomeIsHiddenDialogTextResId(
                                hideHomeSnackbarType
                            )
                        ),
                        clickableSpanResId = R.string.hide_homes_hidden_homes_link_text,
                        onWrapperClick = {
                            hdpViewModelEventUseCase.addNavigationState(LaunchHiddenHomes)
                            mappableItemRepository.homeMapItem?.also {
                                hdpAnalyticsUseCase.trackHideHomeToastClick(
                                    homeMapItem = it,
                                    referralUrl = fragmentActivity.getHdpDeepLinkUri().toString(),
                                    propertyDomain = hdpRepository.propertyDomain
                                )
                            }
                        },
                        actionLabelResId = R.string.hide_homes_undo,
                        onActionClick = {
                            setHiddenState(false, fragmentActivity)
                            mappableItemRepository.homeMapItem?.also {
                                hdpAnalyticsUseCase.trackOnHideUndoClicked(
                                    homeMapItem = it,
                                    referralUrl = fragmentActivity.getHdpDeepLinkUri().toString(),
                                    propertyDomain = hdpRepository.propertyDomain
                                )
                            }
                        }
                    )
                )
            } else {
                // An unhide gets a plain message with no link and no undo action.
                hdpViewModelEventUseCase.addSnackbarEventState(
                    HdpSnackbarEventState(
                        snackbarMessage = HdpSnackbarMessageType.StringResMessage(R.string.hide_homes_this_homes_has_been_unhidden)
                    )
                )
            }
        }
    }

    private fun launchPropertyTagsSheet(isFromSaveAction: Boolean) {
        // The tags sheet is keyed by homeMapItem.id, not by zpid as report-a-problem and home
        // tracker are.
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchPropertyTagsSheet(homeMapItem.id, isFromSaveAction)
        }
    }

    private fun showShareSheet() {
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            propertyInfoBuilder.getBlock(homeMapItem, hdpRepository.propertyDomain)
                ?.let { hdpAnalyticsUseCase.trackShareStarted(it, homeMapItem) }
            ShowShareSheet(homeMapItem.home, false)
        }
    }

    private fun launchClaimHome() {
        // The click is tracked before the item check, so it is counted even when there is no
        // mappable item and the unhandled-event path runs instead.
        claimHomeAnalytics.trackClaimHomeButtonClick()
        mappableItemRepository.mappableItem?.let {
            claimHome(it)
        } ?: run {
            hdpViewModelEventUseCase.showUnhandledEvent()
        }
    }

    private fun claimHome(mappableItem: MappableItem) {
        // Returns at once; the claim request and its outcome are handled in a new coroutine on the
        // io dispatcher.
        coroutineScope.launch(dispatchers.io) {
            when (val claimResult = claimHomeUseCase.claimHome(mappableItem)) {
                is ClaimHomeResult.Success -> {
                    showUserMessage(ClaimHomeR.string.home_claimed_success_message)
                    // After a successful claim, the success message is posted first and then
                    // ReloadHdp.
                    hdpViewModelEventUseCase.addNavigationState(ReloadHdp())
                }
                is ClaimHomeResult.Error -> {
                    // Any error other than UserNotLoggedInException gets the generic claim-error
                    // message.
                    if (claimResult.exception !is UserNotLoggedInException) {
                        showUserMessage(ClaimHomeR.string.error_claiming_home_message)
                    } else {
                        // The login flow is started on the main dispatcher. Its callback calls
                        // claimHome again with the same captured item, which launches a new
                        // coroutine and a fresh attempt.
                        withContext(dispatchers.main) {
                            claimHomeLoginUseCase.launchLoginFlow {
                                claimHome(mappableItem)
                            }
                        }
                    }
                }
            }
        }
    }

    /** A claim result's message, shown as the page's snackbar. */
    private fun showUserMessage(messageResId: Int) {
        // Callers pass ClaimHomeR string resources; the snackbar carries only the message, with no
        // link or action.
        hdpViewModelEventUseCase.addSnackbarEventState(
            HdpSnackbarEventState(HdpSnackbarMessageType.StringResMessage(messageResId))
        )
    }

    private fun launchReleaseClaimHome() {
        // Unlike launchClaimHome, no analytics is sent before the item check; a missing item again
        // falls back to showUnhandledEvent.
        mappableItemRepository.mappableItem?.let {
            releaseClaimHome(it)
        } ?: run {
            hdpViewModelEventUseCase.showUnhandledEvent()
        }
    }

    private fun releaseClaimHome(mappableItem: MappableItem) {
        // Same structure as claimHome, but it calls deleteClaimedHome and uses the release
        // messages.
        coroutineScope.launch(dispatchers.io) {
            when (val claimResult = claimHomeUseCase.deleteClaimedHome(mappableItem)) {
                is ClaimHomeResult.Success -> {
                    showUserMessage(ClaimHomeR.string.release_claim_home_success_message)
                    // A successful release also posts ReloadHdp after its message.
                    hdpViewModelEventUseCase.addNavigationState(ReloadHdp())
                }
                is ClaimHomeResult.Error -> {
                    if (claimResult.exception !is UserNotLoggedInException) {
                        showUserMessage(ClaimHomeR.string.release_claim_home_error_message)
                    } else {
                        withContext(dispatchers.main) {
                            // After login, the callback retries the release with the same item in
                            // a new coroutine.
                            claimHomeLoginUseCase.launchLoginFlow {
                                releaseClaimHome(mappableItem)
                            }
                        }
                    }
                }
            }
        }
    }
}
