package com.galvedex.android.constellation.lib.compose.m3.icon

/**
 * Background a framed icon is drawn on, which decides how strong its frame and icon colors are.
 */
enum class FramedIconOnBackgroundType {
    OnNeutral,
    OnHero,
    OnImpact,
}
