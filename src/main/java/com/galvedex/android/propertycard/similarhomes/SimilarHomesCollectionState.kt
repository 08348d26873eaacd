/*
 * Holds a similar-homes collection's title and its list of card states.
 */
package com.galvedex.android.propertycard.similarhomes

data class SimilarHomesCollectionState(
    private val collectionId: String,
    val title: String,
    val propertyCards: List<CollectionCardState>
)
