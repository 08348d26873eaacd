package com.galvedex.android.video.playerview

/**
 * When the player view shows its buffering indicator.
 */
enum class BufferingVisibility {
    SHOW_NEVER,
    SHOW_WHEN_PLAYING,
    SHOW_ALWAYS,
}
