package com.galvedex.android.hdp.climatedata.ui.state

/**
 * The source button of a climate risk tile: its label and the url it opens (none when the data
 * came without one).
 */
data class RiskDataSource(
    val label: String,
    val url: String?,
)
