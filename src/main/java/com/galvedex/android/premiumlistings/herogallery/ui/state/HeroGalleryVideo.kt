package com.galvedex.android.premiumlistings.herogallery.ui.state

/**
 * A video of the gallery, played from [url]. With [launchFullscreen] it opens in the fullscreen
 * player when the gallery is first shown.
 */
data class HeroGalleryVideo(
    override val url: String,
    val launchFullscreen: Boolean = false,
) : HeroGalleryMediaItem
