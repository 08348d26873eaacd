package com.galvedex.android.imx.gaussiansplat.ui

/** Whether the splat viewer shows its rendering statistics, and under which label. */
sealed interface RenderingStatsOptions {
    data object Off : RenderingStatsOptions

    /** Shows the statistics, labelled with the texture path in use. */
    data class On(val label: String) : RenderingStatsOptions
}
