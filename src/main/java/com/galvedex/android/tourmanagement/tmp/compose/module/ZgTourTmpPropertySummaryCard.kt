/*
 * Draws a one-row property summary: a photo on the left, then the address and an optional facts
 * line beside it. The row sits inside the touring theme surface, whose dimensions supply the
 * gutter and small spacing used as padding. All content comes from the passed module data, and
 * nothing is remembered between recompositions.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.tourmanagement.tmp.extension.getAnnotatedString
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/**
 * The photo keeps this fixed size, so the text column only gets what is left of the row after the
 * gutters, the 120 dp photo and the small spacing.
 */
private val IMAGE_WIDTH = 120.dp
private val IMAGE_HEIGHT = 80.dp
private val IMAGE_CORNER_RADIUS = 6.dp

@Composable
fun ZgTourTmpPropertySummaryCard(data: ZgTourTmpPropertySummaryModuleData) {
    ZgTourComposeThemeSurface {
        // The gutter margin is read once so the start and end padding of the row are the same.
        val gutterMargin: Dp = ZgTourComposeTheme.dimensions.gutterMargin
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // Centering vertically keeps a one-line address level with the middle of the 80 dp
            // photo.
            Row(
                modifier = Modifier
                    .padding(
                        start = gutterMargin,
                        top = ZgTourComposeTheme.dimensions.spacingSmall,
                        end = gutterMargin,
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.padding(end = ZgTourComposeTheme.dimensions.spacingSmall)) {
                    ZgTourTmpImage(
                        photoData = data.propertyPhoto,
                        height = IMAGE_HEIGHT,
                        width = IMAGE_WIDTH,
                        cornerRadius = IMAGE_CORNER_RADIUS
                    )
                }
                // This is the only weighted child in the row, so it takes all the remaining width
                // whatever the 0.6 value is.
                Column(modifier = Modifier.weight(0.6f)) {
                    // Long addresses are cut to three lines with an ellipsis, and the test tag
                    // lets UI tests find this text.
                    Text(
                        text = data.address,
                        modifier = Modifier.testTag("TMP_TOUR_PROPERTY_SUMMARY_ADDRESS_TAG"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = Constellation.textStyle.body
                    )
                    // When homeFacts is null the facts line is left out entirely; otherwise it is
                    // turned into annotated text and kept to one line.
                    data.homeFacts?.let {
                        Text(
                            text = it.getAnnotatedString(),
                            modifier = Modifier.testTag("TMP_TOUR_PROPERTY_SUMMARY_FACTS_TAG"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Constellation.textStyle.body
                        )
                    }
                }
            }
        }
    }
}
