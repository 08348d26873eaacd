package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkType

/** One facts-and-features row: its text, and the link or tooltip it may carry. */
data class FafItemState(
    val text: String,
    val link: FafItemLinkState? = null,
    val tooltip: FafItemTooltipState? = null,
)

/** A row's link: where it goes and what kind of tour it opens. */
data class FafItemLinkState(
    val url: String,
    val type: FafLinkType,
)

/** A row's tooltip: the sheet's title and message. */
data class FafItemTooltipState(
    val title: String,
    val message: String,
)
