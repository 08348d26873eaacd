package com.galvedex.android.hdp.climatedata.ui.state

/**
 * The heading of a climate risk tile: the risk's name and its icon, drawn by RiskFactorIconAndTitle.
 */
data class RiskTitle(
    val title: String,
    val iconResId: Int,
)
