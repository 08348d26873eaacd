package com.galvedex.android.video

/**
 * Starts loading videos ahead of display so their players are ready when shown.
 */
interface VideoPlayerPreloader {
    fun preload(videoUris: List<String>)
}
