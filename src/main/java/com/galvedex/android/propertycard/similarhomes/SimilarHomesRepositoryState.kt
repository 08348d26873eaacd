package com.galvedex.android.propertycard.similarhomes

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The similar homes collection: its title and its homes (null when the response had none).
 */
data class SimilarHomesRepositoryState(
    val title: String,
    val homesMapItems: List<HomeMapItem>?,
)
