package com.galvedex.android.imx.ui.components

/**
 * Whose profile an IMX profile row or avatar shows.
 */
enum class ProfileType {
    AGENT,
    PHOTOGRAPHER,
}
