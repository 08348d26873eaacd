package com.galvedex.android.hdp.climatedata.ui.state

import androidx.compose.ui.text.AnnotatedString

/**
 * A climate data tooltip: its title, its body, the content description of the icon that opens it,
 * and, where the body ends with a link keyword, the keyword's text and the url it opens.
 */
data class ClimateDataTooltipState(
    val title: String,
    val description: AnnotatedString,
    val contentDescription: String,
    val tooltipLinkUrl: String? = null,
    val tooltipLinkText: String? = null,
)
