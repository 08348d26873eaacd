package com.galvedex.android.imx.gaussiansplat.ui

/** How the splat viewer's camera enters the scene: along its entry path, or at once at its place. */
enum class EntryAnimation(val displayString: String) {
    Standard("Standard"),
    None("None"),
}
