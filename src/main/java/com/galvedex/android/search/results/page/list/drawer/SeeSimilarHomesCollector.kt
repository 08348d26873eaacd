package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.propertycard.similarhomes.RetrieveSimilarHomesUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that sets the see similar homes state on the current homes list domain
 * and refreshes the UI state when a new state is applied.
 */
class SeeSimilarHomesCollector(
    private val viewModel: HomesListDrawerViewModel
) : FlowCollector<RetrieveSimilarHomesUseCase.SeeSimilarFlowState?> {
    override suspend fun emit(value: RetrieveSimilarHomesUseCase.SeeSimilarFlowState?) {
        // A null state, a null cardIndex or a null result from setStateForSimilarHomes leaves both
        // the domain and the UI untouched.
        value?.let { seeSimilarFlowState ->
            seeSimilarFlowState.cardIndex?.let { cardIndex ->
                viewModel.seeSimilarHomesUseCase.setStateForSimilarHomes(
                    homesListDomain = viewModel.homesListDomain,
                    cardIndex = cardIndex,
                    seeSimilarDomain = seeSimilarFlowState.seeSimilarDomain
                )?.let {
                    // The domain is replaced before updateUiState so that the refresh renders the
                    // new similar-homes state.
                    viewModel.homesListDomain = it
                    viewModel.updateUiState()
                }
            }
        }
    }
}
