package com.galvedex.android.hdp.collections.domain

/**
 * One titled collection of homes on the listing page (for example "Similar homes").
 */
data class Collection(
    val title: String,
    val collectionList: List<CollectionProperty>,
)
