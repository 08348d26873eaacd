package com.galvedex.android.updatestab

import com.galvedex.android.propertycard.PropertyCardDomain

/**
 * One home-recommendation collection of the updates tab. propertyCardsImpressionEvents keeps, by
 * zpid, the card impressions that arrive before the collection itself is tracked.
 */
data class HomeRecCollectionDomain(
    val collectionId: String,
    val caption: String?,
    val propertyCards: List<PropertyCardDomain> = emptyList(),
    val isScrolled: Boolean = false,
    val isTracked: Boolean = false,
    val isLoaded: Boolean = false,
    val contentType: String? = null,
    val typename: String? = null,
    val moduleRank: Int? = null,
    val tracingId: String? = null,
    val feedbackOptions: List<String>? = null,
    val propertyCardsImpressionEvents: MutableMap<Int, UpdatesTabUiEvent.OnPropertyCardImpression> = mutableMapOf(),
)
