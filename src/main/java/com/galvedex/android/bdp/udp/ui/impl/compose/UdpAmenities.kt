/*
 * Renders an amenities section from UdpAmenitiesState as a vertical stack: an optional heading, a
 * wrapping row of small tags built from the state's tag list, and a fixed footnote read from
 * string resources.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpAmenitiesState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag

/**
 * UDP amenities.
 *
 * Displays as following:
 * ```
 * Title
 * [SmallTag][SmallTag][SmallTag][SmallTag][SmallTag][SmallTag][SmallTag]
 * [SmallTag][SmallTag][SmallTag][SmallTag][SmallTag]...
 * (Available units have amenities highlighted in blue)
 * ```
 */
@Composable
fun UdpAmenities(
    state: UdpAmenitiesState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer Column; each child starts from a fresh
    // Modifier, so callers cannot restyle the inner pieces.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title omits the heading and its bottom padding, so the tags sit flush at the top.
        state.title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tight),
                style = Constellation.textStyle.headingXS,
            )
        }

        // Tags wrap to a new line when width runs out, with equal tight gaps between columns and
        // rows. An empty list yields an empty row.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // tagState.tagType is the only thing that varies a tag's look. Tags keep list order.
            state.udpAmenitiesTagList.forEach { tagState ->
                SmallTag(
                    text = tagState.text,
                    tagType = tagState.tagType,
                )
            }
        }

        // The footnote is shown unconditionally, even when the title is null or the tag list is
        // empty.
        Text(
            text = stringResource(R.string.bdp_udp_unit_amenities_highlight_blue),
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.bodyXS,
        )
    }
}
