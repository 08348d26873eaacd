/*
 * Turns the count of claimed homes into the content state for the home reports detail. The flow
 * emits Loading first, then exactly one outcome: Success carrying the count, Empty for a zero
 * count, or Error when the lookup fails or throws. The saved search repository is used only by
 * reset.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.NCHomesInventoryRepository
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.saved.search.data.SavedSearchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Produces the content state for home owner reports.
 */
internal class NCHomeReportsDetailContentProducer(
    private val searchesRepository: SavedSearchRepository,
    private val homesInventoryRepository: NCHomesInventoryRepository,
) : NCDetailContentProducer<NCDetailContentViewData.HomeReports> {
    override fun produceContentState(): Flow<NCDetailContentViewState<NCDetailContentViewData.HomeReports>> {
        return flow {
            val clmedHomes = homesInventoryRepository.getClaimedHomesNumber()
            // A failed Result becomes Error without throwing. Exceptions thrown inside this block
            // are mapped to Error by the catch operator below.
            clmedHomes.fold(onSuccess = { count ->
                if (count != 0) {
                    // Any nonzero count counts as success: a count of 3 emits
                    // Success(HomeReports(3)), and so would a negative value.
                    emit(NCDetailContentViewState.Success(NCDetailContentViewData.HomeReports(count)))
                } else {
                    emit(NCDetailContentViewState.Empty)
                }
            }, onFailure = {
                emit(NCDetailContentViewState.Error(it))
            })
        }
            .onStart { emit(NCDetailContentViewState.Loading) }
            .catch { e ->
                emit(NCDetailContentViewState.Error(e))
            }
    }

    override fun reset() {
        searchesRepository.reset()
    }
}
