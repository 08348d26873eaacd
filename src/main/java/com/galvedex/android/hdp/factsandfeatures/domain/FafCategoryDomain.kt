package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * A titled category of facts in a facts-and-features group.
 */
data class FafCategoryDomain(
    val title: String? = null,
    val pairs: List<FafPairDomain>? = null,
    val subTitle: String? = null,
)
