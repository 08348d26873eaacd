package com.galvedex.android.bdp.ui.impl.events

import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.bdp.events.OnBuildingHeroGalleryAllPhotosClicked
import com.galvedex.android.bdp.events.OnBuildingHeroGalleryPhotoClicked
import com.galvedex.android.premiumlistings.herogallery.events.HeroGalleryEvent
import javax.inject.Inject

/**
 * Turns the hero gallery's events into the building details page's events. Only a photo tap and
 * the all-photos button have a building counterpart; every other gallery event maps to null.
 */
class BdpHeroGalleryEventMapper @Inject constructor() {

    fun mapToBdpUserEvent(heroGalleryEvent: HeroGalleryEvent): BdpUserEvent? =
        when (heroGalleryEvent) {
            is HeroGalleryEvent.OnHeroGalleryPhotoClicked -> OnBuildingHeroGalleryPhotoClicked(heroGalleryEvent.photo.url)
            HeroGalleryEvent.OnAllPhotosClicked -> OnBuildingHeroGalleryAllPhotosClicked
            else -> null
        }
}
