package com.galvedex.android.abad.data.model

/**
 * The ABAD document the screen shows, its version (sent back when the user accepts it) and whether
 * the user has already seen it.
 */
data class AbadViewData(
    val documentText: String,
    val documentVersion: Int,
    val hasSeenAbad: Boolean
)
