/*
 * Drives a list screen of home recommendations for one named collection. loadHomeRecommendations
 * records the collection's identity and turns its recommendations into mappable items. It writes
 * them into the repository's domain model and then rebuilds the view state. Card clicks, heart
 * clicks and back presses are not acted on here; they are forwarded on eventHandlerIntent so the
 * host can call back in with a FragmentActivity. The repository's homesListDomain is the shared
 * state that the load, click and favorite paths all read and rewrite. Collection feedback goes
 * through a lazily built CollectionFeedbackViewModel that records it in updatesTabRepository,
 * tracks analytics and raises the snackbar flag.
 */
package com.galvedex.android.re.ui.homerecs

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SheetValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.homerecs.HomeRecommendation
import com.galvedex.android.homerecs.HomeRecommendationsManager
import com.galvedex.android.homerecs.HomeRecsListRepository
import com.galvedex.android.homerecs.HomeRecsListUseCase
import com.galvedex.android.homerecs.analytics.HomeRecommendationsAnalytics
import com.galvedex.android.homerecs.getHomeRecCustomVariable
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.screen.state.HomesListViewState
import com.galvedex.android.propertylist.ui.screen.viewmodel.HomeSearchListViewModelInterface
import com.galvedex.android.propertylist.ui.statebuilders.HomesListScreenContentStateBuilder
import com.galvedex.android.re.ui.homeslistscreen.usecase.HomesMapListFavoriteUseCaseFactory
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.re.ui.updates.CollectionFeedbackViewModel
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationContext
import com.galvedex.android.zganalytics.schema.v2.GenericCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import tangle.viewmodel.VMInject

