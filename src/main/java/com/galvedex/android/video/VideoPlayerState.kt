/*
 * Holds a video URI with view options and start-up flags; by default playback autoplays muted and
 * fullscreen toggling is enabled.
 */
package com.galvedex.android.video

import com.galvedex.android.video.playerview.PlayerViewOptions

data class VideoPlayerState(
    val videoUri: String,
    val playerViewOptions: PlayerViewOptions = PlayerViewOptions(),
    val fullscreenToggleEnabled: Boolean = true,
    val autoPlayOnStart: Boolean = true,
    val muteOnStart: Boolean = true,
    val fullscreenToggledExternally: Boolean = false,
)
