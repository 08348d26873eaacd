/*
 * Contract for getting an ExoPlayer for a video URI and releasing it afterwards.
 */
package com.galvedex.android.video.impl

import androidx.media3.exoplayer.ExoPlayer

interface ExoPlayerProvider {
    fun getExoPlayer(videoUri: String): ExoPlayer

    fun releaseExoPlayer(exoPlayer: ExoPlayer)
}
