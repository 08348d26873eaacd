package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * A titled group of fact categories, with the disclaimer shown under it.
 */
data class FafGroupDomain(
    val title: String? = null,
    val categories: List<FafCategoryDomain>? = null,
    val disclaimer: String? = null,
)
