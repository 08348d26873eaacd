/*
 * Renders a horizontally scrolling photo strip at a fixed height: one wide lead photo, then
 * columns that each hold two half-height photos. Each column works out its URL indices from its
 * position. Every tap reports an index into urls rather than a column position, so the caller can
 * open the matching photo.
 */
package com.galvedex.android.hdp.horizontalgallery.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.hdp.horizontalgallery.ui.impl.R

@Composable
fun WideScreenPhotoScroller(
    urls: List<String>,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    onPhotoClicked: (Int) -> Unit
) {
    // The first photo takes a full column; the rest are stacked two per column.
    val photoCount = urls.size / 2 + 1
    val photoHeight = dimensionResource(id = R.dimen.hdp_widescreen_photoviewer_height)
    // Width in dp that keeps the given aspect ratio at the full strip height.
    val mainPhotoWidth = remember(aspectRatio) { photoHeight.value * aspectRatio }
    // The two side photos share the height minus the 2 dp gap between them, so each is half that
    // tall and as wide as the ratio requires.
    val sidePhotoWidth = remember(aspectRatio) { (photoHeight.value - 2f) * aspectRatio / 2f }

    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        modifier = modifier
            .fillMaxWidth()
            .height(photoHeight)
    ) {
        items(photoCount) { count ->
            if (count == 0) {
                // The lead photo's tap reports count, which is 0 here, matching urls[0].
                AsyncImage(
                    model = urls[0],
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .clickable { onPhotoClicked(count) }
                        .fillMaxHeight()
                        .width(mainPhotoWidth.dp)
                        .testTag("photo %d".format(count))
                )
            } else {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier.fillMaxHeight()
                ) {
                    for (i in 0..1) {
                        if (i > 0) {
                            // This gap is the 2 dp subtracted from the height when sidePhotoWidth
                            // is computed.
                            Spacer(Modifier.size(2.dp))
                        }
                        // Maps column and slot to a URL index; for example, column 2, slot 1 gives
                        // 1 + 2 + 1 = 4.
                        val index = 1 + (count - 1) * 2 + i
                        if (index < urls.size) {
                            AsyncImage(
                                model = urls[index],
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .clickable { onPhotoClicked(index) }
                                    .fillMaxWidth()
                                    .width(sidePhotoWidth.dp)
                                    .weight(1f)
                            )
                        } else {
                            // Takes the missing photo's half of the height, so a lone last photo
                            // stays half-height instead of stretching.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
