/*
 * Holds the property card content, plus image and MLS logo URLs, for one card in a collection.
 */
package com.galvedex.android.propertycard.similarhomes

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.PropertyCardPropertyType

data class CollectionCardState(
    val content: PropertyCardState,
    private val propertyType: PropertyCardPropertyType,
    private val zpid: Int?,
    val imageUrls: List<String> = emptyList(),
    val overrideImageUrl: String? = null,
    val mlsLogoUrl: String? = null,
) {
    /**
     * A null zpid appears as the text null in this key.
     */
    val id get() = propertyType.name + ": " + zpid
}
