/*
 * Produces the content state for the saved homes detail screen from a single saved-homes count
 * lookup. The flow first emits Loading, then one state taken from the lookup result: Error on
 * failure, Empty for a zero count, and Success with the count otherwise. reset clears the
 * saved-search repository.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.notificationcenter.data.NCHomesInventoryRepository
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.saved.search.data.SavedSearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

@StabilityInferred(parameters = 0)
class NCSavedHomesDetailContentProducer public constructor(
    private val searchesRepository: SavedSearchRepository,
    private val homesInventoryRepository: NCHomesInventoryRepository
) : NCDetailContentProducer<NCDetailContentViewData.SavedHomes> {
    override fun produceContentState(): Flow<NCDetailContentViewState<NCDetailContentViewData.SavedHomes>> {
        return flow {
            val savedItems = homesInventoryRepository.getSavedHomesNumber()
            emit(
                savedItems.exceptionOrNull()?.let {
                    NCDetailContentViewState.Error(it)
                } ?: run {
                    // getOrThrow does not throw here because the failure case was handled above.
                    // An exception thrown by the lookup call itself is caught by catch and emitted
                    // as Error.
                    val numItems = savedItems.getOrThrow()
                    // A count of 0 maps to Empty, while 3 saved homes gives
                    // Success(SavedHomes(3)).
                    if (numItems != 0) {
                        NCDetailContentViewState.Success(
                            NCDetailContentViewData.SavedHomes(numItems)
                        )
                    } else {
                        NCDetailContentViewState.Empty
                    }
                }
            )
        }.catch { e -> emit(NCDetailContentViewState.Error(e)) }
            .onStart { emit(NCDetailContentViewState.Loading) }
    }

    override fun reset() {
        searchesRepository.reset()
    }
}
