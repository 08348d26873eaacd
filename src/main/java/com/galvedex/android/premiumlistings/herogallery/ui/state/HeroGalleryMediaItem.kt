package com.galvedex.android.premiumlistings.herogallery.ui.state

/**
 * One item of a hero gallery: a [HeroGalleryPhoto] or a [HeroGalleryVideo].
 */
sealed interface HeroGalleryMediaItem {
    val url: String
}
