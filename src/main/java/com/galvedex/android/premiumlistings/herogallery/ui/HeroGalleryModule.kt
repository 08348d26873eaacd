package com.galvedex.android.premiumlistings.herogallery.ui

/**
 * A page module that shows a hero gallery, with the id of its first photo (null when it has none).
 */
interface HeroGalleryModule {
    val firstPhotoId: String?
}
