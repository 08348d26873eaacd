/*
 * Drives the Compose updates tab by turning user and lifecycle events into repository changes,
 * analytics calls and navigation, and by publishing the resulting screen state. Events enter
 * through onUiEvent. Some are handled here; others, mostly those that need an Activity, are
 * forwarded on eventHandlerIntent, and public methods such as handleSignInUpsellEvent take that
 * Activity. Most handlers change the repository's domain model and then call updateUiState, which
 * builds the screen state on the IO dispatcher and sets it on updatesTabViewState; every
 * domainChanged emission from the repository also triggers that rebuild. Navigation that needs a
 * Fragment is queued as a lambda on navigationIntent, and this class is passed as the listener to
 * saved-search manager calls and registered for hidden-homes changes, so their callbacks feed the
 * same domain-update path.
 */
package com.galvedex.android.re.ui.updates.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.notifications.NotificationsModel
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.compose.event.NavigationEvent
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.compose.upsell.event.SignInUpsellEvent
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.homerecs.analytics.HomeRecommendationsAnalytics
import com.galvedex.android.homerecs.infosheet.RecommendationsInfoSheetViewModel
import com.galvedex.android.homerecs.infosheet.RecommendationsInfoState
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegateImpl
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.MainTabComposeUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.homerecs.HomeRecsListActivity
import com.galvedex.android.re.ui.updates.LogEvent
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository
import com.galvedex.android.re.ui.updates.sync.UpdatesTabFavoritesSyncManager
import com.galvedex.android.re.ui.updates.viewmodel.statebuilder.UpdatesTabScreenStateBuilder
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.analytics.SavedSearchInteractionEvent
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.screen.SavedSearchListActivityLauncher
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.BottomSheetComposeViewHolder
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import com.galvedex.android.ui.compose.common.state.DialogMessageState
import com.galvedex.android.ui.compose.common.state.ErrorState
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.SavedSearchDomain
import com.galvedex.android.updatestab.UpdatesTabDomain
import com.galvedex.android.updatestab.UpdatesTabToolbarEvent
import com.galvedex.android.updatestab.UpdatesTabToolbarState
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.UpdatesTabViewState
import com.galvedex.android.updatestab.analytics.UpdatesTabAnalytics
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.re.ui.updates.CollectionFeedbackViewModel
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchEvent
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchViewModel
import com.galvedex.android.updatestab.searcheditor.EditSearchState
import com.galvedex.android.util.ZLog
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import tangle.viewmodel.VMInject

/**
 * Registers itself as a hidden-homes listener and starts the favourites sync in init, and undoes
 * both in onCleared. It also passes itself as the listener on saved-search manager calls, so
 * success and failure results come back through onSavedSearchSuccess and onSaveSearchFailure.
 */
