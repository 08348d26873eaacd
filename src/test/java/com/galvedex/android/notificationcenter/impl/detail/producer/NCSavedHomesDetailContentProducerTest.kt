/*
 * Collects every state the saved-homes producer emits into a list. The saved-homes count comes
 * from a stub inventory repository, and the saved-search repository does nothing except count
 * resets. Each run starts with Loading. A count above zero then gives Success carrying the count,
 * zero gives Empty, and a failure gives Error carrying the same exception.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.NCHomesInventoryRepository
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.data.model.SavedSearches
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NCSavedHomesDetailContentProducerTest {

    /**
     * The claimed-homes count is fixed at zero, and the saved count is whatever result the test
     * supplies.
     */
    private class Homes(val saved: Result<Int>) : NCHomesInventoryRepository {
        override suspend fun getClaimedHomesNumber(): Result<Int> = Result.success(0)
        override suspend fun getSavedHomesNumber(): Result<Int> = saved
    }

    /**
     * Its reads return empty flows or a failure. Only reset has an effect, and it is counted in
     * resets.
     */
    private class Searches : SavedSearchRepository {
        var resets = 0
        override fun getSavedSearches(): Flow<SavedSearches> = emptyFlow()
        override fun getSavedSearchById(id: String): Flow<SavedSearch> = emptyFlow()
        override suspend fun updateSavedSearch(savedSearch: SavedSearch, setting: NotificationSetting) =
            Result.success(setting)
        override suspend fun updateSavedSearchFrequency(
            enrollmentId: String,
            statusType: SavedSearchStatusType,
            setting: NotificationSetting
        ) = Result.success(setting)
        override fun fetchNextPage(id: String) = Unit
        override fun reset() { resets++ }
        override suspend fun getSavedSearchFromSeid(subscriptionEnrollmentId: String): Result<SavedSearch> =
            Result.failure(NoSuchElementException(subscriptionEnrollmentId))
    }

    /**
     * toList returns only after the producer's flow completes, so the producer must finish once it
     * has emitted its result state.
     */
    private fun states(saved: Result<Int>) = runBlocking {
        NCSavedHomesDetailContentProducer(Searches(), Homes(saved)).produceContentState().toList()
    }

    @Test
    fun savedHomesCountBecomesSuccessAfterLoading() {
        assertEquals(
            listOf(
                NCDetailContentViewState.Loading,
                NCDetailContentViewState.Success(NCDetailContentViewData.SavedHomes(3))
            ),
            states(Result.success(3))
        )
    }

    @Test
    fun noSavedHomesIsEmptyAndAFailedCountIsAnError() {
        assertEquals(listOf(NCDetailContentViewState.Loading, NCDetailContentViewState.Empty), states(Result.success(0)))
        val failure = IllegalStateException("offline")
        assertEquals(
            listOf(NCDetailContentViewState.Loading, NCDetailContentViewState.Error(failure)),
            states(Result.failure(failure))
        )
    }

    @Test
    fun resetResetsTheSavedSearches() {
        val searches = Searches()
        // A single reset on the producer must reach the saved searches exactly once.
        NCSavedHomesDetailContentProducer(searches, Homes(Result.success(1))).reset()
        assertEquals(1, searches.resets)
    }
}
