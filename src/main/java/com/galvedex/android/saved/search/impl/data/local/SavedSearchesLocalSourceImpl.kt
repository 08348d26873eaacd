package com.galvedex.android.saved.search.impl.data.local

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.local.SavedSearchesLocalSource
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.data.model.SavedSearches
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * In-memory cache of saved searches, split into For Sale and For Rent lists and held in a state flow.
 * Only the first three searches of each type are emitted until the next page of that type is fetched.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
internal class SavedSearchesLocalSourceImpl @Inject constructor() : SavedSearchesLocalSource {

    /**
     * While a type's page is 1, only its first three searches are emitted, so five For Sale
     * searches on page 1 emit three. Any other page emits the whole list.
     */
    override val savedSearches: Flow<SavedSearches>
        get() = cache.map { searches ->
            cache.value.copy(
                forSale = if (searches.forSalePage == 1) {searches.forSale.take(3)} else {searches.forSale},
                forRent = if (searches.forRentPage == 1) {searches.forRent.take(3)} else {searches.forRent}
            )
        }

    // Each emission looks the id up in the current cache contents; a missing id throws.
    override fun getSavedSearchById(id: String): Flow<SavedSearch> =
        cache.map {
            // Fails the flow with IllegalArgumentException when no search in either list has this
            // id.
            requireNotNull(
                (cache.value.forRent + cache.value.forSale).find { savedSearch ->
                    savedSearch.encodedSubscriptionEnrollmentId == id
                }
            )
        }

    /**
     * [savedSearchId] the encoded subscription enrollment id of the search in question
     * [statusType] selects the For Sale list, any other type selects the For Rent list
     * [setting] the new setting for its notification channel
     * [updateFrequency] replaces the whole setting when true, otherwise only its state
     */
    override fun updateSavedSearch(
        savedSearchId: String,
        statusType: SavedSearchStatusType,
        setting: NotificationSetting,
        updateFrequency: Boolean
    ) {
        cache.update { savedSearches ->
        val searchSegment: MutableList<SavedSearch> = when (statusType) {
            SavedSearchStatusType.ForSale -> savedSearches.forSale
            else -> savedSearches.forRent
        }.toMutableList()

        val segmentId = searchSegment.indexOfFirst { search ->
            search.encodedSubscriptionEnrollmentId == savedSearchId
        }
        // An unknown id leaves the cache unchanged.
        if (segmentId < 0) {
            return@update savedSearches
        }

        val savedSearch = searchSegment[segmentId]
        val notificationId = savedSearch.notificationSettings.indexOfFirst { notify ->
            notify.channel == setting.channel
        }
        // A search with no setting for this channel is left unchanged.
        if (notificationId < 0) {
            return@update savedSearches
        }

        val beforeUpdate = savedSearch.notificationSettings[notificationId]
        val notificationSettings = savedSearch.notificationSettings.toMutableList()

        if (updateFrequency) {
            notificationSettings[notificationId] = setting
        } else {
            // Keeps every field of the existing setting except its state, which comes from the new
            // setting.
            notificationSettings[notificationId] = beforeUpdate.copy(state = setting.state)
        }
        val afterUpdate = savedSearch.copy(notificationSettings = notificationSettings)
        searchSegment[segmentId] = afterUpdate
        // Only the selected list is replaced. The other list and both pages keep their current
        // values.
            when (statusType) {
                SavedSearchStatusType.ForSale ->
                    savedSearches.copy(forSale = searchSegment.toList())
                else ->
                    savedSearches.copy(forRent = searchSegment.toList())
            }
        }
    }

    /**
     * Splits [savedSearches] into For Sale and all other searches and replaces the cache with them,
     * resetting the pages to their defaults.
     */
    override fun setSavedSearches(
        savedSearches: List<SavedSearch>,
    ) {
        val forSale: ArrayList<SavedSearch> = arrayListOf()
        val forRent: ArrayList<SavedSearch> = arrayListOf()
        // Every status other than ForSale, RecentlySold included, goes to the For Rent list, and
        // the input order is kept in each list.
        savedSearches.forEach { savedSearch ->
            if (savedSearch.statusType == SavedSearchStatusType.ForSale) {
                forSale.add(savedSearch)
            } else {
                forRent.add(savedSearch)
            }
        }
        val (sale, rent) = Pair(forSale, forRent)

        val defaults = SavedSearches()
        cache.update {
            SavedSearches(
                sale,
                rent,
                defaults.forSalePage,
                defaults.forRentPage,
                sale.size > 3, // more than three searches means there is a further page
                rent.size > 3,
            )
        }
    }

    override fun fetchNextPage(type: SavedSearchStatusType) {
        when (type) {
            SavedSearchStatusType.ForSale ->
                cache.update { currentState ->
                    // Moving to page 2 makes the getter emit the full For Sale list from then on.
                    currentState.copy(forSalePage = 2)
                }
            SavedSearchStatusType.ForRent ->
                cache.update { currentState ->
                    currentState.copy(forRentPage = 2)
                }

            // RecentlySold has no list or page of its own, so the cache is left unchanged.
            SavedSearchStatusType.RecentlySold -> Unit
        }
    }

    /**
     * Returns the cache to default SavedSearches, which drops both lists and their pages.
     */
    override fun reset() {
        cache.update {
            SavedSearches()
        }
    }

    internal val cache = MutableStateFlow(SavedSearches())
}
