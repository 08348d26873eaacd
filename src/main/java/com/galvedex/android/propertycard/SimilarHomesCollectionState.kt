/*
 * UI collection state where collectionId is private, leaving only the title and cards readable
 * outside.
 */
package com.galvedex.android.propertycard

data class SimilarHomesCollectionState(
    private val collectionId: String,
    val title: String,
    val propertyCards: List<CollectionCardState>
)
