/*
 * Checks which hero gallery events the mapper turns into building page user events. A photo click
 * keeps only the photo's URL, all-photos maps to its object event, and a displayed event maps to
 * null.
 */
package com.galvedex.android.bdp.ui.impl.events

import com.galvedex.android.bdp.events.OnBuildingHeroGalleryAllPhotosClicked
import com.galvedex.android.bdp.events.OnBuildingHeroGalleryPhotoClicked
import com.galvedex.android.premiumlistings.herogallery.events.HeroGalleryEvent
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BdpHeroGalleryEventMapperTest {

    private val mapper = BdpHeroGalleryEventMapper()

    @Test
    fun onlyPhotoTapsAndAllPhotosReachTheBuildingPage() {
        // The resulting event holds only the URL, not the photo's id.
        assertEquals(
            OnBuildingHeroGalleryPhotoClicked("https://photos.example/1.jpg"),
            mapper.mapToBdpUserEvent(HeroGalleryEvent.OnHeroGalleryPhotoClicked(HeroGalleryPhoto("1", "https://photos.example/1.jpg"))),
        )
        assertEquals(OnBuildingHeroGalleryAllPhotosClicked, mapper.mapToBdpUserEvent(HeroGalleryEvent.OnAllPhotosClicked))
        // A gallery-displayed event maps to null, so it never becomes a building page event.
        assertNull(mapper.mapToBdpUserEvent(HeroGalleryEvent.OnHeroGalleryDisplayed("1", 100L)))
    }
}
