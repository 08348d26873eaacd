package com.galvedex.android.hdp.factsandfeatures.domain

/**
 * One labelled fact; a link or a tooltip may go with its value.
 */
data class FafPairDomain(
    val label: String? = null,
    val value: String? = null,
    val link: FafLinkDomain? = null,
    val tooltip: FafTooltipDomain? = null,
)
