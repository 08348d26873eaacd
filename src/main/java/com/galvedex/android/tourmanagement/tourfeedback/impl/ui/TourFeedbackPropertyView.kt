/*
 * Draws a property summary row, with a fixed-size rounded thumbnail loaded from a URL on the left
 * and a text column holding an optional heading and address on the right. The row is padded at
 * start, top and end only, so the bottom edge is left to whatever follows it. Each text line is
 * skipped when its field is null.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackModule

/**
 * The thumbnail box is 120 by 80 dp with 6 dp corners, so ContentScale.Crop below crops images of
 * other aspect ratios to fill that box.
 */
private val PROPERTY_IMAGE_HEIGHT = 80.dp
private val PROPERTY_IMAGE_WIDTH = 120.dp
private val PROPERTY_IMAGE_CORNER_RADIUS = 6.dp

@Composable
internal fun TourFeedbackPropertyView(data: FeedbackModule.PropertySummary) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(
                    start = Constellation.size.spacing.layout.tight,
                    top = Constellation.size.spacing.layout.tight,
                    end = Constellation.size.spacing.layout.tight,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier.padding(end = Constellation.size.spacing.default),
            ) {
                // Coil shows the secondary background colour while loading, and the same colour as
                // the fallback when imageUrl is null, so the slot keeps its size either way. The
                // null contentDescription marks the image as decorative for accessibility.
                AsyncImage(
                    modifier = Modifier
                        .height(PROPERTY_IMAGE_HEIGHT)
                        .width(PROPERTY_IMAGE_WIDTH)
                        .clip(RoundedCornerShape(PROPERTY_IMAGE_CORNER_RADIUS)),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.imageUrl)
                        .build(),
                    contentDescription = null,
                    placeholder = ColorPainter(ConstellationTheme.colors.backgroundSecondary),
                    fallback = ColorPainter(ConstellationTheme.colors.backgroundSecondary),
                    contentScale = ContentScale.Crop,
                )
            }
            // As the only weighted child in the row, this column takes all the width left after
            // the image box and its end padding. The 0.6 value matters only relative to other
            // weights, so here it behaves like 1.
            Column(
                modifier = Modifier.weight(0.6f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                data.heading?.let {
                    ZgIlluminateAnnotatedText(
                        text = it,
                        style = Constellation.textStyle.bodyXSBold.copy(
                            color = ConstellationTheme.colors.textSecondary,
                        ),
                    )
                }
                // Only the address asks for ellipsis on overflow; the heading uses whatever
                // overflow ZgIlluminateAnnotatedText applies by default.
                data.address?.let {
                    ZgIlluminateAnnotatedText(
                        text = it,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
