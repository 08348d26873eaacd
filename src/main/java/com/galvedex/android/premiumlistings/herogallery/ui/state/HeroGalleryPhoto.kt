package com.galvedex.android.premiumlistings.herogallery.ui.state

/**
 * A photo of the gallery, shown from [url].
 */
data class HeroGalleryPhoto(
    val photoId: String? = null,
    override val url: String,
) : HeroGalleryMediaItem
