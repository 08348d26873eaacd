/*
 * Holds the Updates tab's state as one UpdatesTabDomain snapshot, which every mutator replaces
 * with a copy. It also keeps a cache of mappable items and a per-collection feedback map. Saved
 * searches arrive through the saved-search manager listener and are rebuilt by savedSearchUpdated.
 * Each search's listings are then fetched by loadSavedSearch, and home recommendation collections
 * by loadHomeRecommendations; both turn callback APIs into suspend functions that resume with the
 * latest domain. Save and unsave go through setHomeSaved, which calls the favorites manager and
 * then patches the matching card via updateSaveStatus. Intermediate home-rec progress and favorite
 * changes found by updatePropertyCardsForIds are pushed through domainChanged.
 */
package com.galvedex.android.re.ui.updates.repository

import androidx.fragment.app.FragmentActivity
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import com.galvedex.android.homerecs.HomeRecModule
import com.galvedex.android.homerecs.HomeRecommendationsApiCallback
import com.galvedex.android.homerecs.HomeRecommendationsManager
import com.galvedex.android.homerecs.toGenericCollections
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.util.SchoolMappableItemBuilder
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchListener
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchManagerListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.updatestab.HomeRecCollectionDomain
import com.galvedex.android.updatestab.SavedSearchDomain
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabDomain
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationContext
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyCommand
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.IFavoritePropertyApiCallback
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Registers itself with the saved-search manager in subscribeToSavedSearches, so
 * savedSearchUpdated runs whenever that manager reports a new list.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class UpdatesTabRepository @Inject constructor(
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val savedSearchManager: SaveSearchManagerInterface,
    private val propertySearch: PropertySearchApiController,
    private val homeRecManager: HomeRecommendationsManager,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val syncSavedSearchesType: SyncSavedSearchesType,
    private val telemetry: Telemetry,
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
) : SavedSearchManagerListener {
    // The source of truth a.k.a. domain model
    var domain: UpdatesTabDomain = UpdatesTabDomain()
        /**
         * Every mutator assigns a new copy rather than changing the object, so a snapshot already
         * returned from a suspend call or emitted on domainChanged stays as it was.
         */
        private set
    /**
     * Filled while cards are built in loadSavedSearch and loadHomeRecommendations, and read back
     * by id when a home is saved or unsaved. Emptied by clearDomainModel and
     * clearCachedMappableItems.
     */
    private val cachedMappableItems = HashMap<MappableItemID, MappableItem>()
    /**
     * Keyed by collection name. Entries are created by getCollectionFeedback or
     * setCollectionFeedback; the other feedback methods only change entries that already exist.
     */
    private val collectionFeedbacks = HashMap<String, CollectionFeedbackState>()

    /**
     * Created with no replay and no buffer, so emit suspends until the current collectors take the
     * value, and a value emitted while nobody collects is lost.
     */
    private val _domainChanged = MutableSharedFlow<UpdatesTabDomain>()
    val domainChanged: Flow<UpdatesTabDomain> = _domainChanged.asSharedFlow()

    /**
     * A null answer resets the entry through undoFeedback. True or false stores the answer, stamps
     * the current time (which starts the expiry checked in getCollectionFeedback) and moves to
     * step 1 with the given scroll position. Returns whatever is stored afterwards.
     */
    fun collectionFeedbackProvided(
        collectionId: String,
        likesCollection: Boolean?,
        scrollIndex: Int? = null,
        scrollOffset: Int? = null
    ): CollectionFeedbackState? {
        if (likesCollection == null) {
            undoFeedback(collectionId)
        } else {
            // Without an existing entry nothing is stored, so the call returns null.
            collectionFeedbacks[collectionId]?.let {
                val updatedFeedbackState = it.copy(
                    likesCollection = likesCollection,
                    timestamp = System.currentTimeMillis(),
                    step = 1,
                    scrollIndex = scrollIndex,
                    scrollOffset = scrollOffset
                )
                setCollectionFeedback(collectionId, updatedFeedbackState)
            }
        }
        return collectionFeedbacks[collectionId]
    }

    /**
     * Records the chosen reason and moves to step 2; a null index is stored as is. Does nothing
     * when the collection has no entry.
     */
    fun collectionFeedbackReasonProvided(collectionId: String, reasonIndex: Int?) {
        collectionFeedbacks[collectionId]?.let {
            val updatedFeedbackState = it.copy(selectedReasonIndex = reasonIndex, step = 2)
            setCollectionFeedback(collectionId, updatedFeedbackState)
        }
    }

    fun undoFeedback(collectionId: String) {
        collectionFeedbacks[collectionId]?.let {
            // Clears the answer, timestamp and reason and returns to step 0. The collection id,
            // options and any scroll fields of the stored state are kept.
            val updatedFeedbackState = it.copy(likesCollection = null, timestamp = null, selectedReasonIndex = null, step = 0)
            setCollectionFeedback(collectionId, updatedFeedbackState)
        }
    }

    /**
     * Reset the domain model to its default values
     */
    fun clearDomainModel() {
        // Feedback states survive this reset; clearCollectionFeedbacks removes them separately.
        domain = UpdatesTabDomain()
        clearCachedMappableItems()
    }

    /**
     * Update the domain model w/ whatever is passed through
     */
    fun updateDomainModel(
        areSavedSearchesLoaded: Boolean = domain.areSavedSearchesLoaded,
        savedSearchMap: Map<String, SavedSearchDomain> = domain.savedSearchMap,
        areHomeRecsLoaded: Boolean = domain.areHomeRecsLoaded,
        homeRecCollectionsMap: Map<String, HomeRecCollectionDomain> = domain.homeRecCollectionMap,
        isRefreshing: Boolean = domain.isRefreshing,
        isScrolled: Boolean = domain.isScrolled,
        isScrolledToBottom: Boolean = domain.isScrolledToBottom,
        tracingId: String? = domain.tracingId,
        deleteSearchDialogState: DeleteSearchDialogState? = domain.deleteSearchDialogState,
    ) {
        // Every parameter defaults to the current field, so callers name only what changes. For
        // example, updateDomainModel(areHomeRecsLoaded = true) leaves both maps and all other
        // flags as they were.
        domain = domain.copy(
            areSavedSearchesLoaded = areSavedSearchesLoaded,
            savedSearchMap = savedSearchMap,
            areHomeRecsLoaded = areHomeRecsLoaded,
            homeRecCollectionMap = homeRecCollectionsMap,
            isRefreshing = isRefreshing,
            isScrolled = isScrolled,
            isScrolledToBottom = isScrolledToBottom,
            tracingId = tracingId,
            deleteSearchDialogState = deleteSearchDialogState,
        )
    }

    /**
     * update only the saved search variables of the domain model
     */
    fun updateSavedSearch(
        collectionId: String,
        homeSearchFilter: HomeSearchFilter? = null,
        properties: List<PropertyCardDomain>? = null,
        notificationCount: Int? = null,
        moduleRank: Int? = null,
        isScrolled: Boolean? = null,
        isLoaded: Boolean? = null,
        isTracked: Boolean? = null,
        totalMatchingCount: Int? = null,
        totalRestrictedZpidCount: Int? = null,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature? = null,
    ) {
        // Works on a mutable copy so the map inside the current domain is never modified. A
        // collectionId that is not in the map makes the whole call a no-op.
        val currentSavedSearchMap = domain.savedSearchMap.toMutableMap()
        val savedSearchDomain = currentSavedSearchMap[collectionId]
        if (savedSearchDomain != null) {
            // Most arguments fall back to the stored value when null. totalMatchingCount and
            // totalRestrictedZpidCount are taken as passed, so leaving them out clears them.
            // Callers that only touch cards pass the stored counts back in, as
            // setPropertyCardTracked and updateSaveStatus do.
            val updatedSavedSearchDomain = SavedSearchDomain(
                savedSearchId = collectionId,
                homeSearchFilter = homeSearchFilter ?: savedSearchDomain.homeSearchFilter,
                propertyCards = properties ?: savedSearchDomain.propertyCards,
                notificationCount = notificationCount ?: savedSearchDomain.notificationCount,
                isScrolled = isScrolled ?: savedSearchDomain.isScrolled,
                isLoaded = isLoaded ?: savedSearchDomain.isLoaded,
                moduleRank = moduleRank ?: savedSearchDomain.moduleRank,
                isTracked = isTracked ?: savedSearchDomain.isTracked,
                totalMatchingCount = totalMatchingCount,
                totalRestrictedZpidCount = totalRestrictedZpidCount,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature ?: savedSearchDomain.totalMonthlyPriceFeature,
            )
            currentSavedSearchMap[collectionId] = updatedSavedSearchDomain
            updateDomainModel(savedSearchMap = currentSavedSearchMap.toMap())
        }
    }

    /**
     * update only the home rec collection variables of the domain model
     */
    fun updateHomeRecCollection(
        collectionId: String,
        propertyCards: List<PropertyCardDomain>? = null,
        isScrolled: Boolean? = null,
        isTracked: Boolean? = null,
        isLoaded: Boolean? = null,
    ) {
        // Uses the same copy-then-replace pattern as updateSavedSearch, and unknown ids are
        // ignored. Caption, rank, tracing id, feedback options and impression events are always
        // carried over unchanged.
        val currentHomeRecCollectionMap = domain.homeRecCollectionMap.toMutableMap()
        val homeRecCollectionDomain = currentHomeRecCollectionMap[collectionId]
        if (homeRecCollectionDomain != null) {
            val updatedHomeRecCollectionDomain = HomeRecCollectionDomain(
                collectionId = collectionId,
                caption = homeRecCollectionDomain.caption,
                contentType = homeRecCollectionDomain.contentType,
                propertyCards = propertyCards ?: homeRecCollectionDomain.propertyCards,
                isScrolled = isScrolled ?: homeRecCollectionDomain.isScrolled,
                isTracked = isTracked ?: homeRecCollectionDomain.isTracked,
                typename = homeRecCollectionDomain.typename,
                moduleRank = homeRecCollectionDomain.moduleRank,
                tracingId = homeRecCollectionDomain.tracingId,
                isLoaded = isLoaded ?: homeRecCollectionDomain.isLoaded,
                feedbackOptions = homeRecCollectionDomain.feedbackOptions,
                propertyCardsImpressionEvents = homeRecCollectionDomain.propertyCardsImpressionEvents,
            )
            currentHomeRecCollectionMap[collectionId] = updatedHomeRecCollectionDomain
            updateDomainModel(homeRecCollectionsMap = currentHomeRecCollectionMap.toMap())
        }
    }

    /**
     * set the property card is tracked = true in the domain model
     */
    fun setPropertyCardTracked(
        collectionType: UpdatesTabCollectionType,
        collectionId: String,
        trackedCardIndex: Int,
        isTracked: Boolean = true,
    ) {
        // Marks only the card at trackedCardIndex. An index outside the list leaves every card as
        // it is, but the collection is still rewritten.
        fun trackCard(propertyCards: List<PropertyCardDomain>): List<PropertyCardDomain> {
            return propertyCards.mapIndexed { index, propertyCardDomain ->
                if (index == trackedCardIndex) {
                    propertyCardDomain.copy(isTracked = isTracked)
                } else {
                    propertyCardDomain
                }
            }
        }
        when (collectionType) {
            UpdatesTabCollectionType.SAVED_SEARCH -> {
                // A missing collection yields null cards, and updateSavedSearch then does nothing
                // because the id is absent.
                val updatedPropertyCards = domain.savedSearchMap[collectionId]?.propertyCards?.run {
                    trackCard(this)
                }
                // The counts are passed back explicitly because updateSavedSearch would otherwise
                // reset them to null.
                updateSavedSearch(
                    collectionId,
                    properties = updatedPropertyCards,
                    totalMatchingCount = domain.savedSearchMap[collectionId]?.totalMatchingCount,
                    totalRestrictedZpidCount = domain.savedSearchMap[collectionId]?.totalRestrictedZpidCount,
                )
            }

            UpdatesTabCollectionType.HOME_REC -> {
                val updatedPropertyCards = domain.homeRecCollectionMap[collectionId]?.propertyCards?.run {
                    trackCard(this)
                }
                // No counts need preserving here, since updateHomeRecCollection keeps every field
                // it is not given.
                updateHomeRecCollection(collectionId, propertyCards = updatedPropertyCards)
            }
        }
    }

    /**
     *  Attach ourselves to the manager so that we receive updates.
     */
    suspend fun subscribeToSavedSearches(listener: SavedSearchListener) {
        // Loads first and only then attaches. Removing before adding keeps this repository from
        // being registered twice when the method runs more than once.
        loadSavedSearches(listener)
        savedSearchManager.removeManagerListener(this)
        savedSearchManager.addManagerListener(this)
    }

    /**
     * Load the saved search properties
     */
    suspend fun loadSavedSearch(homeFilter: HomeSearchFilter, callerScope: CoroutineScope? = null): UpdatesTabDomain {
        // Fetched once before the request and attached to the saved search after the results
        // arrive.
        val totalMonthlyPriceFeature = getTotalMonthlyPriceFeatureUseCase()
        // Resumes only from inside the search callback or the launched retry. The isActive checks
        // keep the continuation from being resumed twice or after cancellation.
        return suspendCancellableCoroutine { continuation ->
            val input = GetZRectResults2Api.PropertySearchApiInput(
                homeFilter,
                ServerSortOrder.DEFAULT,
                null,
                null,
                PageParams(11, 1),
                0,
                listingCategoryFilter = homeFilter.listingCategoryFilter,
            )
            val callback = object : GetZRectResults2Api.PropertySearchApiCallback {
                override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) {}
                override fun onApiCallEnd(
                    input: GetZRectResults2Api.PropertySearchApiInput?,
                    response:
                    ApiResponse<PropertySearchResult,
                        GetZRectResults2Api.GetZRectResults2ApiError>?,
                ) {
                    // Results are applied only when the echoed input still carries a filter with a
                    // subscriptionId, which is the key into savedSearchMap.
                    input?.searchFilter?.let { searchFilter ->
                        searchFilter.subscriptionId?.let { subscriptionId ->
                            var totalMatchingCount: Int? = null
                            var totalRestrictedListingCount: Int? = null
                            val propertySearchResult = response?.response
                            // Cards are built only for a non-null response whose errorCode is 0. A
                            // null response or any other code leaves properties null, which below
                            // becomes an empty card list with isLoaded true and both counts null.
                            val properties = if (propertySearchResult != null) {
                                // These writes change the filter object carried in the input, so
                                // later users of that filter see the commingled flag and any
                                // commute polygon from this response.
                                searchFilter.resultsCommingled = propertySearchResult.isResultsCommingled
                                propertySearchResult.commutePolygon?.let {
                                    searchFilter.commutePolygon = it
                                }

                                if (propertySearchResult.errorCode == 0) {
                                    totalMatchingCount = propertySearchResult.searchResultCount?.totalMatching
                                    totalRestrictedListingCount = propertySearchResult.searchResultCount?.restrictedListingCount

                                    val searchResultCount = propertySearchResult.searchResultCount
                                    // Fallback for a search with no hits. For example,
                                    // totalMatching 0 with category counts [MLS 0, another
                                    // category 3] retries with the filter set to NONMLS, while
                                    // [MLS 0] alone falls through and stores an empty result. A
                                    // null totalMatching never takes this branch.
                                    if (searchResultCount?.totalMatching == 0) {
                                        val nonMlsCount = searchResultCount.listingCategoryCounts
                                            ?.any {
                                                it.listingCategory != ListingCategory.MLS &&
                                                    (it.totalMatching ?: 0) > 0
                                            } ?: false

                                        if (nonMlsCount) {
                                            // Changes the caller's filter object itself, so the
                                            // NONMLS category stays on that filter after this
                                            // call.
                                            homeFilter.listingCategoryFilter = ListingCategoryFilter.NONMLS
                                            // Retry the search restricted to non-MLS listings
                                            callerScope?.launch {
                                                // The nested load runs the whole search again with
                                                // the updated filter, and its domain becomes this
                                                // call's result.
                                                val updatedDomain = loadSavedSearch(homeFilter)
                                                if (continuation.isActive) {
                                                    continuation.resume(updatedDomain)
                                                }
                                            }
                                            // Leaves the callback without touching the domain for
                                            // the empty first result; the launched retry resumes
                                            // the outer continuation instead.
                                            return
                                        }
                                    }

                                    // Each mappable item that has an id is cached so setHomeSaved
                                    // and the unsave analytics can find it later. Items for which
                                    // the card builder returns null are dropped by mapNotNull.
                                    SchoolMappableItemBuilder()
                                        .setProperties(propertySearchResult.propertyContainer)
                                        .build().mapNotNull { mappableItem ->
                                            mappableItem.id?.apply {
                                                cachedMappableItems[this] = mappableItem
                                            }

                                            propertyCardDomainBuilder.build(
                                                mappableItem = mappableItem,
                                                cardViewType = MappableItem.CardViewType.LIST,
                                                isUpdatesTabCard = true,
                                            )
                                        }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            // Stores the cards, both counts and the price feature, and marks the
                            // search loaded. The stored homeSearchFilter is left as it was.
                            updateSavedSearch(
                                subscriptionId,
                                properties = properties.orEmpty(),
                                isLoaded = true,
                                totalMatchingCount = totalMatchingCount,
                                totalRestrictedZpidCount = totalRestrictedListingCount,
                                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
                            )
                            if (continuation.isActive) {
                                // Resumes with the whole domain, not just this search, so the
                                // caller sees every collection as of now.
                                continuation.resume(domain)
                            }
                        }
                    }
                }
            }
            // Only logged; the request below still goes out with the null bounds.
            if (homeFilter.bounds == null) {
                telemetry.logEvent(
                    Telemetry.Event(
                        "Filter bounds is null",
                        mapOf(
                            "class_name" to "UpdatesTabRepository",
                            "saved_search_name" to homeFilter.description,
                        ),
                    ),
                )
            }
            propertySearch.requestProperty(input, callback)
        }
    }

    private fun getUpdatedPropertyCards(
        propertyCards: List<PropertyCardDomain>,
        mappableItemId: MappableItemID,
        isSaved: Boolean,
    ): List<PropertyCardDomain> {
        // Copies the list and updates only the first card with a matching id. With no match, the
        // copy is returned unchanged.
        val updatedPropertyCards = propertyCards.toMutableList()
        val updatedIndex = updatedPropertyCards.indexOfFirst { it.mappableItemId == mappableItemId }
        if (updatedIndex != -1) {
            updatedPropertyCards[updatedIndex] = updatedPropertyCards[updatedIndex].copy(isSaved = isSaved)
        }
        return updatedPropertyCards
    }

    /**
     * Load the homerec collections
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
    suspend fun loadHomeRecommendations(): UpdatesTabDomain {
        // areHomeRecsLoaded is set to false before the request, so the domain shows a load in
        // progress until one of the three exits below sets it back to true.
        return suspendCancellableCoroutine { continuation ->
            updateDomainModel(areHomeRecsLoaded = false)

            val listener = object : HomeRecommendationsApiCallback {
                override fun onHomeRecommendationsError(
                    error: HomeRecommendationsApi.HomeRecommendationsApiError,
                ) {
                    // An API error keeps whatever collections were already stored and still
                    // resumes. The caller never sees a failure, only the current domain.
                    updateDomainModel(areHomeRecsLoaded = true)
                    if (continuation.isActive) {
                        continuation.resume(domain)
                    }
                }

                override fun onHomeRecommendationsSuccess(
                    tracingId: String?,
                    homeRecModules: List<HomeRecModule>,
                    context: HomeRecommendationContext,
                ) {
                    // LinkedHashMap keeps collections in module order, which is also their rank
                    // order.
                    val currentHomeRecCollectionsMap = LinkedHashMap<String, HomeRecCollectionDomain>()
                    var totalEmptyHomeRecs = 0
                    // Stored first so the domain carries the tracing id while collections are
                    // still being filled in.
                    updateDomainModel(tracingId = tracingId)

                    homeRecModules.forEachIndexed { idx, collectionModule ->
                        val collection = when (collectionModule) {
                            is HomeRecModule.HomeRecCollection -> collectionModule
                        }
                        // getCollectionFeedback also registers a feedback entry for the
                        // collection. A collection the user disliked, whose feedback has not
                        // expired, is skipped entirely: neither stored nor counted as empty.
                        getCollectionFeedback(collection.name, collection.feedbackOptions).let { state ->
                            if (state.likesCollection == false) {
                                return@forEachIndexed
                            }
                        }

                        // A non-empty collection is first published as a placeholder with no cards
                        // and isLoaded false. moduleRank is the module's 1-based position in the
                        // full response, so a skipped module leaves a gap; with module 2 disliked,
                        // the stored ranks are 1 and 3.
                        if (collection.homeRecs.isNotEmpty()) {
                            val firstItem = collection.homeRecs.firstOrNull()
                            currentHomeRecCollectionsMap[collection.name] = HomeRecCollectionDomain(
                                collectionId = collection.name,
                                caption = collection.caption,
                                isLoaded = false,
                                contentType = firstItem?.collectionType,
                                typename = collectionModule.typename,
                                moduleRank = idx + 1,
                                tracingId = tracingId,
                                feedbackOptions = collection.feedbackOptions,
                            )
                            updateDomainModel(areHomeRecsLoaded = true, homeRecCollectionsMap = currentHomeRecCollectionsMap.toMap())
                            // The emit runs on its own scope and reads domain only when it starts.
                            // It may therefore publish a later snapshot than the one just stored,
                            // and cancelling the caller does not stop it.
                            CoroutineScope(dispatcherProvider.default).launch {
                                _domainChanged.emit(domain)
                            }
                        }

                        // Homes that HomeMapItem.getNewHomeMapItem cannot convert are dropped, and
                        // each converted item is cached by id before its card is built.
                        val cachedMappableItem = collection.homeRecs.map { homeRec ->
                            HomeMapItem.getNewHomeMapItem(homeRec.home)?.let { homeMapItem ->
                                cachedMappableItems[homeMapItem.id] = homeMapItem
                                // Only the first tag of type homeInsight is attached to the card,
                                // as a type-to-value pair.
                                val insightTag = homeRec.recsTags
                                    ?.firstOrNull { it.type == "homeInsight" }
                                val insight = insightTag?.let { insight ->
                                    insight.type to insight.value
                                }
                                propertyCardDomainBuilder.build(
                                    mappableItem = homeMapItem,
                                    cardViewType = MappableItem.CardViewType.LIST,
                                    isUpdatesTabCard = true,
                                    impressionSent = true,
                                    recTag = insight,
                                    overrideImageUrl = homeRec.heroImage?.getImageLink(useHighRes = true),
                                )
                            }
                        }.filterNotNull()
                        // With at least one card, the placeholder becomes a loaded collection;
                        // otherwise the collection is removed again and counted as empty. A
                        // collection whose homeRecs list was empty from the start never got a
                        // placeholder, but it is still counted here.
                        if (cachedMappableItem.isNotEmpty()) {
                            // Replaces the entry with a copy holding the cards, marked loaded.
                            currentHomeRecCollectionsMap[collection.name]?.let {
                                currentHomeRecCollectionsMap[collection.name] =
                                    it.copy(propertyCards = cachedMappableItem, isLoaded = true)
                            }
                            updateDomainModel(
                                areHomeRecsLoaded = true,
                                homeRecCollectionsMap = currentHomeRecCollectionsMap.toMap(),
                            )
                            CoroutineScope(dispatcherProvider.default).launch {
                                _domainChanged.emit(domain)
                            }
                        } else {
                            currentHomeRecCollectionsMap.remove(collection.name)
                            totalEmptyHomeRecs++
                        }
                    }
                    // For example, three modules where one had no convertible homes report 1. The
                    // event is sent only when the count is above zero.
                    if (totalEmptyHomeRecs > 0) {
                        reuiAnalyticsInterface.trackUpdatesTabEmptyHomeRecReturned(totalEmptyHomeRecs)
                    }
                    // The impression is built from every module returned, including disliked and
                    // empty ones that were left out of the map.
                    reuiAnalyticsInterface.trackUpdatesTabImpression(homeRecModules.toGenericCollections(tracingId))
                    // Final write of the complete map. It replaces any map from an earlier load
                    // rather than merging with it.
                    updateDomainModel(
                        tracingId = tracingId,
                        areHomeRecsLoaded = true,
                        homeRecCollectionsMap = currentHomeRecCollectionsMap.toMap(),
                    )
                    if (continuation.isActive) {
                        continuation.resume(domain)
                    }
                }
            }
            // Only UserNotLoggedInException is handled. It ends the load as if it had finished,
            // with home recs marked loaded and the current domain returned.
            try {
                homeRecManager.getHomeRecommendationsList(
                    listener,
                    HomeRecommendationContext.LIST,
                    forceRefresh = true,
                )
            } catch (e: UserNotLoggedInException) {
                ZLog.error(e)
                updateDomainModel(areHomeRecsLoaded = true)
                if (continuation.isActive) {
                    continuation.resume(domain)
                }
            }
        }
    }

    @Suppress("NestedBlockDepth")
    suspend fun setHomeSaved(
        fragmentActivity: FragmentActivity,
        isSaved: Boolean,
        mappableItemId: MappableItemID,
        collectionType: UpdatesTabCollectionType,
        collectionId: String,
        position: Int,
    ): UpdatesTabDomain? = suspendCancellableCoroutine { continuation ->
        var favoriteItemId: MappableItemID = mappableItemId
        val collectionTypeName = collectionType.typeName
        val homeRecCollection = domain.homeRecCollectionMap[collectionId]
        // The item comes from the cache filled by the load methods, so a home not loaded since the
        // last clear yields null and is saved by its own id.
        val item = getCachedMappableItem(mappableItemId)
        val buildingLotIdId = item?.let {
            if (it is HomeMapItem && it.home.homeType == HomeInfo.HomeType.APARTMENT) {
                it.home.lotId64
            } else {
                null
            }
        }
        // A lot id of 0 is treated like a missing one, so such an apartment is saved as a home.
        val hasBuildingLotId = buildingLotIdId != null && buildingLotIdId != 0L
        // Apartments are saved as their building
        if (hasBuildingLotId && item != null) {
            // The building id is used only for the favorites request; the card update later still
            // targets the original mappableItemId.
            favoriteItemId = BuildingMapItemId(
                buildingLotIdId!!,
                item.location.latitude,
                item.location.longitude,
            )
        }
        // Shared by both save paths. Patches the card's saved flag in its collection and resumes
        // with the updated domain.
        val updateStatus: (Boolean) -> Unit = { saved ->
            updateSaveStatus(collectionType, collectionId, mappableItemId, saved)
            if (continuation.isActive) {
                continuation.resume(domain)
            }
        }

        // The API callback is built only for plain home ids; building favorites report back
        // through the starred lambdas below instead.
        val apiCallback = if (favoriteItemId is HomeMapItemId) {
            object : IFavoritePropertyApiCallback {
                override fun onApiCallEnd(
                    input: FavoritePropertyApiInput?,
                    response: ApiResponse<out HashMap<Int, FavoriteType>, out FavoritePropertyApiError>?,
                ) {
                    // A null response or null body resumes with null, so the caller learns nothing
                    // changed. For ADD and DELETE, the new saved flag comes from the command that
                    // ran, not from isSaved.
                    if (response != null && response.response != null) {
                        when (input?.act) {
                            FavoritePropertyCommand.ADD -> {
                                saveHomeAnalyticsCall(
                                    homeRecCollection,
                                    collectionType,
                                    mappableItemId,
                                    position,
                                )
                                updateStatus.invoke(true)
                            }

                            FavoritePropertyCommand.DELETE -> {
                                unsaveHomeAnalyticsCall(
                                    homeRecCollection,
                                    collectionType,
                                    mappableItemId,
                                    position,
                                )
                                updateStatus.invoke(false)
                            }

                            else -> {
                                ZLog.error("Invalid command: ${input?.act}")
                                if (continuation.isActive) {
                                    continuation.resume(null)
                                }
                            }
                        }
                    } else if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }

                override fun onApiCallStart(input: FavoritePropertyApiInput?) {
                    // no-op
                }
            }
        } else {
            null
        }
        if (isSaved) {
            // For a building, a true result runs the save analytics and marks the card saved,
            // while false resumes with null and leaves the card unchanged.
            val functionOfWhenApartmentIsSaved = if (favoriteItemId is BuildingMapItemId) {
                { starred: Boolean ->
                    if (starred) {
                        saveHomeAnalyticsCall(
                            homeRecCollection,
                            collectionType,
                            mappableItemId,
                            position,
                        )
                        updateStatus.invoke(true)
                    } else {
                        continuation.resume(null)
                    }
                }
            } else {
                null
            }

            // For a home id only apiCallback is set, and for a building id only the lambda.
            favoriteHomeManagerInterface.saveFavoriteHome(
                favoriteItemId,
                fragmentActivity,
                apiCallback,
                functionOfWhenApartmentIsSaved,
            )
            // Tracked as soon as the request is made, before any result arrives.
            reuiAnalyticsInterface.trackUpdatesTabSaveHomeFromCollection(collectionTypeName)
        } else {
            // Mirrors the save path: a true result runs the unsave analytics and clears the card's
            // saved flag, while false resumes with null.
            val functionOfWhenApartmentUnsaved = if (favoriteItemId is BuildingMapItemId) {
                { starred: Boolean ->
                    if (starred) {
                        unsaveHomeAnalyticsCall(
                            homeRecCollection,
                            collectionType,
                            mappableItemId,
                            position,
                        )
                        updateStatus.invoke(false)
                    } else {
                        continuation.resume(null)
                    }
                }
            } else {
                null
            }

            favoriteHomeManagerInterface.removeFavoriteHome(
                favoriteItemId,
                fragmentActivity,
                apiCallback,
                functionOfWhenApartmentUnsaved,
            )
        }
    }

    suspend fun loadSavedSearches(listener: SavedSearchListener) {
        // Runs the listing call on Dispatchers.IO. Results go to the given listener; nothing is
        // returned from here.
        withContext(Dispatchers.IO) {
            savedSearchManager.listSavedSearches(true, syncSavedSearchesType, listener)
        }
    }

    /**
     * Receives the updated savedSearch list when the saved searches in SavedSearchManager are updated
     */
    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        // Builds a fresh map, so searches no longer in the list are dropped and ranks are
        // recomputed on every update.
        val currentSavedSearchesMap = LinkedHashMap<String, SavedSearchDomain>()
        // The list is walked in reverse and ranked from 1, so [A, B, C] becomes C 1, B 2, A 3. An
        // entry without a subscriptionId is skipped but still uses up its index, leaving a gap in
        // the ranks.
        savedSearchList?.reversed()?.forEachIndexed { index, savedSearch ->
            val subscriptionId = savedSearch.subscriptionId
            if (subscriptionId != null) {
                val currentSavedSearch = domain.savedSearchMap[subscriptionId]
                // Only the cards and the loaded flag survive from the previous entry. Counts,
                // notification count, scroll and tracking state and the price feature take the
                // constructor's defaults.
                currentSavedSearchesMap[subscriptionId] = SavedSearchDomain(
                    savedSearchId = subscriptionId,
                    homeSearchFilter = savedSearch,
                    propertyCards = currentSavedSearch?.propertyCards ?: emptyList(),
                    isLoaded = currentSavedSearch?.isLoaded ?: false,
                    moduleRank = index + 1,
                )
            }
        }
        // A null list still marks saved searches loaded with an empty map and ends any refresh.
        updateDomainModel(areSavedSearchesLoaded = true, savedSearchMap = currentSavedSearchesMap, isRefreshing = false)
    }

    fun updateSaveStatus(
        collectionType: UpdatesTabCollectionType,
        collectionId: String?,
        mappableItemId: MappableItemID,
        isSaved: Boolean,
    ) {
        // Any type other than HOME_REC is treated as a saved search. A null or unknown
        // collectionId changes nothing.
        if (collectionType == UpdatesTabCollectionType.HOME_REC) {
            domain.homeRecCollectionMap[collectionId]?.let { collection ->
                val updatedList = getUpdatedPropertyCards(collection.propertyCards, mappableItemId, isSaved)
                updateHomeRecCollection(collection.collectionId, propertyCards = updatedList)
            }
        } else {
            domain.savedSearchMap[collectionId]?.let { savedSearch ->
                val updatedList = getUpdatedPropertyCards(savedSearch.propertyCards, mappableItemId, isSaved)
                updateSavedSearch(
                    savedSearch.savedSearchId,
                    properties = updatedList,
                    totalMatchingCount = savedSearch.totalMatchingCount,
                    totalRestrictedZpidCount = savedSearch.totalRestrictedZpidCount,
                )
            }
        }
    }

    /**
     * Sets each card whose id is in [changedIds] to its persisted favorite state, in every
     * collection holding it, and emits [domainChanged] when any card changed. Collections without
     * such a card are left as they are.
     */
    suspend fun updatePropertyCardsForIds(changedIds: Set<MappableItemID>) {
        var changed = false
        // Each pass reads domain afresh, so updates made for earlier ids are visible when later
        // ids are compared. Collections whose cards already match the favorite state are not
        // rewritten.
        changedIds.forEach { id ->
            val isSaved = favoriteHomeManagerInterface.isFavorite(id)
            fun differs(cards: List<PropertyCardDomain>) = cards.any { it.mappableItemId == id && it.isSaved != isSaved }
            domain.savedSearchMap.filterValues { differs(it.propertyCards) }.keys.forEach { collectionId ->
                updateSaveStatus(UpdatesTabCollectionType.SAVED_SEARCH, collectionId, id, isSaved)
                changed = true
            }
            domain.homeRecCollectionMap.filterValues { differs(it.propertyCards) }.keys.forEach { collectionId ->
                updateSaveStatus(UpdatesTabCollectionType.HOME_REC, collectionId, id, isSaved)
                changed = true
            }
        }
        // A single emit at the end covers every id that changed anything.
        if (changed) {
            _domainChanged.emit(domain)
        }
    }

    private fun saveHomeAnalyticsCall(
        collection: HomeRecCollectionDomain?,
        collectionType: UpdatesTabCollectionType,
        mappableItemId: MappableItemID,
        position: Int,
    ) {
        // Sends only the collection type name.
        reuiAnalyticsInterface.trackUpdatesTabSaveHomeFromCollection(collectionType.typeName)
    }

    private fun unsaveHomeAnalyticsCall(
        collection: HomeRecCollectionDomain?,
        collectionType: UpdatesTabCollectionType,
        mappableItemId: MappableItemID,
        position: Int,
    ) {
        // For a collectionId with no home-rec entry, such as a saved search, collection is null,
        // so type, title and tracing id are sent as null and the rank as 0. The mappable item is
        // also read from the cache and is null once the cache is cleared.
        reuiAnalyticsInterface.trackUpdatesTabUnsavedCollectionItem(
            type = collection?.typename,
            title = collection?.collectionId,
            moduleRank = collection?.moduleRank ?: 0,
            tracingId = collection?.tracingId,
            collection = collectionType.typeName,
            mappableItem = getCachedMappableItem(mappableItemId),
            index = position,
        )
    }

    fun clearCachedMappableItems() {
        cachedMappableItems.clear()
    }
    /**
     * A null id returns null without a map lookup; otherwise the result is whatever the last load
     * cached under that id, if anything.
     */
    fun getCachedMappableItem(mappableItemId: MappableItemID?): MappableItem? = mappableItemId.takeIf { mappableItemId != null }
        ?.run { cachedMappableItems[mappableItemId] }

    fun clearCollectionFeedbacks() {
        collectionFeedbacks.clear()
    }

    /**
     * Returns the stored state when it has non-empty feedbackOptions; the inner return exits the
     * whole function, so that state is not replaced. Otherwise a new state built from the given
     * options is stored and returned, replacing any stored one, answer included. A state with no
     * timestamp never expires.
     */
    fun getCollectionFeedback(collectionId: String, feedbackOptions: List<String>? = null): CollectionFeedbackState = CollectionFeedbackState(collectionId, feedbackOptions).apply {
        with(collectionFeedbacks[collectionId]) {
            // Feedback expires after one week
            val feedbackExpiration = this?.timestamp?.plus((86_400L * 7) * 1000L) ?: (Long.MAX_VALUE)
            // For example, a like stored eight days ago is past its expiry, so its answer,
            // timestamp and reason are cleared before the lookup below.
            if (feedbackExpiration < System.currentTimeMillis()) {
                undoFeedback(collectionId)
            }
            collectionFeedbacks[collectionId]?.apply {
                if (!this.feedbackOptions.isNullOrEmpty()) {
                    return this
                }
            }
        }
    }.apply { collectionFeedbacks[collectionId] = this }

    /**
     * Overwrites any entry without checks. Every other feedback method stores its copied state
     * through here.
     */
    fun setCollectionFeedback(collectionId: String, feedbackState: CollectionFeedbackState) {
        collectionFeedbacks[collectionId] = feedbackState
    }
}
