package com.galvedex.android.propertycard.similarhomes

/**
 * The see-similar homes collection under a property card: still loading, or the similar homes.
 */
sealed interface SeeSimilarContentState {
    data object Loading : SeeSimilarContentState

    data class SeeSimilarHomes(
        val similarHomesCollectionState: SimilarHomesCollectionState,
    ) : SeeSimilarContentState
}
