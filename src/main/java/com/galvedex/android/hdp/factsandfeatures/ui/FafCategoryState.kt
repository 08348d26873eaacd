package com.galvedex.android.hdp.factsandfeatures.ui

/** One titled category of a facts-and-features group, with its rows. */
data class FafCategoryState(
    val title: String?,
    val subTitle: String?,
    val items: List<FafItemState>?,
)
