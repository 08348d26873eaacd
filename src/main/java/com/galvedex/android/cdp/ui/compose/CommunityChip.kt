/*
 * Renders a community summary as a full-width column holding one row. In that row, a weighted text
 * column shows the optional title and location, followed by an optional map thumbnail of fixed
 * size. The map appears only when isCompactWidthOrNull() is true for the current window size class
 * and the state carries map image state, and taps on the map go to onMapClicked.
 */
package com.galvedex.android.cdp.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityChipState
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mapcard.composable.InlineMapImage

private val exampleState = CommunityChipState(
    title = "Maple Ridge by Example Homes",
    location = "Example City, ST 00000"
)

@Composable
fun CommunityChip(
    state: CommunityChipState,
    modifier: Modifier = Modifier,
    onMapClicked: () -> Unit
) {
    // The caller's modifier is applied only to this outer column, so inner layouts always start
    // from a fresh Modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row fills the width so that the weighted text column below is measured against the
        // full available width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column whatever width is left after the 280dp map, or the
            // whole row when no map is drawn.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title is skipped entirely, so no empty line or spacing is reserved for
                // it.
                state.title?.let { title ->
                    Text(text = title, style = Constellation.textStyle.headingSmall)
                }
                state.location?.let { location ->
                    Text(text = location, style = Constellation.textStyle.body)
                }
            }

            // When this check is false, the map is never drawn, even if mapImageState is set.
            if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) {
                // The size modifiers come before padding, so the outer box stays 280 by 120dp
                // while the image area shrinks by spacing_small on the start side. Because clip
                // comes after padding, the 2dp rounded corners apply to that inset area.
                state.mapImageState?.let { mapState: MapImageState ->
                    InlineMapImage(
                        modifier = Modifier
                            .width(280.dp)
                            .height(120.dp)
                            .padding(start = dimensionResource(R.dimen.spacing_small))
                            .clip(RoundedCornerShape(2.dp))
                            .testTag("community chip map"),
                        onMapClicked = onMapClicked,
                        state = mapState
                    )
                }
            }
        }
    }
}