@SuppressLint("StaticFieldLeak")
class UpdatesTabComposeViewModel @VMInject constructor(
    private val application: Application,
    private val repository: UpdatesTabRepository,
    internal val updatesTabScreenStateBuilder: UpdatesTabScreenStateBuilder,
    private val notificationsModel: NotificationsModel,
    private val bdpNavigationUseCase: BdpNavigationUseCase,
    private val savedSearchAnalytics: SavedSearchAnalytics,
    private val filterScreenNavigation: FilterScreenNavigation,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val analytics: REUIAnalyticsInterface,
    private val telemetry: Telemetry,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val savedSearchListActivityLauncher: SavedSearchListActivityLauncher,
    internal val savedSearchManager: SaveSearchManagerInterface,
    private val pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager,
    internal val featureFlagManager: FeatureFlagManager,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase,
    private val updatesTabAnalytics: UpdatesTabAnalytics,
    private val homeRecommendationsAnalytics: HomeRecommendationsAnalytics,
    private val favoritesSyncManager: UpdatesTabFavoritesSyncManager
) : ViewModel(),
    SaveSearchManagerInterface.SavedSearchListener,
    HiddenHomesInterface.HiddenHomesDataChangeListener {

    // The login manager is looked up through LoginManager.getInstance on every access rather than
    // being injected or held in a field.
    companion object {
        private val loginManager: LoginManager
            get() = LoginManager.getInstance()
    }

    // Set by the host through setHdpActivityResultLauncher. Until then it is null, and that null
    // is passed as-is to both the BDP launcher and the home-details launcher in navigateToHDP.
    private var hdpActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    // Holds the edit sheet's view model from its creation in handleSavedSearchSubtitleClicked
    // until showEditSavedSearchBottomSheet launches it. Each subtitle click on a known search
    // replaces it with a new instance.
    private var editSearchViewModel: EditSavedSearchViewModel? = null
    // Recorded on each property card click so that updateSaveStatus can later apply a save result
    // to that card. deletePendingHomeChanges clears it. When a clicked card's id can't be
    // resolved, the previous value is kept.
    private var saveStatusUpdateInfo: SaveStatusUpdateInfo? = null
    // The latest list state reported through OnLazyListStateChanged. It is read to capture the
    // scroll position when a collection is disliked and to scroll back on undo. While it is null,
    // both reads yield null and the scroll does nothing.
    private var collectionsListState: LazyListState? = null

    // Starts as Loading. While the state is Loading and neither a refresh nor a saved-search load
    // has begun, updateUiState returns without building anything.
    private val _updatesTabViewState = MutableStateFlow<UpdatesTabViewState>(UpdatesTabViewState.Loading)
    val updatesTabViewState: StateFlow<UpdatesTabViewState> = _updatesTabViewState.asStateFlow()

    // A buffered channel exposed with receiveAsFlow. Each navigation event is delivered to one
    // collector only, and events sent before anyone collects wait in the buffer rather than being
    // lost.
    private val _navigationIntent = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationIntent: Flow<NavigationEvent> = _navigationIntent.receiveAsFlow()

    // Carries events that this class forwards instead of finishing itself. It has the same
    // single-delivery, buffered behaviour as the navigation channel.
    private val _eventHandlerIntent = Channel<UpdatesTabUiEvent>(Channel.BUFFERED)
    val eventHandlerIntent: Flow<UpdatesTabUiEvent> = _eventHandlerIntent.receiveAsFlow()

    // The timing lines the fragment writes to the debug log. Channel.BUFFERED (-2) is a channel marker,
    // not a size a shared flow takes; 64 is the buffer a buffered channel gets.
    private val _logEvent = MutableSharedFlow<LogEvent>(extraBufferCapacity = 64)
    // There is no replay, so lines emitted while nobody collects are not kept for later
    // subscribers.
    val logEvent: SharedFlow<LogEvent> = _logEvent.asSharedFlow()

    // The filters last handed in by the host; an empty map clears them.
    private var filters: Map<String, Any> = emptyMap()

    /**
     * ID of the saved search whose list was opened most recently, so that it can be
     * reset and reloaded when the user returns to the updates tab.
     */
    var openedSavedSearchId: String? = null

    // Start of the timing window in epoch milliseconds, set from outside. Every timing metric is
    // measured from it. If it is left at 0, each recorded value equals the current epoch time
    // instead of an elapsed time.
    var startTime: Long = 0L

    // Maps each metric name to its elapsed milliseconds. addEventMetricTimeSince writes each key
    // once, and logPerformanceAction sends the whole map. The map is public and mutable, so
    // callers can add their own entries.
    val eventParameters = HashMap<String, Any>()

    // Read from the repository on every access, so each read reflects what the repository holds at
    // that moment. A value read before a suspension, such as a delay, may no longer match the
    // domain after it.
    internal val domain: UpdatesTabDomain
        get() = repository.domain

    private val modalBottomSheetValue = MutableStateFlow<BottomSheetViewModel?>(null)

    // Each domain change emitted by the repository triggers a full rebuild, in addition to the
    // explicit updateUiState calls made by handlers. The sync callback pushes changed ids straight
    // into the repository's property cards. The listener and the sync started here are both
    // stopped in onCleared.
    init {
        hiddenHomesInterface.addDataChangeListener(this)
        favoritesSyncManager.startSync(viewModelScope) { changedIds ->
            repository.updatePropertyCardsForIds(changedIds)
        }
        viewModelScope.launch {
            repository.domainChanged.collect {
                updateUiState()
            }
        }
    }

    // Computed on first read by blocking the calling thread until the visual-refresh check
    // returns. The result is then cached for the life of the view model.
    val isVisualRefreshEnabled: Boolean by lazy { runBlocking { checkVisualRefreshEnabled(this@UpdatesTabComposeViewModel) } }

    fun setHdpActivityResultLauncher(hdpActivityResultLauncher: ActivityResultLauncher<Intent>?) {
        this.hdpActivityResultLauncher = hdpActivityResultLauncher
    }

    // Queried from the feature flag manager on every call, never cached here. It is read on each
    // state build and each logged-out state.
    private suspend fun isAccountPageDiscoverabilityEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY)

    // Overwrites the published state directly. A StateFlow ignores a value equal to the current
    // one, so setting the same state again notifies no collector.
    fun setViewState(viewState: UpdatesTabViewState) {
        _updatesTabViewState.value = viewState
    }

    // Launched because reading the account-page flag suspends. The logged-out state appears only
    // after that read, so it can overwrite a state set in the meantime.
    fun setLoggedOutViewState() {
        viewModelScope.launch {
            setViewState(
                UpdatesTabViewState.LoggedOut(
                    UpdatesTabToolbarState(
                        title = application.getString(R.string.master_updates),
                        showAccountSettings = isAccountPageDiscoverabilityEnabled(),
                    )
                )
            )
        }
    }

    // Rebuilds the screen state from the current domain and publishes it as a Result, then runs
    // postUpdateAction. Separately, it pushes the notification count to the tab badge. Calls are
    // not merged: several rebuilds can be in flight at once, and the last one to finish decides
    // the state.
    fun updateUiState(
        postUpdateAction: () -> Unit = { }
    ) {
        // Nothing to show yet while the initial load is still in progress
        if (_updatesTabViewState.value is UpdatesTabViewState.Loading &&
            !domain.isRefreshing &&
            !domain.areSavedSearchesLoaded
        ) return

        viewModelScope.launch {
            // The build and the flag read run on the IO dispatcher. Execution then returns to
            // viewModelScope, so setViewState and postUpdateAction run there, and postUpdateAction
            // always sees the new state already published.
            val state = withContext(dispatcherProvider.io) {
                updatesTabScreenStateBuilder.build(domain, isAccountPageDiscoverabilityEnabled())
            }
            // Only the first successful build records this metric, because addEventMetricTimeSince
            // keeps the first value for each key.
            addEventMetricTimeSince("Compose_timeToShowTopLevelUpdatesTabList", startTime)
            setViewState(UpdatesTabViewState.Result(state))
            postUpdateAction()
        }
        // Runs in its own coroutine, so the badge does not wait for the state build. It uses the
        // total count read when this coroutine runs, not the count the build saw.
        viewModelScope.launch {
            notificationsModel.updateNotifications(MainTabItem.Type.SAVED_SEARCH, domain.totalNotificationCount)
        }
    }

    /**
     * Tracks the impression of a home recommendation property card, or keeps the event
     * until the collection itself has been tracked.
     */
    private fun handlePropertyCardImpression(event: UpdatesTabUiEvent.OnPropertyCardImpression) {
        // Looked up only in the home-rec map. When the id isn't there, neither branch below runs
        // and the impression is dropped.
        val collectionToCheckAgainst =
            domain.homeRecCollectionMap[event.collectionId]

        val itemInCollection =
            collectionToCheckAgainst?.propertyCards?.firstOrNull { it.zpid == event.zpid }

        // Null when the card isn't found, which fails the == false test below, so a missing card
        // is never tracked.
        val alreadyTracked: Boolean? = itemInCollection?.isTracked
        val zpid = event.zpid

        // All three conditions must hold: the card is untracked, its collection is already
        // tracked, and the event comes from a HOME_REC collection. Example: the collection is
        // tracked, card 2 is untracked and the type is HOME_REC, so the impression is sent, card 2
        // is marked tracked and the state is rebuilt.
        if (alreadyTracked == false &&
            collectionToCheckAgainst?.isTracked == true &&
            event.collectionType == UpdatesTabCollectionType.HOME_REC
        ) {
            analytics.trackUpdatesTabHomesRecImpression(
                event.collectionId,
                collectionToCheckAgainst.typename.orEmpty(),
                collectionToCheckAgainst.moduleRank ?: 0,
                domain.tracingId.orEmpty(),
                event.zpid,
                event.cardIndex,
                event.imageUrl,
                event.flexValue,
                event.flexType,
            )
            // Marks the card by index, not by zpid, so the event's card index must match the
            // card's position in the collection.
            repository.setPropertyCardTracked(
                UpdatesTabCollectionType.HOME_REC,
                event.collectionId,
                event.cardIndex
            )
            updateUiState()
        } else if (collectionToCheckAgainst?.isTracked == false &&
            zpid != null
        ) {
            // Keyed by zpid, so a later impression of the same card replaces the earlier one.
            // Impressions without a zpid are not kept. handleHomeRecInitiallyShown replays these
            // once it has tracked the collection, then clears them.
            collectionToCheckAgainst.propertyCardsImpressionEvents[zpid] = event
        }
    }

    /**
     * Resets the most recently opened saved search and loads it again.
     */
    fun updateOpenedSavedSearch() {
        // Clearing isTracked makes the reload behave like a first load, including its
        // impression. Nothing happens when no search was opened or it is
        // gone from the map.
        val openedSavedSearch = domain.savedSearchMap[openedSavedSearchId]
        if (openedSavedSearch != null) {
            repository.updateSavedSearch(
                collectionId = openedSavedSearch.savedSearchId,
                isTracked = false
            )
            // Reloads with the filter object held in the domain, which the notification toggle
            // handlers may have changed in place.
            loadSavedSearch(openedSavedSearch.homeSearchFilter)
        }
    }

    /**
     * Updates the save status of the most recently clicked property card.
     */
    fun updateSaveStatus(isSaved: Boolean) {
        // Does nothing when no card click has been recorded or deletePendingHomeChanges ran since.
        // The info is not cleared here, so repeated calls all apply to the same card.
        saveStatusUpdateInfo?.let { info ->
            repository.updateSaveStatus(
                info.collectionType,
                info.collectionId,
                info.mappableItemID,
                isSaved
            )
            updateUiState()
        }
    }

    /**
     * Drops the save-status change kept for the most recently clicked property card.
     */
    fun deletePendingHomeChanges() {
        saveStatusUpdateInfo = null
    }

    /**
     * Replaces the filters and rebuilds the screen state.
     */
    fun updateFilters(filters: Map<String, Any>) {
        this.filters = filters
        updateUiState()
    }

    /**
     * Clears the stored collection feedbacks
     */
    fun clearCollectionFeedbacks() {
        repository.clearCollectionFeedbacks()
    }

    /**
     * Clears the cached domain model
     */
    fun clearDomainModel() {
        repository.clearDomainModel()
    }

    // Runs on the caller's thread. Handlers that launch coroutines return before their work
    // finishes, so the order in which their effects appear can differ from the order of the
    // events. Events that need an Activity or Fragment, along with the feedback thumbs, dislike
    // reason and OnSavedSearchesLoaded events, are forwarded through handleEventFromActivity.
    fun onUiEvent(event: UpdatesTabUiEvent) {
        ZLog.info("Handling an ${event::class.java.simpleName} event")
        when (event) {
            UpdatesTabUiEvent.OnPullToRefresh -> handlePullToRefresh()
            is UpdatesTabUiEvent.OnToolbarEvent -> handleToolbarEvent(event)
            is UpdatesTabUiEvent.OnSignInUpsellEvent -> handleEventFromActivity(event)
            is UpdatesTabUiEvent.OnUnloadedSavedSearchShown -> handleUnloadedSavedSearchShown(event)
            is UpdatesTabUiEvent.OnLoadedSavedSearchShown -> handleLoadedSavedSearchShown(event)
            is UpdatesTabUiEvent.OnSavedSearchHeaderClicked -> handleSavedSearchHeaderClicked(event)
            is UpdatesTabUiEvent.OnSavedSearchSubtitleClicked -> handleSavedSearchSubtitleClicked(event)
            is UpdatesTabUiEvent.OnEditSavedSearchEvent -> handleEditSavedSearchEvent(event.editSavedSearchEvent)
            is UpdatesTabUiEvent.OnMarkAllAsViewedClicked -> handleMarkAllAsViewedClicked()
            is UpdatesTabUiEvent.OnSavedSearchSeeAllClicked -> handleSavedSearchSeeAllClicked(event)
            is UpdatesTabUiEvent.OnRecommendationsInfoIconClicked -> handleEventFromActivity(event)
            is UpdatesTabUiEvent.OnHomeRecInitiallyShown -> handleHomeRecInitiallyShown(event)
            is UpdatesTabUiEvent.OnHomeRecHeaderClicked -> handleHomeRecHeaderClicked(event)
            is UpdatesTabUiEvent.OnHomeRecsSeeAllClicked -> handleHomeRecSeeAllClicked(event)
            // Object events are matched by equality; events carrying data are matched with is.
            UpdatesTabUiEvent.OnCollectionsListInitiallyScrolled -> handleCollectionsListInitiallyScrolled()
            UpdatesTabUiEvent.OnCollectionsListFullyViewed -> handleCollectionsListFullyViewed()
            is UpdatesTabUiEvent.OnCollectionInitiallyScrolled -> handleCollectionInitiallyScrolled(event)
            is UpdatesTabUiEvent.OnPropertyCardImpression -> handlePropertyCardImpression(event)
            is UpdatesTabUiEvent.OnPropertyCardClicked -> handlePropertyCardCLicked(event)
            is UpdatesTabUiEvent.OnPropertyCardImageLoaded -> handlePropertyCardImageLoaded()
            is UpdatesTabUiEvent.OnPropertySavedStateChanged -> handleEventFromActivity(event)
            is UpdatesTabUiEvent.OnEmptySavedSearchCtaClicked -> handleEmptySavedSearchCtaClicked(event)
            is UpdatesTabUiEvent.OnSavedSearchDeleteConfirmed -> handleSavedSearchDeleteConfirmed(event)
            is UpdatesTabUiEvent.OnErrorMessageDismissed -> handleErrorMessageDismissed(event)
            is UpdatesTabUiEvent.OnLazyListStateChanged -> handleLazyListStateChanged(event)
            UpdatesTabUiEvent.OnFirstCollectionLoaded -> handleFirstCollectionLoaded()
            UpdatesTabUiEvent.OnMenuOptionsLoaded -> handleTopBarLoaded()
            is UpdatesTabUiEvent.OnFeedbackReasonProvided -> handleCollectionFeedbackReasonProvided(event)
            is UpdatesTabUiEvent.OnInlineFeedbackProvided -> handleEventFromActivity(event)
            is UpdatesTabUiEvent.OnFeedbackProvided,
            UpdatesTabUiEvent.CollectionFeedbackThumbsUpClicked,
            UpdatesTabUiEvent.CollectionFeedbackThumbsDownClicked,
            is UpdatesTabUiEvent.CollectionFeedbackDislikeReasonSelected,
            UpdatesTabUiEvent.OnSavedSearchesLoaded -> handleEventFromActivity(event)
        }
    }

    // Ignores the command and list passed in and reads the manager's cached list instead.
    // OnSavedSearchesLoaded is forwarded only after the rebuilt state has been published, because
    // it runs as the post-update action.
    override fun onSavedSearchSuccess(
        cmd: SaveSearchManagerInterface.SavedSearchCommand,
        savedSearchList: SavedSearchList?
    ) {
        repository.savedSearchUpdated(savedSearchManager.cachedSavedSearchList)
        updateUiState { handleEventFromActivity(UpdatesTabUiEvent.OnSavedSearchesLoaded) }
    }

    override fun onSaveSearchFailure(
        cmd: SaveSearchManagerInterface.SavedSearchCommand,
        status: SaveSearchManagerInterface.SavedSearchErrorCode,
        responseMessage: String,
        savedSearchList: SavedSearchList
    ) {
        // Marks loading as finished so that later updateUiState calls get past the Loading guard.
        repository.updateDomainModel(
            areSavedSearchesLoaded = true,
            isRefreshing = false
        )
        val title = application.getString(com.galvedex.android.ui.R.string.master_network_error_title_case)
        val message = application.getString(R.string.saved_search_update_error_message)
        val iconRes = com.galvedex.android.ui.controls.R.drawable.ic_action_error
        val bodyMessageState = DialogMessageState(message, title, iconRes)
        // Sets the Error state directly without a rebuild; any later updateUiState replaces it
        // with a Result. Only a failed UPDATE command sets reloadOnDismiss, and
        // handleErrorMessageDismissed then refreshes the screen. A failure from any other command
        // just closes the error.
        setViewState(
            UpdatesTabViewState.Error(
                errorState = ErrorState(
                    bodyMessageState
                ),
                reloadOnDismiss = cmd == SaveSearchManagerInterface.SavedSearchCommand.UPDATE
            )
        )
    }

    override fun onSaveSearchStart(cmd: SaveSearchManagerInterface.SavedSearchCommand) {
        // DO NOTHING
    }

    // A null set leaves the domain untouched. Otherwise, cards whose zpid is in the set are
    // removed from every saved search and home-rec collection, and isHiding is not read. Cards are
    // only ever removed here, never restored. Example: for the set {5}, a search with cards 4, 5
    // and 6 keeps 4 and 6.
    override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
        hiddenHomesZpids?.let {
            val updatedSavedSearchMap = domain.savedSearchMap.mapValues {
                val filteredPropertyCards = it.value.propertyCards.filter { propertyCard ->
                    propertyCard.zpid !in hiddenHomesZpids
                }
                it.value.copy(propertyCards = filteredPropertyCards)
            }

            val updatedCollectionMap = domain.homeRecCollectionMap.mapValues {
                val filteredPropertyCards = it.value.propertyCards.filter { propertyCard ->
                    propertyCard.zpid !in hiddenHomesZpids
                }
                it.value.copy(propertyCards = filteredPropertyCards)
            }

            repository.updateDomainModel(
                savedSearchMap = updatedSavedSearchMap,
                homeRecCollectionsMap = updatedCollectionMap
            )
            updateUiState()
        }
    }

    override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?) {
        // Don't need to do anything for now
    }

    override fun onHiddenHomesUpdateFailed() {
        // Don't need to do anything for now
    }

    // Sends from a coroutine so that onUiEvent never suspends. Events sent before a collector
    // attaches wait in the channel buffer.
    private fun handleEventFromActivity(event: UpdatesTabUiEvent) {
        viewModelScope.launch {
            _eventHandlerIntent.send(event)
        }
    }

    private fun handlePullToRefresh() {
        refreshScreen()
    }

    // Empties both collection maps and sets isRefreshing before rebuilding; isRefreshing is what
    // lets updateUiState past the Loading guard, and the emptied maps clear the list at once.
    // Cached mappable items are then dropped and both loads start. loadSavedSearches sets Loading,
    // while the rebuild launched just before may still publish its Result after that.
    private fun refreshScreen() {
        repository.updateDomainModel(
            savedSearchMap = mutableMapOf(),
            homeRecCollectionsMap = mutableMapOf(),
            isRefreshing = true,
            areSavedSearchesLoaded = false,
            areHomeRecsLoaded = false,
            isScrolled = false,
            isScrolledToBottom = false
        )
        updateUiState()
        repository.clearCachedMappableItems()
        loadSavedSearches()
        loadHomeRecommendations()
    }

    private fun handleToolbarEvent(event: UpdatesTabUiEvent.OnToolbarEvent) {
        ZLog.info("Handling an ${event.toolbarEvent::class.java.simpleName} toolbar event")
        when (event.toolbarEvent) {
            UpdatesTabToolbarEvent.OnAccountSettings -> handleAccountSettingsClicked()
        }
    }

    private fun handleAccountSettingsClicked() {
        zillowAccountAnalyticsUseCase.trackClickProfileIconClick("updates")

        // Hands the account screen command straight to the navigation manager instead of queueing
        // it on the fragment navigation channel.
        val command = accountScreenNavigation.getZillowAccountActivityNavigationCommand()
        navigationManager.navigate(command)
    }

    /**
     * Marks one saved search's notifications viewed through the manager and returns it under its
     * index, with no notifications left when the manager reports success.
     */
    private suspend fun markSavedSearchViewed(
        savedSearchId: String,
        savedSearch: SavedSearchDomain,
        index: Int,
    ): Pair<Int, SavedSearchDomain> = suspendCancellableCoroutine { continuation ->
        savedSearchManager.markSavedSearchNotificationsViewed(
            savedSearchId,
            object : SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback {
                // Resumes with the search unchanged when success is false, so a search whose
                // marking failed keeps its notification count.
                override fun savedSearchNotificationMarkRead(searchId: String, success: Boolean) {
                    continuation.resume(index to if (success) savedSearch.copy(notificationCount = 0) else savedSearch)
                }
            }
        )
    }

    // Starts one mark request per search at once and waits for all of them. Results can come back
    // in any order, so each carries the index of its search in the map. Example: searches A, B and
    // C resolve as C, A, B; sorting by index restores A, B, C, and the map is rebuilt keyed by
    // savedSearchId. The badge and the analytics event follow only after every request has
    // returned, including failed ones.
    private fun handleMarkAllAsViewedClicked() {
        viewModelScope.launch {
            val updates = domain.savedSearchMap.entries.toList().mapIndexed { index, it ->
                async { markSavedSearchViewed(it.key, it.value, index) }
            }
            val sortedUpdates = updates.awaitAll().sortedBy { it.first }.associate { it.second.savedSearchId to it.second }
            repository.updateDomainModel(savedSearchMap = sortedUpdates)
            updateUiState()
            notificationsModel.updateNotifications(MainTabItem.Type.SAVED_SEARCH, domain.totalNotificationCount)
            updatesTabAnalytics.trackUpdatesTabReadAllNotifications()
        }
    }

    /**
     * Handles [SignInUpsellEvent]
     */
    fun handleSignInUpsellEvent(activity: FragmentActivity, event: UpdatesTabUiEvent.OnSignInUpsellEvent) {
        // Both login buttons pass the same reason and description and differ only in the numeric
        // argument. A screen-loaded event stops the same open transaction that a property image
        // load stops.
        ZLog.info("Handling an ${event.upsellEvent::class.java.simpleName} sign-in upsell event")
        when (event.upsellEvent) {
            SignInUpsellEvent.OnCreateAnAccountButtonClicked -> {
                loginManager.launchLogin(
                    activity,
                    RegistrationReason.SAVE_SEARCH,
                    14949,
                    -1,
                    R.string.login_show_saved_searches_description
                )
            }
            SignInUpsellEvent.OnSubtitleClicked -> {
                loginManager.launchLogin(
                    activity,
                    RegistrationReason.SAVE_SEARCH,
                    14935,
                    -1,
                    R.string.login_show_saved_searches_description
                )
            }
            SignInUpsellEvent.OnScreenLoaded -> {
                telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_UPDATES_TAB_OPEN_COMPOSE"))
            }
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnUnloadedSavedSearchShown].
     */
    private fun handleUnloadedSavedSearchShown(event: UpdatesTabUiEvent.OnUnloadedSavedSearchShown) {
        val savedSearchDomain = domain.savedSearchMap[event.collectionId]
        if (savedSearchDomain == null) {
            ZLog.error("Saved search not found: collectionId = ${event.collectionId}")
            return
        }

        // The rebuild runs before the load is launched. The load rebuilds again only when the
        // repository returns a non-null result. A search that is already loaded is left alone.
        if (!savedSearchDomain.isLoaded) {
            updateUiState()
            loadSavedSearch(savedSearchDomain.homeSearchFilter)
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnLoadedSavedSearchShown].
     */
    private fun handleLoadedSavedSearchShown(event: UpdatesTabUiEvent.OnLoadedSavedSearchShown) {
        viewModelScope.launch {
            // Pauses 100 ms, so the domain is read after the pause rather than when the event
            // arrived. The impression is sent once per search: it sets isTracked here, and only a
            // card click, the empty-search CTA or updateOpenedSavedSearch clears that flag again.
            delay(100)

            val savedSearchDomain = domain.savedSearchMap[event.collectionId]
            if (savedSearchDomain == null) {
                ZLog.error("Saved Search not found: subscription ID = ${event.collectionId}")
                return@launch
            }
            if (savedSearchDomain.isLoaded && !savedSearchDomain.isTracked) {
                // Saved searches send no tracing id. Each card is reported with its zpid and a
                // 1-based rank; for example, the third card gets rec_rank 3.
                analytics.trackUpdatesTabGenericCollectionImpression(
                    "saved_search",
                    event.collectionId,
                    moduleRank = savedSearchDomain.moduleRank ?: 0,
                    tracingId = null,
                    savedSearchDomain.propertyCards.mapIndexed { index, homeItem ->
                        mapOf(
                            "zpid" to homeItem.zpid.toString(),
                            "rec_rank" to (index + 1).toString()
                        )
                    }.toList()
                )
                repository.updateSavedSearch(
                    collectionId = event.collectionId,
                    isTracked = true,
                    totalMatchingCount = savedSearchDomain.totalMatchingCount,
                    totalRestrictedZpidCount = savedSearchDomain.totalRestrictedZpidCount,
                )
                updateUiState()
            }
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnSavedSearchHeaderClicked].
     */
    private fun handleSavedSearchHeaderClicked(event: UpdatesTabUiEvent.OnSavedSearchHeaderClicked) {
        showSavedSearchList(event.collectionId)
    }

    /**
     * Handles [UpdatesTabUiEvent.OnSavedSearchSubtitleClicked].
     */
    private fun handleSavedSearchSubtitleClicked(event: UpdatesTabUiEvent.OnSavedSearchSubtitleClicked) {
        // The lambda runs only when the fragment collects the navigation event. If the activity is
        // not a BottomSheetComposeViewHolder, nothing happens, not even analytics. The analytics
        // call comes before the search lookup, so a missing search still logs an opened sheet.
        navigateFromFragment { fragment ->
            val bottomSheetHolder = fragment.activity as? BottomSheetComposeViewHolder ?: return@navigateFromFragment

            savedSearchAnalytics.trackInteractionEvent(
                event = SavedSearchInteractionEvent.BOTTOM_SHEET_OPENED,
                savedSearchList = savedSearchManager.cachedSavedSearchList
            )

            val savedSearch = domain.savedSearchMap[event.collectionId]
            if (savedSearch != null) {
                // A new edit view model is built on each click. Its events loop back through
                // onUiEvent wrapped in OnEditSavedSearchEvent, and its edit-filter action reloads
                // the search using the filter object captured here.
                editSearchViewModel = EditSavedSearchViewModel(
                    initialState = EditSearchState(
                        collectionId = event.collectionId,
                        savedSearchName = event.savedSearchName,
                        emailNotification = savedSearch.homeSearchFilter.isEmailNotification,
                        pushNotification = savedSearch.homeSearchFilter.isPushNotification,
                        filterDescription = event.filterDescription
                    ),
                    onUiEvent = { onUiEvent(UpdatesTabUiEvent.OnEditSavedSearchEvent(it)) },
                    onEditFilterClicked = { loadSavedSearch(savedSearch.homeSearchFilter) }
                )
                showEditSavedSearchBottomSheet(bottomSheetHolder)
            }
        }
    }

    /**
     * Shows a bottom sheet for [EditSavedSearchViewModel].
     * Provides a function to [onUiEvent] that essentially acts as an event relay between this ViewModel
     * and the [EditSavedSearchViewModel].
     */
    private fun showEditSavedSearchBottomSheet(bottomSheetHolder: BottomSheetComposeViewHolder) {
        editSearchViewModel?.let {
            MainTabComposeUtil.launchBottomSheet(viewModel = it, bottomSheetComposeViewHolder = bottomSheetHolder)
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnEditSavedSearchEvent].
     */
    private fun handleEditSavedSearchEvent(event: EditSavedSearchEvent) {
        ZLog.info("Handling an ${event::class.java.simpleName} edit saved search event")

        // Handled in a coroutine because the email toggle suspends on the experiment check. Events
        // without a branch are ignored.
        viewModelScope.launch {
            when (event) {
                is EditSavedSearchEvent.OnEditClicked -> handleEditSavedSearchClicked(event)
                is EditSavedSearchEvent.OnEmailNotificationsToggled -> handleEmailNotificationToggled(event)
                is EditSavedSearchEvent.OnPushNotificationsToggled -> handlePushNotificationToggled(event)
                is EditSavedSearchEvent.OnDeleteClicked -> handleDeleteSavedSearchClicked(event)
                else -> Unit
            }
        }
    }

    /**
     * Returns true unless the filter matches the options of its stored saved search.
     */
    fun hasFilterBeenEdited(filter: HomeSearchFilter): Boolean {
        // A filter without a subscription id counts as edited, and an id not in the map counts as
        // not edited. Otherwise the result is the negation of comparing the dialog options with
        // the true flag. Example: a filter with id S1 whose options match the stored S1 gives
        // false.
        val subscriptionId = filter.subscriptionId ?: return true
        val savedFilter = domain.savedSearchMap[subscriptionId]?.homeSearchFilter
        return savedFilter != null && !savedFilter.equalsFilterDialogOptions(filter, true)
    }

    internal fun handleEditSavedSearchClicked(event: EditSavedSearchEvent.OnEditClicked) {
        // Tracks the action before checking the map, then opens the filter screen with the
        // search's stored matching and restricted counts.
        savedSearchAnalytics.trackInteractionEvent(
            event = SavedSearchInteractionEvent.BOTTOM_SHEET_EDIT_ACTION,
            savedSearchList = savedSearchManager.cachedSavedSearchList
        )

        val savedSearchDomain = domain.savedSearchMap[event.collectionId]
        if (savedSearchDomain != null) {
            navigateToHomesFilterActivity(
                homeSearchFilter = savedSearchDomain.homeSearchFilter,
                totalMatchingCount = savedSearchDomain.totalMatchingCount,
                totalRestrictedZpidsCount = savedSearchDomain.totalRestrictedZpidCount
            )
        }
    }

    internal suspend fun handleEmailNotificationToggled(event: EditSavedSearchEvent.OnEmailNotificationsToggled) {
        val savedSearchDomain = domain.savedSearchMap[event.collectionId] ?: return
        // Writes the flag straight onto the stored filter object, so the domain shows the new
        // value whether or not it is saved.
        savedSearchDomain.homeSearchFilter.isEmailNotification = event.isEnabled
        val isPushInSavedSearchEnabled =
            pushInSavedSearchExperimentProvider.isEnabled(fromCache = false)
        // Saves through the manager only when the push-in experiment is off, reading the
        // experiment fresh rather than from cache. When the experiment is on, only the domain copy
        // changes here.
        if (!isPushInSavedSearchEnabled) {
            savedSearchManager.editSavedSearch(
                savedSearch = savedSearchDomain.homeSearchFilter,
                newFilter = savedSearchDomain.homeSearchFilter,
                listener = this,
                bypassCountCheck = true
            )
        }
    }

    internal fun handlePushNotificationToggled(event: EditSavedSearchEvent.OnPushNotificationsToggled) {
        // Only changes the stored filter in place. No save call and no rebuild happen here, and an
        // unknown id does nothing.
        domain.savedSearchMap[event.collectionId]?.homeSearchFilter?.isPushNotification = event.isEnabled
    }

    // Shows the confirm dialog by putting its state into the domain and rebuilding. Actual
    // deletion waits for OnSavedSearchDeleteConfirmed.
    internal fun handleDeleteSavedSearchClicked(event: EditSavedSearchEvent.OnDeleteClicked) {
        savedSearchAnalytics.trackInteractionEvent(
            event = SavedSearchInteractionEvent.BOTTOM_SHEET_DELETE_ACTION,
            savedSearchList = savedSearchManager.cachedSavedSearchList
        )

        val savedSearchToDelete = domain.savedSearchMap[event.collectionId]
        if (savedSearchToDelete != null) {
            val deleteDialogState = DeleteSearchDialogState(
                collectionId = event.collectionId,
                savedSearchName = event.title
            )
            repository.updateDomainModel(deleteSearchDialogState = deleteDialogState)
            updateUiState()
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnSavedSearchSeeAllClicked].
     */
    private fun handleSavedSearchSeeAllClicked(event: UpdatesTabUiEvent.OnSavedSearchSeeAllClicked) {
        showSavedSearchList(event.collectionId)
    }

    // The opened id is recorded only for a found search, so that updateOpenedSavedSearch can reset
    // it on return. It is set at once, while the queued navigation runs later.
    private fun showSavedSearchList(collectionId: String) {
        val savedSearch = domain.savedSearchMap[collectionId]
        if (savedSearch != null) {
            navigateToSavedSearchList(savedSearch.homeSearchFilter)
            openedSavedSearchId = collectionId
        } else {
            ZLog.error("Saved search not found: collectionId = $collectionId")
        }
    }

    private fun handleHomeRecInitiallyShown(event: UpdatesTabUiEvent.OnHomeRecInitiallyShown) {
        viewModelScope.launch {
            // Uses the same 100 ms pause. The collection is marked tracked and rebuilt before the
            // impression is sent, so repeated events stop at the isTracked check. Each card is
            // reported with its zpid and a 1-based rank.
            delay(100)

            val homeRec = domain.homeRecCollectionMap[event.collectionId]
            if (homeRec == null) {
                ZLog.error("Home recommendation not found: collectionId = ${event.collectionId}")
                return@launch
            }

            if (homeRec.isTracked) return@launch

            repository.updateHomeRecCollection(homeRec.collectionId, isTracked = true)
            updateUiState()

            analytics.trackUpdatesTabGenericCollectionImpression(
                homeRec.typename ?: "",
                homeRec.collectionId,
                moduleRank = homeRec.moduleRank ?: 0,
                tracingId = homeRec.tracingId.orEmpty(),
                homeRec.propertyCards.mapIndexed { index, homeItem ->
                    mapOf(
                        "zpid" to homeItem.zpid.toString(),
                        "rec_rank" to (index + 1).toString()
                    )
                }.toList()
            )

            // Replay the card impressions that arrived before the collection itself was tracked
            homeRec.propertyCardsImpressionEvents.forEach {
                // handlePropertyCardImpression reads the collection from the domain again, so it
                // sees the tracked flag set above.
                handlePropertyCardImpression(it.value)
            }

            // Cleared after the replay so that each stored impression is sent at most once.
            homeRec.propertyCardsImpressionEvents.clear()
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnHomeRecHeaderClicked]
     */
    private fun handleHomeRecHeaderClicked(event: UpdatesTabUiEvent.OnHomeRecHeaderClicked) {
        // The header and the see-all button open the same list with the same arguments.
        navigateToHomeRecsList(event.collectionId, event.contentType)
    }

    /**
     * Handles [UpdatesTabUiEvent.OnHomeRecsSeeAllClicked]
     */
    private fun handleHomeRecSeeAllClicked(event: UpdatesTabUiEvent.OnHomeRecsSeeAllClicked) {
        navigateToHomeRecsList(event.collectionId, event.contentType)
    }

    private fun handleCollectionsListInitiallyScrolled() {
        // The flag is set only the first time. Later scroll events cause neither a domain update
        // nor a rebuild.
        if (domain.isScrolled.not()) {
            repository.updateDomainModel(isScrolled = true)
            updateUiState()
        }
    }

    private fun handleCollectionsListFullyViewed() {
        // Same once-only behaviour for reaching the bottom of the list.
        if (!domain.isScrolledToBottom) {
            repository.updateDomainModel(isScrolledToBottom = true)
            updateUiState()
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnCollectionInitiallyScrolled].
     */
    private fun handleCollectionInitiallyScrolled(
        event: UpdatesTabUiEvent.OnCollectionInitiallyScrolled
    ) {
        // Looks in saved searches first and falls back to home recs, acting once per collection in
        // either case. A saved search is reported as "SavedSearch | <id>" with no info block; for
        // example, id 42 becomes "SavedSearch | 42". A home rec sends its id with a generic info
        // block.
        val scrolledSearch = domain.savedSearchMap[event.collectionId]
        if (scrolledSearch != null) {
            if (!scrolledSearch.isScrolled) {
                repository.updateSavedSearch(
                    collectionId = scrolledSearch.savedSearchId,
                    isScrolled = true,
                    totalMatchingCount = scrolledSearch.totalMatchingCount,
                    totalRestrictedZpidCount = scrolledSearch.totalRestrictedZpidCount,
                )
                updateUiState()

                val collectionId = String.format(
                    "SavedSearch | %s",
                    scrolledSearch.savedSearchId
                )
                updatesTabAnalytics.trackUpdatesTabCollectionScrolled(collectionId, null)
            }
        } else {
            val scrolledHomeRec =
                domain.homeRecCollectionMap[event.collectionId]
            if (scrolledHomeRec != null && !scrolledHomeRec.isScrolled) {
                repository.updateHomeRecCollection(
                    scrolledHomeRec.collectionId,
                    isScrolled = true
                )
                updateUiState()
                updatesTabAnalytics.trackUpdatesTabCollectionScrolled(
                    scrolledHomeRec.collectionId,
                    GenericCollectionInfo.getBlock(
                        scrolledHomeRec.typename.orEmpty(),
                        scrolledHomeRec.collectionId,
                        scrolledHomeRec.moduleRank ?: 0,
                        scrolledHomeRec.tracingId.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnPropertyCardClicked].
     */
    private fun handlePropertyCardCLicked(event: UpdatesTabUiEvent.OnPropertyCardClicked) {
        // The steps run in this order: remember the card for a later save-status update, queue the
        // detail-screen navigation, log analytics by property type, then clear the saved search's
        // tracked flag so its impression is sent again when it is next shown.
        var moduleRank = 0
        var rankInModule = 0

        ZLog.info("Launching HomeDetailsActivity to display property details for propertyType=${event.collectionType.name}, zpid=${event.zpid}")

        val mappableItemID = getMappableItemID(
            event.collectionType,
            event.collectionId,
            event.cardIndex
        )

        val homeRecCollection =
            domain.homeRecCollectionMap[event.collectionId]

        // When the card can't be resolved, saveStatusUpdateInfo keeps its previous value, and
        // navigation is still queued with a null id.
        if (mappableItemID != null) {
            saveStatusUpdateInfo = SaveStatusUpdateInfo(event.collectionId, event.collectionType, mappableItemID)
        }

        navigateToHDP(mappableItemID)

        // tracks the page view
        val typeName: String
        val collectionId: String
        when (event.propertyType) {
            PropertyCardPropertyType.HOME -> {
                val item = repository.getCachedMappableItem(mappableItemID)

                // A card is treated as a home rec when its collection id is empty or the literal
                // "HomeRecCollection", or when its type is HOME_REC. For HOME_REC the real
                // collection id is reported; in the other two cases a localized title string is
                // reported instead.
                if (event.collectionId in listOf("", "HomeRecCollection") ||
                    event.collectionType == UpdatesTabCollectionType.HOME_REC
                ) {
                    typeName = homeRecCollection?.typename.orEmpty()
                    moduleRank = homeRecCollection?.moduleRank ?: 0
                    rankInModule = event.cardIndex
                    collectionId = if (event.collectionType == UpdatesTabCollectionType.HOME_REC) {
                        event.collectionId
                    } else {
                        application.getString(R.string.master_homes_top_matches_for_you)
                    }

                    homeRecommendationsAnalytics.trackUpdatesTabHomesRecHDPClicked(
                        collectionName = collectionId,
                        collectionTypeName = typeName,
                        moduleRank = moduleRank,
                        tracingId = domain.tracingId.orEmpty(),
                        zpid = event.zpid?.toString().orEmpty(),
                        index = rankInModule
                    )
                } else {
                    val savedSearch =
                        domain.savedSearchMap[event.collectionId]
                    collectionId = event.collectionId
                    // Saved-search clicks put the search's module rank in the rank slot, or -1
                    // when the search is missing. The card index is passed separately.
                    rankInModule = savedSearch?.moduleRank ?: -1

                    updatesTabAnalytics.trackUpdatesTabHorizontalViewHDPClicked(
                        collectionId, event.zpid, event.cardIndex, item, rankInModule
                    )
                }
            }
            // These types send no analytics, but their navigation is already queued and the
            // tracked reset below still runs.
            PropertyCardPropertyType.BUILDING,
            PropertyCardPropertyType.UNSUPPORTED -> run {
                // NO-OP
            }
        }
        // Runs for every property and collection type. The counts are passed back unchanged, or as
        // null when no saved search has this id.
        val clickedSearch = domain.savedSearchMap[event.collectionId]
        repository.updateSavedSearch(
            collectionId = event.collectionId,
            isTracked = false,
            totalMatchingCount = clickedSearch?.totalMatchingCount,
            totalRestrictedZpidCount = clickedSearch?.totalRestrictedZpidCount,
        )
    }

    private fun handlePropertyCardImageLoaded() {
        // Called on every image-load event, not only the first one.
        telemetry.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_UPDATES_TAB_OPEN_COMPOSE"))
    }

    /**
     * Handles [UpdatesTabUiEvent.OnPropertySavedStateChanged] if the save status of the property changed.
     * @param fragmentActivity activity associated with the fragment.
     */
    suspend fun handlePropertySavedStateChanged(
        fragmentActivity: FragmentActivity,
        event: UpdatesTabUiEvent.OnPropertySavedStateChanged
    ) {
        val (dataType, collectionId, cardIndex, isSaved) = event
        // The card must still exist at this index in its collection; otherwise the !! throws. The
        // destructuring relies on the event's component order: type, collection id, card index,
        // saved flag.
        val id = getMappableItemID(dataType, collectionId, cardIndex)!!

        val item = repository.setHomeSaved(fragmentActivity, isSaved, id, dataType, collectionId, cardIndex)
        // Rebuilds only when the repository returns an item.
        if (item != null) {
            updateUiState()
        }
    }

    /**
     * Handles [UpdatesTabUiEvent.OnEmptySavedSearchCtaClicked].
     */
    private fun handleEmptySavedSearchCtaClicked(
        event: UpdatesTabUiEvent.OnEmptySavedSearchCtaClicked
    ) {
        val collection = domain.savedSearchMap[event.collectionId]
        if (collection != null) {
            // Opens the filters screen with 0 as the matching count and the stored restricted
            // count.
            navigateToHomesFilterActivity(
                homeSearchFilter = collection.homeSearchFilter,
                totalRestrictedZpidsCount = collection.totalRestrictedZpidCount,
                totalMatchingCount = 0
            )

            // Marks the search unloaded and untracked so that it loads again and records a fresh
            // impression the next time it is shown.
            repository.updateSavedSearch(collectionId = collection.savedSearchId, isLoaded = false, isTracked = false)
        } else {
            ZLog.error("Collection not found: collectionId = ${event.collectionId}")
        }
    }

    // The dialog is hidden and the state rebuilt whatever the answer. Only a confirmation removes
    // the filter, and the manager's result comes back through onSavedSearchSuccess or
    // onSaveSearchFailure.
    private fun handleSavedSearchDeleteConfirmed(event: UpdatesTabUiEvent.OnSavedSearchDeleteConfirmed) {
        // Hide delete dialog
        repository.updateDomainModel(deleteSearchDialogState = null)
        updateUiState()

        // Delete saved search if user clicks ok
        if (event.deletionConfirmed) {
            domain.savedSearchMap[event.collectionId]?.homeSearchFilter?.let { deletedFilter ->
                val filtersToDelete = arrayOf(deletedFilter)
                savedSearchManager.removeSavedSearchList(filtersToDelete, this)
            }
        }
    }

    private fun handleErrorMessageDismissed(event: UpdatesTabUiEvent.OnErrorMessageDismissed) {
        // Only errors created with reloadOnDismiss, such as the one onSaveSearchFailure sets for a
        // failed UPDATE, trigger a full refresh.
        if (event.reloadOnDismiss) {
            refreshScreen()
        }
    }

    // Performs the same removal as the confirmed-delete path without touching the dialog state. An
    // unknown id does nothing.
    fun deleteSavedSearch(collectionId: String) {
        domain.savedSearchMap[collectionId]?.homeSearchFilter?.let { filterToDelete ->
            val filtersToDelete = arrayOf(filterToDelete)
            savedSearchManager.removeSavedSearchList(filtersToDelete, this)
        }
    }

    // Passes the same filter as both the old and the new search and bypasses the count check. The
    // result arrives through this class's listener callbacks.
    fun editSavedSearch(homeSearchFilter: HomeSearchFilter) {
        savedSearchManager.editSavedSearch(
            savedSearch = homeSearchFilter,
            newFilter = homeSearchFilter,
            listener = this,
            bypassCountCheck = true
        )
    }

    /**
     * Called when [UpdatesTabUiEvent.OnLazyListStateChanged] has been emitted
     */
    private fun handleLazyListStateChanged(event: UpdatesTabUiEvent.OnLazyListStateChanged) {
        // Only stored. It is read later for feedback scroll positions and for scrolling back on
        // undo.
        collectionsListState = event.lazyListState
    }

    /**
     * Called when the first [UpdatesTabUiEvent.OnFirstCollectionLoaded] has been emitted
     */
    private fun handleFirstCollectionLoaded() {
        // Recorded once per view model and measured from startTime.
        addEventMetricTimeSince("Compose_timeToShowFirstUpdatesTabCollection", startTime)
    }

    /**
     * Called when the [UpdatesTabUiEvent.OnMenuOptionsLoaded] has been emitted
     */
    private fun handleTopBarLoaded() {
        // Recorded once per view model and measured from startTime.
        addEventMetricTimeSince("Compose_timeToLoadUpdatesTabMenuOptions", startTime)
    }

    /**
     * Shows the recommendations info bottom sheet.
     */
    fun handleRecommendationsInfoIconClicked(fragmentActivity: FragmentActivity) {
        // Builds a new sheet on each click; its close callback only resets modalBottomSheetValue.
        // The activity must implement BottomSheetComposeViewHolder, or the cast throws.
        val recommendationsBottomSheet = RecommendationsInfoSheetViewModel(
            uiState = RecommendationsInfoState(
                title = application.getString(com.galvedex.android.updatestab.pub.R.string.recommendations_info_title)
            ),
            closeSheet = { modalBottomSheetValue.value = null }
        )
        MainTabComposeUtil.launchBottomSheet(
            recommendationsBottomSheet,
            fragmentActivity as BottomSheetComposeViewHolder
        )
    }

    /**
     * Called when a collection has received provided feedback in the compact update tab
     * Saves that feedback to the domain model and shows the feedback reason bottom sheet
     * Updates the inline feedback to be empty
     */
    fun handleInlineCollectionFeedbackProvided(
        fragmentActivity: FragmentActivity,
        event: UpdatesTabUiEvent.OnInlineFeedbackProvided
    ) {
        // The scroll position is captured only for a dislike (false), so that undo can return to
        // it; a like or null stores nulls. Example: a dislike with first visible index 3 and
        // offset 120 stores 3 and 120.
        val scrollIndex = if (event.likesCollection == false) {
            collectionsListState?.firstVisibleItemIndex
        } else {
            null
        }
        val scrollOffset = if (event.likesCollection == false) {
            collectionsListState?.firstVisibleItemScrollOffset
        } else {
            null
        }

        // Feedback is stored for any value, including null. Analytics and the reason sheet follow
        // only for a like or dislike on a known home-rec collection. The rebuild at the end runs
        // in every case.
        repository.collectionFeedbackProvided(event.collectionId, event.likesCollection, scrollIndex, scrollOffset)
        if (event.likesCollection != null) {
            domain.homeRecCollectionMap[event.collectionId]?.let { collection ->
                analytics.trackCollectionFeedback(
                    collection.collectionId,
                    GenericCollectionInfo.getBlock(
                        collection.typename.orEmpty(),
                        collection.collectionId,
                        collection.moduleRank ?: 0,
                        collection.tracingId.orEmpty()
                    ),
                    event.likesCollection
                )

                showCollectionFeedbackReasonBottomSheet(
                    event.state.copy(
                        likesCollection = event.likesCollection,
                        scrollIndex = scrollIndex,
                        scrollOffset = scrollOffset
                    ),
                    fragmentActivity
                )
            }
        }
        updateUiState()
    }

    /**
     * Shows the collection feedback bottom sheet.
     * Shows the feedback submitted snackbar once a reason was provided or the sheet was cancelled
     */
    private fun showCollectionFeedbackReasonBottomSheet(
        state: CollectionFeedbackState,
        fragmentActivity: FragmentActivity
    ) {
        // A dislike-reason event from the sheet is turned into OnFeedbackReasonProvided, carrying
        // the reason's position in the state's options; for example, the second option gives index
        // 1. Any other event, or a state without options, passes through unchanged. Either way the
        // snackbar follows, with the index attached. Cancelling the sheet shows the snackbar with
        // the original state.
        val feedbackViewModel = CollectionFeedbackViewModel(
            state = state,
            eventHandler = { feedbackEvent, feedbackState ->
                // The reason sheet names the chosen option; it is reported under its index.
                val reasonIndex = (feedbackEvent as? UpdatesTabUiEvent.CollectionFeedbackDislikeReasonSelected)
                    ?.let { feedbackState.feedbackOptions?.indexOf(it.reason) }
                onUiEvent(
                    if (reasonIndex != null) {
                        UpdatesTabUiEvent.OnFeedbackReasonProvided(state.collectionId, state.likesCollection, reasonIndex)
                    } else {
                        feedbackEvent
                    }
                )
                showFeedbackSubmittedSnackbar(fragmentActivity, state.copy(selectedReasonIndex = reasonIndex))
            },
            callback = {
                showFeedbackSubmittedSnackbar(fragmentActivity, state)
            }
        )
        MainTabComposeUtil.launchBottomSheet(feedbackViewModel, fragmentActivity as BottomSheetComposeViewHolder)
    }

    /**
     * Shows the snackbar after feedback has been provided.
     * Includes an undo button for dislikes
     */
    private fun showFeedbackSubmittedSnackbar(
        fragmentActivity: FragmentActivity,
        feedbackState: CollectionFeedbackState
    ) {
        // Stores the reason index first; it is null when no reason was chosen. The rebuild and the
        // undo button are offered only for a dislike.
        repository.collectionFeedbackReasonProvided(feedbackState.collectionId, feedbackState.selectedReasonIndex)

        val undoOption = if (feedbackState.likesCollection == false) {
            fragmentActivity.getString(com.galvedex.android.updatestab.pub.R.string.recommendations_feedback_undo)
        } else {
            null
        }

        if (feedbackState.likesCollection == false) {
            updateUiState()
        }
        val snackBar = SnackbarViewModel(
            state = SnackbarViewState(
                message = fragmentActivity.getString(com.galvedex.android.updatestab.pub.R.string.recommendations_feedback_submitted_v2),
                snackbarType = SnackbarType.SUCCESS,
                snackbarDuration = SnackbarDuration.Long,
                actionLabel = undoOption
            ),
            onActionLabelClick = {
                if (feedbackState.likesCollection == false) {
                    // The rebuild is launched with the scroll as its post-update action, and
                    // undoFeedback runs right after the launch, while that build may still be
                    // running.
                    updateUiState { scrollToUnhiddenHomeRecCollection(feedbackState.collectionId) }
                    repository.undoFeedback(feedbackState.collectionId)
                }
            }
        )

        viewModelScope.launch {
            MainTabComposeUtil.launchStyledSnackbar(
                (fragmentActivity as BottomSheetComposeViewHolder).bottomSheetContainerViewGroup,
                snackBar
            )
        }
    }

    /**
     * Executes when the collection feedback reason has been provided to submit explicit feedback.
     * Records the analytics for what reason was chosen if the explicit feedback was positive or negative
     */
    private fun handleCollectionFeedbackReasonProvided(event: UpdatesTabUiEvent.OnFeedbackReasonProvided) {
        // Only home-rec collections are reported. When the reason index is inside the options
        // list, the option text is added to the block as explicit_feedback; for example, options
        // [a, b, c] with index 1 add b. Likes and dislikes go to different analytics calls with
        // the raw index, and a null liked value sends neither. The rebuild runs regardless.
        domain.homeRecCollectionMap[event.collectionId]?.let { collection ->
            val collectionBlock = GenericCollectionInfo.getBlock(
                collection.typename.orEmpty(),
                collection.collectionId,
                collection.moduleRank ?: 0,
                collection.tracingId.orEmpty()
            )
            event.reasonIndex?.let { reason ->
                collection.feedbackOptions?.let { feedbacks ->
                    if (reason < feedbacks.size) {
                        GenericCollectionInfo.setCollectionData(
                            collectionBlock,
                            "explicit_feedback",
                            feedbacks[reason]
                        )
                    }
                }
            }

            if (event.liked == true) {
                analytics.trackCollectionFeedbackLikeReason(
                    collectionBlock,
                    event.reasonIndex
                )
            } else if (event.liked == false) {
                analytics.trackCollectionFeedbackDislikeReason(
                    collection.collectionId,
                    collectionBlock,
                    event.reasonIndex
                )
            }
        }
        updateUiState()
    }

    /**
     * From the feedback repository, gets the location of screen for the collection feedback
     * and scroll to that location
     */
    private fun scrollToUnhiddenHomeRecCollection(collectionId: String) {
        viewModelScope.launch {
            val collectionFeedback = repository.getCollectionFeedback(collectionId)
            val itemIndex = collectionFeedback?.scrollIndex
            val scrollOffset = collectionFeedback?.scrollOffset

            // Scrolls only when both saved values exist, which means the feedback was a dislike
            // and a list state was present at the time. scrollToItem suspends, hence the
            // coroutine.
            if (itemIndex != null && scrollOffset != null) {
                collectionsListState?.scrollToItem(itemIndex, scrollOffset)
            }
        }
    }

    /**
     * Sends a navigation event that is run with the hosting Fragment.
     * @param activityLauncher Starts an Activity using a Fragment.
     */
    private fun navigateFromFragment(activityLauncher: (Fragment) -> Unit) {
        // The lambda captures values at call time but runs only when the fragment collects the
        // event, so any domain reads inside it see the state at that later moment.
        viewModelScope.launch {
            _navigationIntent.send(NavigationEvent.NavigateFromFragmentWithActivityLauncher(activityLauncher))
        }
    }

    /**
     * Uses [SavedSearchListActivityLauncher] to show the saved search list.
     */
    private fun navigateToSavedSearchList(filter: HomeSearchFilter) {
        navigateFromFragment { fragment ->
            savedSearchListActivityLauncher.launch(filter, fragment)
        }
    }

    /**
     * Either launches the BDP for a cached home item or calls HomeDetailsLauncher.
     */
    private fun navigateToHDP(mappableItemId: MappableItemID?) {

        // The cached item is looked up when the lambda runs. A home item that the BDP use case
        // accepts opens the BDP. Anything else, including a null item, goes to the home-details
        // launcher with the saved-search flag set.
        navigateFromFragment { fragment ->
            val item = repository.getCachedMappableItem(mappableItemId)

            if (item is HomeMapItem && bdpNavigationUseCase.shouldTryToLaunchBdp(item)) {
                bdpNavigationUseCase.launchBdpFromLotId(
                    item,
                    fragment.activity,
                    hdpActivityResultLauncher
                )
            } else {
                val launcher = DetailsContextLauncherImpl(fragment.activity)
                    .setLaunchFromSavedSearch(true)

                homeDetailsLauncher.launchFromItem(
                    fragment.activity,
                    item,
                    launcher,
                    hdpActivityResultLauncher,
                    false
                )
            }
        }
    }

    /**
     * Uses [FilterScreenNavigation] to launch filters screen.
     */
    private fun navigateToHomesFilterActivity(
        homeSearchFilter: HomeSearchFilter,
        totalMatchingCount: Int?,
        totalRestrictedZpidsCount: Int?
    ) {
        // Requires the fragment to be an UpdatesTabComposeFragment, whose filterScreenLauncher
        // receives the result. The filter screen opens in edit-saved-search mode with the given
        // counts.
        navigateFromFragment { fragment ->
            val activity = fragment.requireActivity()
            val compactUpdatesTabFragment = fragment as UpdatesTabComposeFragment
            val activityWithResultDelegate = ActivityWithResultDelegateImpl(
                activity,
                compactUpdatesTabFragment.filterScreenLauncher
            )

            filterScreenNavigation.navigateToFilterScreenWithResult(
                filter = homeSearchFilter,
                isForEditSavedSearch = true,
                isFromMap = true,
                totalZpidCount = totalMatchingCount,
                totalRestrictedZpidCount = totalRestrictedZpidsCount
            ).navigate(activityWithResultDelegate)
        }
    }

    /**
     * Navigates to homes recs list activity
     */
    private fun navigateToHomeRecsList(collectionId: String?, contentType: String?) {
        // The literal id "HomeRecCollection" becomes a null key, so the lookup uses the map's null
        // entry. Nothing opens when no collection is found.
        navigateFromFragment { fragment ->
            val collectionIdQueryString = if (collectionId == "HomeRecCollection") {
                null
            } else {
                collectionId
            }
            val homeRecCollectionDomain =
                domain.homeRecCollectionMap[collectionIdQueryString]
            if (homeRecCollectionDomain != null) {
                HomeRecsListActivity.launch(
                    fragment.requireActivity() as AppCompatActivity,
                    collectionIdQueryString,
                    homeRecCollectionDomain.typename,
                    contentType,
                    homeRecCollectionDomain.tracingId,
                    homeRecCollectionDomain.moduleRank ?: 0,
                    (fragment as UpdatesTabComposeFragment).homeRecsListViewLauncher
                )
            }
        }
    }

    suspend fun subscribeToSavedSearches() {
        // Hands this view model to the repository; this function suspends until the repository
        // call returns.
        repository.subscribeToSavedSearches(this)
    }

    // Returns the Job so callers can wait for or cancel the load. The coroutine's own scope is
    // passed to the repository, and the state is rebuilt only when a result comes back.
    fun loadSavedSearch(homeFilter: HomeSearchFilter): Job = viewModelScope.launch {
        repository.loadSavedSearch(homeFilter, this)?.let {
            updateUiState()
        }
    }

    // Shows Loading first and then hands this view model to the repository. Unlike the other
    // loads, no rebuild is called here.
    fun loadSavedSearches(): Job = viewModelScope.launch {
        setViewState(UpdatesTabViewState.Loading)
        repository.loadSavedSearches(this@UpdatesTabComposeViewModel)
    }

    // Rebuilds only when the repository returns a non-null result.
    fun loadHomeRecommendations(): Job = viewModelScope.launch {
        repository.loadHomeRecommendations()?.let {
            updateUiState()
        }
    }

    /**
     * Gets the [MappableItemID] for the property card from the UpdatesTabRepository
     * @param collectionType the type of the collection holding the property card
     * @param collectionId the ID of the collection holding the property card
     * @param cardIndex [Int] the card index in the list of property cards to get the [MappableItemID] for
     * @return the [MappableItemID] or null
     */
    private fun getMappableItemID(collectionType: UpdatesTabCollectionType, collectionId: String, cardIndex: Int): MappableItemID? {
        val homes = when (collectionType) {
            UpdatesTabCollectionType.SAVED_SEARCH -> {
                domain.savedSearchMap[collectionId]?.propertyCards
            }
            UpdatesTabCollectionType.HOME_REC -> {
                domain.homeRecCollectionMap[collectionId]?.propertyCards
            }
        }
        // getOrNull turns an out-of-range or negative index into null instead of throwing.
        // Example: with three cards, index 3 gives null.
        return homes?.getOrNull(cardIndex)?.let { it.mappableItemId }
    }

    private fun addEventMetricTimeSince(metric: String, since: Long) {
        // The first value for each metric wins. Example: with startTime 1000 and a current time of
        // 1850, it stores 850 and emits a debug line showing 850 ms. tryEmit never suspends; if
        // subscribers have fallen behind and the 64 extra slots are full, the line is not emitted.
        if (!eventParameters.containsKey(metric)) {
            eventParameters[metric] = System.currentTimeMillis() - since
            _logEvent.tryEmit(LogEvent.DebugLoadingSelfTime("$metric: ${eventParameters[metric]} ms"))
        }
    }

    // Sends every metric gathered so far. The map is not cleared, so calling this again sends the
    // same entries once more.
    fun logPerformanceAction() {
        telemetry.logEvent(Telemetry.Event("Compose_TimePerf_UpdatesTab", eventParameters))
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the listener registration made in init, so a cleared view model no longer
        // receives hidden-homes callbacks.
        hiddenHomesInterface.removeDataChangeListener(this)
        favoritesSyncManager.stopSync()
    }

    /**
     * Holds the necessary information to update the save status of a property.
     *
     * @property collectionId The unique ID of the collection.
     * @property collectionType The type of collection (e.g., Saved Search or Home Recommendation) where the property belongs.
     * @property mappableItemID The unique ID of the property item within the collection.
     */
    data class SaveStatusUpdateInfo(
        val collectionId: String,
        val collectionType: UpdatesTabCollectionType,
        val mappableItemID: MappableItemID
    )
}
