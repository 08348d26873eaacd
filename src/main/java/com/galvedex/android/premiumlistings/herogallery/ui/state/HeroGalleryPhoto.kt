package com.galvedex.android.premiumlistings.herogallery.ui.state

/**
 * A photo of the gallery, shown from [url].
 */
data class HeroGalleryPhoto(
    val photoId: String? = null,
    val url: String,
) : HeroGalleryMediaItem
