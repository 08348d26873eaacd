/*
 * Shows the building's rich media as a lazily composed horizontal row of fixed-size,
 * centre-cropped images that Coil loads from their URLs. Taps are reported through trackUserEvent
 * as OnPhotoGallery events carrying the image's position in the list.
 */
package com.galvedex.android.bdp.rich.media.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.bdp.rich.media.ui.state.BdpRichMediaState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mediastream.ui.event.OnPhotoGallery

/**
 * A horizontal row of the building's images. A tap on an image opens the media gallery on that
 * image; an empty state draws nothing.
 */
@Composable
fun RichMediaCarousel(
    state: BdpRichMediaState,
    trackUserEvent: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The early return draws no row at all, so an empty list takes no space or padding.
    if (state.images.isEmpty()) return
    // The horizontal content padding insets the first and last images from the edges, while
    // scrolled images still pass through the padded area.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // The index is the image's position in state.images. For example, a tap on the third image
        // sends OnPhotoGallery(2).
        itemsIndexed(state.images) { index, image ->
            AsyncImage(
                model = image.url,
                contentDescription = image.contentDescription,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(RichMediaImageWidth)
                    .height(RichMediaImageHeight)
                    .clickable { trackUserEvent(OnPhotoGallery(index)) },
            )
        }
    }
}

/**
 * Every image gets this fixed 280 by 200 dp box. Crop fills the box and trims the overflow, so
 * images of any shape line up.
 */
private val RichMediaImageWidth = 280.dp
private val RichMediaImageHeight = 200.dp
