/*
 * Holds a titled group with an optional disclaimer and optional categories.
 */
package com.galvedex.android.hdp.factsandfeatures.ui

data class FafGroupState(
    val title: String,
    val disclaimer: String?,
    val categories: List<FafCategoryState>?,
)
