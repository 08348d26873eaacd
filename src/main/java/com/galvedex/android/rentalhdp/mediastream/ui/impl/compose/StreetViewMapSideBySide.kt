/*
 * Lays out a street view image and an inline map next to each other in one row, both taken from a
 * single StreetViewMapSideBySideState. The outer box adds bottom padding equal to the elevation
 * value, and each image passes its click to the matching caller lambda.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.mapcard.composable.InlineMapImage
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.rentalhdp.mediastream.ui.StreetViewMapSideBySideState

@Composable
fun StreetViewMapSideBySide(
    state: StreetViewMapSideBySideState,
    modifier: Modifier = Modifier,
    onMapClick: () -> Unit = {},
    onMediaClick: () -> Unit = {},
    elevation: Dp = ConstellationTheme.dimen.elevationXXSmall,
) {
    Box(
        modifier = modifier
            .padding(bottom = elevation),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both children get weight 1f, so they split the row evenly after the 1 dp gap; a 361
            // dp row gives each image 180 dp.
            MediaImage(
                state = state.streetViewImageState.mediaImageState,
                onMediaImageClick = { onMediaClick.invoke() },
                modifier = Modifier
                    .weight(1f),
                containerHeight = ConstellationTheme.dimen.elevationZero,
            )

            // Like the media image's container height, the map's bottom padding uses the theme's
            // zero-elevation value, so the only padding added in this layout is the outer Box's.
            InlineMapImage(
                state = state.mapImageState,
                modifier = Modifier
                    .weight(1f),
                onMapClicked = { onMapClick.invoke() },
                bottomPadding = ConstellationTheme.dimen.elevationZero,
            )
        }
    }
}
