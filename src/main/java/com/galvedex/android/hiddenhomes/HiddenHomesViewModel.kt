/*
 * Drives the hidden-homes screen: it turns the hidden-home details held by the manager into a list
 * of property cards and publishes them as a single view state of Loading, LoggedOut, Result or
 * Error. The manager and login callbacks are registered in init and removed in onCleared, and they
 * move the state between those cases and start fetches when no details are cached. Unhide taps are
 * handled here directly. Back, search and card taps are queued on a channel so the screen, which
 * holds the activity, can call back into openHdp, onBackEvent or onSearchForHomesEvent.
 */
package com.galvedex.android.hiddenhomes

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hiddenhomes.analytics.HiddenHomesAnalyticsLogger
import com.galvedex.android.hiddenhomes.compose.screen.state.HiddenHomesListContentState
import com.galvedex.android.hiddenhomes.compose.screen.state.HiddenHomesViewState
import com.galvedex.android.hiddenhomes.compose.screen.state.HiddenHomesViewState.Loading
import com.galvedex.android.hiddenhomes.compose.screen.state.HiddenHomesViewState.LoggedOut
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesPropertyCardState
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent.OnBackButtonClicked
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent.OnCardClicked
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent.OnSearchForHomesClicked
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent.OnUnhideClicked
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.compose.common.state.DialogMessageState
import com.galvedex.android.ui.compose.common.state.ErrorState
import com.galvedex.android.util.StringUtil
import com.galvedex.android.zganalytics.schema.v2.HiddenHomes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Holds only the Application context, not an activity; activities are passed in per call to the
 * navigation methods.
 */
