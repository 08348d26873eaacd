package com.galvedex.android.video.playback

/**
 * Opaque API for controlling video playback programmatically.
 */
interface VideoPlaybackController {

    /**
     * Manually play the current video playback.
     */
    fun play()

    /**
     * Pauses the current video playback.
     */
    fun pause()

    /**
     * Reloads video and plays from the beginning.
     */
    fun reload()

    /**
     * Mute a video that is playing programmatically rather than by user action
     */
    fun mute()

    /**
     * Unmute a video that is playing programmatically rather than by user action
     */
    fun unmute()

    /**
     * Stops video playback.
     */
    fun clearPlayback()

    /**
     * Returns the percentage through video playback.
     */
    fun getPlaybackPercent(): Float
}
