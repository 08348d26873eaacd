package com.galvedex.android.propertycard

/**
 * The similar homes of a card: still loading, or the loaded collection.
 */
sealed class SeeSimilarDomain {

    data object Loading : SeeSimilarDomain()

    data class SeeSimilarHomes(
        val similarHomesCollection: SimilarHomesCollectionDomain,
    ) : SeeSimilarDomain()
}
