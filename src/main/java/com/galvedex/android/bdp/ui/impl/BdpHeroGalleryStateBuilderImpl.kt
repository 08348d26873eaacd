/*
 * Turns domain photo items into hero gallery state, with one photo entry per item keyed by its
 * image URL. The attached content provider keeps the original list and, at composition time, maps
 * the shown gallery item back to its source photo by URL to render that photo's caption.
 */
package com.galvedex.android.bdp.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.mediastream.ui.BdpCaptionProvider
import com.galvedex.android.bdp.ui.BdpHeroGalleryStateBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpHeroGalleryStateBuilderImpl @Inject constructor(
    private val bdpCaptionProvider: BdpCaptionProvider
) : BdpHeroGalleryStateBuilder {
    override suspend fun build(
        photos: List<MediaImageItemDomain>
    ): HeroGalleryState {
        return HeroGalleryState(
            mediaItems = photos.map {
                // A null URL becomes the empty string, the same normalisation the caption lookup
                // applies, so entries and lookups compare alike.
                val url = it.imageUrl.orEmpty()
                HeroGalleryPhoto(
                    url = url,
                )
            },
            captionProvider = object : HeroGalleryContentProvider {
                @Composable
                override fun BuildHeroGalleryContent(item: HeroGalleryMediaItem?, modifier: Modifier) {
                    val photoItem = item as? HeroGalleryPhoto
                    // The first URL match wins, so duplicate URLs share one caption; a null or
                    // non-photo item compares against null, matches nothing, and yields a null
                    // caption.
                    val selectedPhoto = photos.firstOrNull { it.imageUrl.orEmpty() == photoItem?.url }
                    bdpCaptionProvider.BuildBdpCaption(selectedPhoto?.caption, modifier, 1)
                }
            },
        )
    }
}
