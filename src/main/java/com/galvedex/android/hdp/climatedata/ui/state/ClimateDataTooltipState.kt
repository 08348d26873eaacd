package com.galvedex.android.hdp.climatedata.ui.state

import androidx.compose.ui.text.AnnotatedString

/**
 * A climate data tooltip: its title, its (possibly linked) body and the content description of the
 * icon that opens it.
 */
data class ClimateDataTooltipState(
    val title: String,
    val description: AnnotatedString,
    val contentDescription: String,
)