class HomeRecsListViewModel @VMInject constructor(
    private val homeRecsListUseCase: HomeRecsListUseCase,
    private val repository: HomeRecsListRepository,
    internal val updatesTabRepository: UpdatesTabRepository,
    private val analytics: REUIAnalyticsInterface,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    internal val homesListScreenContentStateBuilder: HomesListScreenContentStateBuilder,
    private val homesMapListFavoriteUseCaseFactory: HomesMapListFavoriteUseCaseFactory,
    private val homeRecommendationsManager: HomeRecommendationsManager,
    private val errorReporter: ErrorReporter,
    private val homeRecommendationsAnalytics: HomeRecommendationsAnalytics
) : ViewModel(), HomeSearchListViewModelInterface {
    /**
     * Stays null until loadHomeRecommendations runs; analytics reads fall back to an empty string,
     * and moduleRank stays 0 until then.
     */
    private var tracingId: String? = null
    var collectionTitle: String? = null
        private set
    private var collectionTypeName: String? = null
    private var moduleRank: Int = 0

    /**
     * Built once, on first read, from whatever the collection fields hold at that moment, with
     * nulls turned into empty strings. A later loadHomeRecommendations call does not rebuild it,
     * so it should first be read after a load.
     */
    private val genericCollectionBlock: GenericCollection by lazy {
        GenericCollectionInfo.getBlock(
            collectionTypeName ?: "", collectionTitle ?: "", moduleRank, tracingId ?: ""
        )
    }

    /**
     * Stays Loading until the first updateUiState build finishes, and then holds Result.
     */
    private val _homesListViewState = MutableStateFlow<HomesListViewState>(HomesListViewState.Loading)
    override val homesListViewState: StateFlow<HomesListViewState> = _homesListViewState.asStateFlow()

    /**
     * With a buffered channel, send does not suspend while nothing collects, until the buffer is
     * full. Through receiveAsFlow, each event goes to exactly one collector, once.
     */
    private val _eventHandlerIntent = Channel<PropertyCardCollectionUiEvent>(Channel.BUFFERED)
    val eventHandlerIntent: Flow<PropertyCardCollectionUiEvent> = _eventHandlerIntent.receiveAsFlow()

    /**
     * May be null; it is handed as is to homeDetailsLauncher when a card opens home details.
     */
    private var hdpActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    fun setHdpActivityResultLauncher(hdpActivityResultLauncher: ActivityResultLauncher<Intent>?) {
        this.hdpActivityResultLauncher = hdpActivityResultLauncher
    }

    /**
     * Reads the repository on every access, so after updatePropertyCards or updateDomainModel each
     * caller sees the new domain.
     */
    private val homesListDomain: HomesListDomain
        get() = repository.homesListDomain

    private var updateUiStateJob: Job? = null

    /**
     * The default argument is read when updateUiState is called, not when the coroutine runs. A
     * call cancels the build still running from an earlier call, so only the latest build replaces
     * the current state, starting from Loading.
     */
    private fun updateUiState(homesListDomain: HomesListDomain = repository.homesListDomain) {
        updateUiStateJob?.cancel()
        updateUiStateJob = viewModelScope.launch {
            // Screen content is built off the main thread
            val state = withContext(Dispatchers.IO) {
                homesListScreenContentStateBuilder.build(homesListDomain)
            }
            // A build cancelled by a newer updateUiState call never reaches this assignment, so a
            // stale result cannot overwrite a newer one.
            _homesListViewState.value = HomesListViewState.Result(state)
        }
    }

    /**
     * Loads the home recommendations for a given [collectionTitle] and sets the home recommendations list in the HomeRecsListRepository.
     *
     * @param collectionTitle The title of the collection to load recommendations for.
     * @param collectionTypeName The type name of the collection to load recommendations for.
     * @param moduleRank The module rank of the collection to load recommendations for.
     * @param tracingId The tracing id of the collection to load recommendations for.
     */
    fun loadHomeRecommendations(
        collectionTitle: String,
        collectionTypeName: String,
        moduleRank: Int,
        tracingId: String
    ) {
        // These are stored before anything loads because click analytics, the generic collection
        // block and collection feedback all read them later.
        this.collectionTitle = collectionTitle
        this.collectionTypeName = collectionTypeName
        this.moduleRank = moduleRank
        this.tracingId = tracingId

        // A null result leads to an empty item map and null feedback options in the domain model.
        val homeRecList = homeRecsListUseCase.getHomeRecs(collectionTitle)
        // The map keeps the insertion order of the recommendations. That order becomes the list
        // order through the container. A recommendation whose home yields no HomeMapItem is dropped,
        // and a null list gives an empty map.
        val mappableItemMap = convertHomeRecsToMappableItemContainer(homeRecList?.homeRecs)

        // updateUiState runs only after updateDomainModel returns, and its default argument is
        // read then, so the build sees the new items rather than the old domain.
        viewModelScope.launch {
            repository.updateDomainModel(
                mappableItems = mappableItemMap,
                mappableItemContainer = MappableItemContainer(mappableItemMap.keys),
                feedbackOptions = homeRecList?.feedbackOptions
            )
            updateUiState()
        }
    }

    private fun convertHomeRecsToMappableItemContainer(
        homeRecList: List<HomeRecommendation>?
    ): Map<MappableItem, Pair<String, String>?> {
        // Only a tag whose type is homeInsight counts; for a tag with value V the item maps to the
        // pair (homeInsight, V), and items without one map to null. If two recommendations yield
        // equal items, toMap keeps the later pair but the first position.
        return homeRecList
            ?.mapNotNull { homeRecommendation ->
                HomeMapItem.getNewHomeMapItem(
                    homeRecommendation.home
                )?.let { homeMapItem ->
                    val insight = homeRecommendation.recsTags?.find { it.type == "homeInsight" }
                    val insightPair = insight?.let { it.type to it.value }
                    // Copies the insight onto the home's recommendation info, if that info exists,
                    // so the card can show it.
                    insightPair?.let { homeMapItem.home.recommendationInfo?.homeInsight = it.second }
                    homeMapItem to insightPair
                }
            }
            ?.toMap() ?: mapOf()
    }

    /**
     * Logs the event's class name, then routes it; events not listed are ignored.
     */
    override fun onUiEvent(event: PropertyCardCollectionUiEvent) {
        ZLog.info("Handling an ${event.javaClass.simpleName} event")
        when (event) {
            is PropertyCardUiEvent.OnPropertyCardClicked -> handleEventFromActivity(event)
            is PropertyCardUiEvent.OnPropertyCardHeartClicked -> handleEventFromActivity(event)
            is HomesListUiEvent.OnBackButtonClicked -> handleEventFromActivity(event)
            is PropertyCardUiEvent.OnException -> handleException(event)
            else -> {}
        }
    }

    /**
     * The toolbar's back arrow, handled as a back button click.
     */
    fun onToolbarNavigationClicked() {
        onUiEvent(HomesListUiEvent.OnBackButtonClicked)
    }

    /**
     * Sent from a coroutine because send may suspend once the channel buffer is full.
     */
    private fun handleEventFromActivity(event: PropertyCardCollectionUiEvent) {
        viewModelScope.launch {
            _eventHandlerIntent.send(event)
        }
    }

    fun handlePropertyCardClicked(
        fragmentActivity: FragmentActivity,
        event: PropertyCardUiEvent.OnPropertyCardClicked
    ) {
        // A null card index does nothing. An index past the list, or an id the container cannot
        // resolve, returns before any analytics or navigation.
        event.cardIndex?.let { clickIndex ->
            val clickedPropertyMappableItemId = homesListDomain.propertyCards.getOrNull(clickIndex)?.mappableItemId ?: return
            val clickedPropertyMappableItem = homesListDomain.mappableItemContainer?.getFromId(clickedPropertyMappableItemId) ?: return

            // The id also selects the recommendation, looked up in the LIST context, whose custom
            // dimension goes into the click event.
            val recId = getId(clickedPropertyMappableItem)
            val homeRecommendation = homeRecommendationsManager.getHomeRecommendation(
                HomeRecommendationContext.LIST,
                recId
            )
            homeRecommendationsAnalytics.trackHomeRecsListItemClick(
                position = event.cardIndex!!,
                id = recId.toString(),
                customDim = getHomeRecCustomVariable(homeRecommendation),
                mappableItem = clickedPropertyMappableItem,
                collectionName = collectionTitle ?: "",
                collectionTypeName = collectionTypeName ?: "",
                moduleRank = moduleRank,
                tracingId = tracingId ?: ""
            )

            // Opens home details for the clicked item, passing the stored launcher so its result
            // can come back to the host.
            homeDetailsLauncher.launchFromId(
                activity = fragmentActivity,
                itemId = clickedPropertyMappableItemId,
                activityResultLauncher = hdpActivityResultLauncher
            )
        }
    }

    private fun handleException(event: PropertyCardUiEvent.OnException) {
        // The breadcrumb is recorded first, when present, so it comes before the logged exception.
        event.breadcrumb?.let { errorReporter.addBreadcrumb(BreadcrumbParams(it)) }
        ZillowTelemetryUtil.logException(event.exception)
    }

    /**
     * Maps an item to a numeric id: a home gives its zpid, a building gives its lotId converted to
     * Int, and any other item gives 0.
     */
    fun getId(mappableItem: MappableItem): Int {
        return when (mappableItem) {
            is HomeMapItem -> mappableItem.id.zpid
            is BuildingMapItem -> mappableItem.id.lotId.toInt()
            else -> 0
        }
    }

    /**
     * Matches only the first home card with this zpid, since building ids fail the HomeMapItemId
     * cast. With no match the list is left unchanged.
     */
    fun handlePropertySavedStatusChange(zpid: Int, isSaved: Boolean) {
        val propertyIndex = homesListDomain.propertyCards.indexOfFirst {
            (it.mappableItemId as? HomeMapItemId)?.zpid == zpid
        }
        if (propertyIndex != -1) {
            setDomainFavoriteAtIndex(isSaved, propertyIndex)
        }
    }

    fun handlePropertyCardHeartClicked(
        fragmentActivity: FragmentActivity,
        event: PropertyCardUiEvent.OnPropertyCardHeartClicked
    ) {
        // As with a card click, a null or out-of-range index returns before the UI or the favorite
        // state changes.
        event.cardIndex?.let { clickIndex ->
            val clickedPropertyMappableItemId = homesListDomain.propertyCards.getOrNull(clickIndex)?.mappableItemId ?: return

            // Optimistically update the UI
            setDomainFavoriteAtIndex(event.isSaved, event.cardIndex!!)

            // The getter reads homesListDomain when the use case calls it, so it resolves the item
            // from the container current at that time.
            homesMapListFavoriteUseCaseFactory.create(
                fragmentActivity = fragmentActivity,
                mappableItemGetter = {
                    homesListDomain.mappableItemContainer?.getFromId(clickedPropertyMappableItemId)
                },
                eventLocation = EventLocation.HOME_RECS_LIST
            ).onHeartClicked(
                isSaved = event.isSaved,
                mappableItemId = clickedPropertyMappableItemId,
                coroutineScope = viewModelScope,
                heartClickCallback = { onSuccess ->
                    // if the operation was successful, keep the UI state the same.
                    // if it failed, undo optimistically UI updating
                    val isSaved = if (onSuccess) event.isSaved else !event.isSaved
                    setDomainFavoriteAtIndex(isSaved, event.cardIndex!!)
                }
            )
        }
    }

    /**
     * clickIndex must be within propertyCards. The list is copied, one card is replaced with its
     * new saved flag, and it is written back before the state is rebuilt.
     */
    private fun setDomainFavoriteAtIndex(isSaved: Boolean, clickIndex: Int) {
        val propertyCards = homesListDomain.propertyCards.toMutableList()
        propertyCards[clickIndex] = propertyCards[clickIndex].copy(isSaved = isSaved)
        repository.updatePropertyCards(propertyCards)
        updateUiState()
    }

    /**
     * Recomputed on every read from the current title and the repository's feedback options.
     */
    val collectionFeedbackState: CollectionFeedbackState
        get() {
            return updatesTabRepository.getCollectionFeedback(collectionTitle ?: "", repository.feedbackOptions)
        }

    /**
     * Created on first access with the feedback state read at that moment; later reads reuse it.
     * Its callback handles only two feedback events and ignores all others.
     */
    val collectionFeedbackViewModel: CollectionFeedbackViewModel by lazy {
        CollectionFeedbackViewModel(collectionFeedbackState, { event: UpdatesTabUiEvent, _: CollectionFeedbackState ->
            if (event is UpdatesTabUiEvent.OnFeedbackProvided) {
                analytics.trackCollectionFeedback(collectionTitle ?: "", genericCollectionBlock, event.likesCollection)
                // Analytics are tracked at once, but storing the like or dislike runs in a
                // coroutine.
                viewModelScope.launch {
                    updatesTabRepository.collectionFeedbackProvided(event.collectionId, event.likesCollection)
                }
            } else if (event is UpdatesTabUiEvent.OnFeedbackReasonProvided) {
                updatesTabRepository.collectionFeedbackReasonProvided(event.collectionId, event.reasonIndex)
                val collectionFeedbackOptions = repository.feedbackOptions
                // The reason is recorded on the collection block only for an index inside the
                // options list; with three options, index 2 is kept and index 3 is skipped.
                if (event.reasonIndex != null && event.reasonIndex!! < collectionFeedbackOptions.size) {
                    GenericCollectionInfo.setCollectionData(genericCollectionBlock, "explicit_feedback", collectionFeedbackOptions[event.reasonIndex!!])
                }
                // A null liked tracks no reason event, but the snackbar is still shown.
                if (event.liked == true) {
                    analytics.trackCollectionFeedbackLikeReason(genericCollectionBlock, event.reasonIndex)
                } else if (event.liked == false) {
                    analytics.trackCollectionFeedbackDislikeReason(collectionTitle ?: "", genericCollectionBlock, event.reasonIndex)
                }

                // Setting the flag shows the snackbar; nothing in this class sets it back to
                // false.
                feedbackSnackbarState.value = true
            }
        })
    }

    /**
     * Both flows are set during construction, before any feedback callback can run, although they
     * are declared after the lazy view model that uses them. The UI writes to them directly.
     */
    val feedbackModalSheetState: MutableStateFlow<SheetValue> = MutableStateFlow(SheetValue.Hidden)
    val feedbackSnackbarState: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
