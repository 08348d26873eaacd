package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel

/**
 * Receives the playback progress (0 to 1) of the hero gallery item at index.
 */
fun interface HeroItemProgressListener {
    fun onProgress(progress: Float, index: Int)
}
