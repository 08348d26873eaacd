/*
 * Plain data holder for a similar-homes collection, where every field defaults to empty.
 */
package com.galvedex.android.propertycard

data class SimilarHomesCollectionDomain(
    val collectionId: String = "",
    val title: String = "",
    val propertyCards: List<PropertyCardDomain> = emptyList(),
)
