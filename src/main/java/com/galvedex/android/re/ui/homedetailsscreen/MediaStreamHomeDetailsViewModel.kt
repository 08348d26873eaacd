/*
 * Keeps one home's hidden state in sync with the hidden-homes manager, turns hide, unhide and undo
 * requests into one-shot UI events with analytics, and picks the monthly payment chip's label,
 * amount and tooltip. At construction it reads the manager's current hidden set and registers a
 * change listener, which is removed again in onCleared. Each request goes to the manager with a
 * status callback from one of the get*Callback methods. Creating that callback raises a pending
 * counter, and running it lowers the counter again. While the counter is above zero, the listener
 * ignores broadcasts from the manager, so the callbacks alone decide the hidden flag.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.LinkedTextUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * View model for the media stream home details screen: tracks the hidden state of the home
 * and provides the monthly payment chip values.
 */

class MediaStreamHomeDetailsViewModel(
    application: Application,
    private val favoritesManager: FavoriteHomeManagerInterface,
    private val mappableItemId: MappableItemID,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val loginManager: LoginManager,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    errorReporter: ErrorReporter,
) : AndroidViewModel(application) {

    // Number of hide/unhide requests still waiting for their callback
    var hideHomeApiCallsInProgressCount = 0

    /**
     * Backing value for isHidden. It is seeded once in init and then written by the listener and
     * by the three status callbacks.
     */
    val _isHidden: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isHidden: LiveData<Boolean> = _isHidden

    /**
     * Fires after a successful hide. It carries HIDDEN_AND_SAVED_HOME when the home is also a
     * favorite, otherwise ONLY_HIDDEN.
     */
    val showHiddenDialog = SingleLiveEvent<HideHomeSnackbarType>()

    /**
     * Fires with the "home has been unhidden" string after a successful toolbar unhide or undo.
     */
    val showHomeUnhiddenDialog = SingleLiveEvent<CharSequence?>()

    /**
     * Fires with the snackbar type when the link inside the hidden-home snackbar text is tapped.
     */
    val launchHiddenHomesList = SingleLiveEvent<HideHomeSnackbarType>()

    /**
     * Fires true once onSaveHomeCompleted is called.
     */
    val showSavedHomeSnackBar = SingleLiveEvent<Boolean>()

    /**
     * Falls back to -1 for any id that is not a HomeMapItemId, after logging and reporting the
     * error. Every later hide, unhide and membership check then uses -1.
     */
    val zpid: Int = if (mappableItemId is HomeMapItemId) {
        mappableItemId.getZpid()
    } else {
        ZLog.error("Zpid not found for the MediaStream." +
                " The MediaStream was written for home-types only." +
                " Several features need additional safeguards (e.g. HiddenHomes)" +
                " if this is expanding to other property types.")
        errorReporter.logException(IllegalStateException("Zpid not found for the MediaStream." +
                " The MediaStream was written for home-types only." +
                " Several features need additional safeguards (e.g. HiddenHomes)" +
                " if this is expanding to other property types."))
        -1
    }

    /**
     * Assigned in init so it can capture zpid and the pending counter, and kept as a field so
     * onCleared can unregister the same instance.
     */
    private val hiddenHomesListener: HiddenHomesInterface.HiddenHomesDataChangeListener

    init {
        // Seeded before the listener is registered, so observers have a value even if the manager
        // never broadcasts.
        _isHidden.value = getIsHiddenFromManager()
        hiddenHomesListener = object : HiddenHomesInterface.HiddenHomesDataChangeListener {
            override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?) {
                // do nothing
            }

            // Example: after hideHome the counter is 1, so a broadcast that arrives before the
            // callback runs is dropped. Once the counter is back to 0, a broadcast with a null set
            // marks the home not hidden.
            override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
                if (hideHomeApiCallsInProgressCount == 0) {
                    _isHidden.value = hiddenHomesZpids?.contains(zpid) ?: false
                }
            }

            override fun onHiddenHomesUpdateFailed() {
            }
        }
        // Registration is the only link from the manager back to this view model, which is why
        // onCleared must undo it.
        hiddenHomesManager.addDataChangeListener(hiddenHomesListener)
    }

    override fun onCleared() {
        // Without this, the manager would keep calling into a cleared view model and keep it
        // reachable.
        hiddenHomesManager.removeDataChangeListener(hiddenHomesListener)
    }

    /**
     * Returns early for a logged-out user, and also when the flag is true or still null, so a hide
     * is sent only when the home is known to be visible.
     */
    fun hideHome(newLane: Clickstream?) {
        if (!loginManager.isUserLoggedIn || isHidden.value != false) {
            return
        }
        hiddenHomesManager.hideHome(zpid, getHideHomesCallback(newLane))
    }

    /**
     * Maps the snackbar type to its main text resource, then wraps that text with a tappable
     * hidden-homes link.
     */
    fun getHomeIsHiddenDialogText(hideHomeSnackbarType: HideHomeSnackbarType): CharSequence? {
        return generateSnackbarTextWhenHomeHidden(hiddenHomesUtil.getHomeIsHiddenDialogTextResId(
            hideHomeSnackbarType), hideHomeSnackbarType)
    }

    fun unhideHomeViaToolbar(newLane: Clickstream?) {
        // Unlike hideHome, a null flag is let through here; only a known false value blocks the
        // unhide.
        if (!loginManager.isUserLoggedIn || isHidden.value == false) {
            return
        }
        hiddenHomesManager.unhideHome(zpid, getUnhideHomeViaToolbarCallback(newLane))
    }

    /**
     * The event label depends on whether the home was also saved; see
     * getEventLabelForHideHomeSnackbar.
     */
    fun trackViewHiddenHomesListEvent(hideHomeSnackbarType: HideHomeSnackbarType, newLane: Clickstream?) {
        analyticsInterface.trackEvent("hide_homes", "view_hidden_homes", getEventLabelForHideHomeSnackbar(hideHomeSnackbarType), newLane)
    }

    /**
     * Checks only login, not the current flag, because it reverses a hide the user just saw
     * confirmed.
     */
    fun undoHideHome(hideHomeSnackbarType: HideHomeSnackbarType, newLane: Clickstream?) {
        if (!loginManager.isUserLoggedIn) {
            return
        }
        hiddenHomesManager.unhideHome(zpid, getUndoHideHomeCallback(hideHomeSnackbarType, newLane))
    }

    fun getHideHomesCallback(newLane: Clickstream?): HiddenHomesInterface.HiddenHomesStatusCallback? {
        // The counter rises when the callback is built rather than when the request is sent. It
        // falls when the callback runs, on success or failure.
        hideHomeApiCallsInProgressCount++
        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(isSuccess: Boolean) {
            if (isSuccess && isHidden.value != true) {
                _isHidden.value = true
                analyticsInterface.trackEvent(
                    "hide_homes",
                    "hide_home",
                    "hdp | topnav",
                    newLane
                )

                // Show the home-hidden snackbar
                showHiddenDialog.value = if (favoritesManager.isFavorite(mappableItemId)) HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME else HideHomeSnackbarType.ONLY_HIDDEN
            }
            hideHomeApiCallsInProgressCount--
            }
        }
    }

    fun getUnhideHomeViaToolbarCallback(newLane: Clickstream?): HiddenHomesInterface.HiddenHomesStatusCallback? {
        hideHomeApiCallsInProgressCount++
        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(isSuccess: Boolean) {
            if (isSuccess && isHidden.value != false) {
                _isHidden.value = false
                analyticsInterface.trackEvent(
                    "hide_homes",
                    "unhide_home",
                    "hdp | topnav",
                    newLane
                )

                // Show a "home is unhidden" dialog
                showHomeUnhiddenDialog.value =
                    getApplication<Application>().applicationContext.getString(R.string.hide_homes_this_homes_has_been_unhidden)
            }
            hideHomeApiCallsInProgressCount--
            }
        }
    }

    fun getUndoHideHomeCallback(hideHomeSnackbarType: HideHomeSnackbarType, newLane: Clickstream?): HiddenHomesInterface.HiddenHomesStatusCallback? {
        hideHomeApiCallsInProgressCount++
        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(isSuccess: Boolean) {
            if (isSuccess) {
                _isHidden.value = false
                analyticsInterface.trackEvent(
                    "hide_homes",
                    "unhide_home",
                    getEventLabelForHideHomeSnackbar(hideHomeSnackbarType),
                    newLane
                )

                // Show a "home is unhidden" dialog
                showHomeUnhiddenDialog.value =
                    getApplication<Application>().applicationContext.getString(R.string.hide_homes_this_homes_has_been_unhidden)
            }
            hideHomeApiCallsInProgressCount--
            }
        }
    }

    /**
     * Uses the affordability estimate's label when the use case accepts this sale status and
     * listing subtype, otherwise returns the caller's fallback label.
     */
    fun getMonthlyPaymentLabelText(homeInfo: HomeInfo, homeDetailsData: HomeDetailsData, fallbackLabel: String): String {
        return with(affordabilityEstimateBasedMortgageChipUseCase) {
            if (shouldUseAffordabilityEstimate(homeInfo.saleStatusForHDP, homeInfo.listingSubType)) {
                getMonthlyPaymentLabel(homeDetailsData.affordabilityEstimate)
            } else {
                fallbackLabel
            }
        }
    }

    /**
     * Unlike the label, this can return null: the estimate path yields null when the use case
     * finds no amount.
     */
    fun getMonthlyPaymentAmount(homeInfo: HomeInfo, homeDetailsData: HomeDetailsData, fallbackAmount: Int): Int? {
        return with(affordabilityEstimateBasedMortgageChipUseCase) {
            if (shouldUseAffordabilityEstimate(homeInfo.saleStatusForHDP, homeInfo.listingSubType)) {
                getMonthlyPaymentAmount(homeDetailsData.affordabilityEstimate)?.toInt()
            } else {
                fallbackAmount
            }
        }
    }

    /**
     * The whole main string is shown, and only the link substring inside it is clickable. A tap
     * posts the snackbar type to launchHiddenHomesList.
     */
    fun generateSnackbarTextWhenHomeHidden(
        mainTextResourceId: Int,
        hideHomeSnackbarType: HideHomeSnackbarType,
    ): CharSequence? {
        return getApplication<Application>().applicationContext.run {
            LinkedTextUtil.generateLinkSpan(
                allText = getString(mainTextResourceId),
                linkText = getString(R.string.hide_homes_hidden_homes_link_text),
                linkMode = LinkedTextUtil.LinkMode.FIRST,
                listener = { launchHiddenHomesList.value = hideHomeSnackbarType },
                drawStateListener = null
            )
        }
    }

    /**
     * Any type other than HIDDEN_AND_SAVED_HOME, including ONLY_HIDDEN, gets the only-hidden toast
     * label.
     */
    fun getEventLabelForHideHomeSnackbar(hideHomeSnackbarType: HideHomeSnackbarType): String {
        return if (hideHomeSnackbarType === HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME) "hdp | already_saved_toast" else "hdp | only_hidden_toast"
    }

    /**
     * Returns null when the estimate is not used. A null homeDetailsData passes a null estimate on
     * to getTooltipText.
     */
    fun getMonthlyPaymentTooltip(homeInfo: HomeInfo, homeDetailsData: HomeDetailsData?): String? =
        with(affordabilityEstimateBasedMortgageChipUseCase) {
            return if (shouldUseAffordabilityEstimate(homeInfo.saleStatusForHDP, homeInfo.listingSubType)) {
                getTooltipText(homeDetailsData?.affordabilityEstimate)
            } else {
                null
            }
        }

    /**
     * Both conditions must hold: a zpid in a cached set still reads as not hidden for a logged-out
     * user, and a null set reads as not hidden.
     */
    fun getIsHiddenFromManager(): Boolean =
        hiddenHomesManager.hiddenHomesZpids?.contains(zpid) == true && loginManager.isUserLoggedIn

    /**
     * Called once a save finishes, so the view can show its saved-home snackbar.
     */
    fun onSaveHomeCompleted() {
        showSavedHomeSnackBar.value = true
    }

    /**
     * Only tour and third-party 3D tour tiles (pano semantic) and floorplan tiles (floorplan
     * semantic) are tracked. Any other type, including null, returns before any property block is
     * built.
     */
    fun trackRichMediaClicked(mappableItem: MappableItem?, homeDetailsData: HomeDetailsData, mediaType: MediaPresenter.MediaPresenterType?) {
        var semanticInfo: SemanticInfo? = null
        when (mediaType) {
            MediaPresenter.MediaPresenterType.TOUR, MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE -> {
                semanticInfo = SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_PANO_TILE
            }
            MediaPresenter.MediaPresenterType.FLOORPLAN -> {
                semanticInfo = SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_FLOORPLAN_TILE
            }
            else -> {
            }
        }
        if (semanticInfo == null) {
            return
        }
        val propertyInfo: PropertyInformation? = PropertyInfo.getBlock(mappableItem, homeDetailsData)
        // No event is sent when the property block cannot be built from the item and details.
        if (propertyInfo != null) {
            val richMediaClickstream = ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(propertyInfo, PropertyTagInfo.getBlockFromMappableItem(mappableItem), semanticInfo)
            analyticsInterface.trackEvent(richMediaClickstream)
        }
    }

    companion object
}
