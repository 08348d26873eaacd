/*
 * Shows a tooltip hanging under a point: a triangle arrow in one popup and a text card in a second
 * popup below it. Both popups are centered at the top of their parent and shifted by the caller's
 * offset. The card also moves down by the arrow's measured height, which is held in remembered
 * state. That height starts at 0, so the card first overlaps the arrow until layout reports the
 * arrow's size and recomposes.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.ui.base.resources.R

@Composable
fun HangingInformationalToolTip(
    text: String,
    offset: IntOffset
) {
    // Arrow height in pixels; writing it from the layout callback recomposes the second popup with
    // its new offset.
    val arrowHeight = remember { mutableIntStateOf(0) }

    Popup(
        alignment = Alignment.TopCenter,
        offset = offset
    ) {
        Image(
            painter = painterResource(R.drawable.pills_white_triangle),
            contentDescription = null,
            modifier = Modifier.onGloballyPositioned {
                // For example, a 24 px arrow with offset (0, 100) places the card at y = 124.
                arrowHeight.intValue = it.size.height
            }, // Used to place the tool tip right below the arrow.
            colorFilter = ColorFilter.tint(Constellation.color.bg.neutral)
        )
    }
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(offset.x, offset.y + arrowHeight.intValue)
    ) {
        SurfaceCard(
            containerColor = Constellation.color.bg.neutral,
            border = BorderStroke(0.dp, Color.Transparent)
        ) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.padding(
                    PaddingValues(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.tighter
                    )
                )
            )
        }
    }
}
