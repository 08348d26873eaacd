package com.galvedex.android.tourmanagement.tournotes.model

/**
 * What the user keeps on the toured home: its property id, the user's tour note (id and text, none
 * when there is no note yet) and the texts of the user's tags on it.
 */
data class TmpPersonalizedShoppingData(
    val propertyId: String,
    val noteId: String? = null,
    val noteText: String? = null,
    val tags: List<String> = emptyList(),
)