@SuppressLint("StaticFieldLeak")
class HiddenHomesViewModel @VMInject constructor(
    private val appContext: Application,
    private val loginManager: LoginManagerInterface,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val appShellLauncher: AppShellLauncher,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
    private val hiddenHomesAnalyticsLogger: HiddenHomesAnalyticsLogger
) : ViewModel() {

    /**
     * Starts as Loading, and init may replace it before any collector sees it.
     */
    private val _hiddenHomesViewState = MutableStateFlow<HiddenHomesViewState>(Loading)
    val hiddenHomesViewState: StateFlow<HiddenHomesViewState> = _hiddenHomesViewState.asStateFlow()
    /**
     * BUFFERED keeps events sent while no collector is active, and receiveAsFlow hands each event
     * to only one collector, so a navigation tap is not replayed.
     */
    private val _eventHandlerIntent = Channel<HiddenHomesUiEvent>(Channel.BUFFERED)
    val eventHandlerIntent: Flow<HiddenHomesUiEvent> = _eventHandlerIntent.receiveAsFlow()
    /**
     * Starts with the default value and is replaced once the use case returns, so cards built
     * before that use the default.
     */
    private var totalMonthlyPriceFeature = TotalMonthlyPriceFeature()

    private val hiddenHomesDataChangeListener =
        object : HiddenHomesInterface.HiddenHomesDataChangeListener {
            // Fetches again only when no details are cached; if details already exist, this
            // callback changes nothing.
            override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
                if (hiddenHomesManager.hiddenHomesDetails == null) {
                    setViewState(Loading)
                    hiddenHomesManager.fetchHiddenHomesDetails()
                }
            }

            // A non-null list is rendered at once; null means the cache was cleared, so a refetch
            // follows.
            override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?) {
                updateListContentState(hiddenHomesDetails)
                if (hiddenHomesDetails == null) {
                    // A list already on screen stays visible during the refetch instead of
                    // flashing back to Loading.
                    if (_hiddenHomesViewState.value !is HiddenHomesViewState.Result) {
                        setViewState(Loading)
                    }
                    hiddenHomesManager.fetchHiddenHomesDetails()
                }
            }

            // Replaces whatever state is showing, including a Result, with an error dialog built
            // from a string resource.
            override fun onHiddenHomesUpdateFailed() {
                val errorState = ErrorState(
                    DialogMessageState(
                        appContext.getString(com.galvedex.android.hiddenhomes.impl.R.string.hidden_homes_loading_error)
                    )
                )
                setViewState(
                    HiddenHomesViewState.Error(
                        errorState
                    )
                )
            }
        }

    private val loginListener: LoginManagerInterface.LoginListener =
        object : LoginManagerInterface.LoginListener {
            // Any result other than RESULT_OK, including a cancelled login, leaves the screen
            // logged out.
            override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
                if (result == Activity.RESULT_OK) {
                    setViewState(Loading)
                } else {
                    setViewState(LoggedOut)
                }
            }

            override fun onLogoutEnd() {
                setViewState(LoggedOut)
            }
        }

    /**
     * Listeners are registered before the cache is read, so an update that arrives right after the
     * read is not lost.
     */
    init {
        // Runs asynchronously, so the branch below can build cards before this assignment happens.
        viewModelScope.launch {
            totalMonthlyPriceFeature = getTotalMonthlyPriceFeatureUseCase.invoke()
        }
        hiddenHomesManager.addDataChangeListener(hiddenHomesDataChangeListener)
        loginManager.addListener(loginListener)
        // Cached details win over the login check; only a logged-in user with an empty cache
        // triggers a fetch.
        val hiddenHomesDetails = hiddenHomesManager.hiddenHomesDetails
        if (hiddenHomesDetails != null) {
            updateListContentState(hiddenHomesDetails)
        } else if (loginManager.isUserLoggedIn) {
            setViewState(Loading)
            hiddenHomesManager.fetchHiddenHomesDetails()
        } else {
            setViewState(LoggedOut)
        }
    }

    /**
     * Unregisters both listeners so the manager and login manager stop calling into a cleared
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        hiddenHomesManager.removeDataChangeListener(hiddenHomesDataChangeListener)
        loginManager.removeListener(loginListener)
    }

    /**
     * A null list is ignored here, and the caller decides how to show it.
     */
    fun updateListContentState(hiddenHomesDetails: List<HiddenHomeDetails>?) {
        if (hiddenHomesDetails != null) {
            // Homes for which getNewHomeMapItem returns null are dropped, so card positions can
            // differ from positions in the details list.
            val mapItems = hiddenHomesDetails.mapNotNull {
                HomeMapItem.getNewHomeMapItem(
                    it.homeInfo
                )
            }
            val propertyCardStates = mapItems.map { createHiddenHomesPropertyCardState(it) }
            val newListContentState = HiddenHomesListContentState(propertyCardStates)
            setViewState(HiddenHomesViewState.Result(newListContentState))
        }
    }

    /**
     * Every card shows the same hidden badge, hides the heart icon and shows the more menu.
     */
    private fun createHiddenHomesPropertyCardState(homeMapItem: HomeMapItem): HiddenHomesPropertyCardState {
        val address = MappableItemFormatter.getInfoString(
            homeMapItem,
            appContext,
            true,
            true
        )
        val badgeState = PropertyCardBadgeState(
            appContext.getString(com.galvedex.android.maps.R.string.master_hidden),
            PropertyCardBadgeType.STANDARD
        )
        val price = MappableItemFormatter.getPrice(appContext, homeMapItem)
        // Null when getMoreInfo returns nothing, leaving that data area empty.
        val moreInfo = MappableItemFormatter.getMoreInfo(
            appContext,
            homeMapItem,
            false
        )?.commaDelimited
        val streetAddress = MappableItemFormatter.getAddressWithStateCode(
            appContext,
            homeMapItem
        )
        val status = MappableItemFormatter.getSalesStatus(appContext, homeMapItem)
        val propertyCardState = PropertyCardState(
            showHeartIcon = false,
            showMoreMenuIcon = true,
            badgeState = badgeState,
            dataAreaOneText = price,
            dataAreaTwoText = moreInfo,
            dataAreaThreeText = streetAddress,
            dataAreaFourText = status,
            brokerageInfoText = address?.takeIf { it.isNotEmpty() },
            mlsAttributionText = getFormattedMlsName(homeMapItem)
        )

        // The monthly price label applies only to rentals; for example, a for-sale home gets null.
        val priceLabelState = if (homeMapItem.saleStatus == SaleStatus.RENTAL) {
            TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                homeMapItem.stateCode,
                homeMapItem.home.priceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature
            )
        } else {
            null
        }

        return HiddenHomesPropertyCardState(
            content = propertyCardState,
            zpid = homeMapItem.zpid,
            imageUrl = homeMapItem.imageLink,
            mlsLogoUrl = homeMapItem.mlsLogo,
            totalMonthlyPriceLabelState = priceLabelState
        )
    }

    /**
     * Unhide needs no activity and is handled here; the other events go to the screen through the
     * channel.
     */
    fun onUiEvent(event: HiddenHomesUiEvent) {
        when (event) {
            OnBackButtonClicked, OnSearchForHomesClicked, is OnCardClicked -> {
                handleEventThatRequiresActivity(event)
            }

            is OnUnhideClicked -> handleUnhideClicked(event)
        }
    }

    /**
     * Public so the listeners and updateListContentState can all replace the whole state in one
     * assignment.
     */
    fun setViewState(viewState: HiddenHomesViewState) {
        _hiddenHomesViewState.value = viewState
    }

    private fun handleEventThatRequiresActivity(event: HiddenHomesUiEvent) {
        // send can suspend, so it runs in viewModelScope rather than blocking the caller.
        viewModelScope.launch { _eventHandlerIntent.send(event) }
    }

    /**
     * Nothing happens when the event has no zpid. The list itself refreshes through the manager
     * callbacks, not here.
     */
    private fun handleUnhideClicked(event: OnUnhideClicked) {
        event.zpid?.toInt()?.let { zpid ->
            hiddenHomesManager.unhideHome(zpid)
            trackUnhideHomeEvent(zpid)
        }
    }

    fun openHdp(event: OnCardClicked, activity: FragmentActivity) {
        analyticsInterface.trackEvent("hide_homes", "HDP Click", null)
        // Applies the same getNewHomeMapItem filter as updateListContentState, so event.index
        // points at the tapped card. For example, with details [A, B, C] where B maps to null, the
        // cards are [A, C], and index 1 selects C.
        val home =
            hiddenHomesManager.hiddenHomesDetails
                ?.filter { HomeMapItem.getNewHomeMapItem(it.homeInfo) != null }
                ?.get(event.index)?.homeInfo
        // Builds the item again from the chosen home info; if no home was found, nothing launches.
        val homeMapItem = HomeMapItem.getNewHomeMapItem(home)
        if (homeMapItem != null) {
            homeMapItem.launchDetailActivity(
                activity,
                DetailsContextLauncherImpl(activity).setSourceData(
                    DetailsContextLauncher.HdpSourceData(
                        "SavedHomes",
                        System.currentTimeMillis()
                    )
                )
            )
        }
    }

    fun onBackEvent(activity: FragmentActivity) {
        activity.onBackPressed()
    }

    /**
     * Opens the app shell on the main map tab.
     */
    fun onSearchForHomesEvent(activity: FragmentActivity) {
        appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
    }

    /**
     * Returns the raw MLS name, which may be null, unless the name must be shown as text.
     */
    private fun getFormattedMlsName(homeMapItem: HomeMapItem): String? {
        val mlsName = homeMapItem.mlsName
        // Wraps the name in the listing-provided-by string only when the map check is false, a
        // name exists and there is no logo to show instead.
        return if (!HomeFormat.isMagellanMapEnabled(homeMapItem) &&
            !StringUtil.isEmpty(homeMapItem.mlsName) && StringUtil.isEmpty(homeMapItem.mlsLogo)
        ) {
            appContext.getString(
                com.galvedex.android.ui.base.resources.R.string.homeinfocard_listing_provided_by,
                homeMapItem.mlsName
            )
        } else {
            mlsName
        }
    }

    private fun trackUnhideHomeEvent(zpid: Int) {
        val envelope = EnvelopeInfo.HIDE_HOME_FROM_HH_LIST.block
        val trigger = ClickstreamTriggerInfo.HIDE_HOME_FROM_HH_LIST.getBlock(null)
        val semantic = SemanticInfo.HIDE_HOME_FROM_HH_LIST.getBlock()
        // Records the single zpid that was unhidden as the displayed zpid in the analytics block.
        val hiddenHomes = HiddenHomes.Builder().displayedZpid(listOf(zpid)).build()
        // The positional nulls leave every other block of the lane empty; only envelope, trigger,
        // semantic and the hidden-homes block are set.
        val lane = ClickstreamUtil.getNewLane(
            envelope,
            trigger,
            semantic,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            hiddenHomes
        )
        analyticsInterface.trackEvent(
            "hide_homes",
            "unhide_home",
            "hidden_homes | list_card",
            lane
        )
    }

    /**
     * Blank or null trigger locations are not logged.
     */
    fun trackViewEvent(triggerLocation: String?) {
        if (!triggerLocation.isNullOrBlank()) {
            hiddenHomesAnalyticsLogger.trackViewEvent(triggerLocation)
        }
    }
}
