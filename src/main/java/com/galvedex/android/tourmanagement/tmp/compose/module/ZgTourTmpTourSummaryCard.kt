/*
 * Renders a tour summary card made of a property photo and a block of up to three optional text
 * lines. The public composable picks its layout from ZgTourComposeTheme.isTablet. On tablets the
 * photo fills the available width above the details. On phones a fixed-size photo sits in a Row
 * beside the details. Both branches hand tourDetails to the same private details helper, which
 * emits the heading, the appointment time and the address in that order and skips any that are
 * null.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.tourmanagement.tmp.extension.getAnnotatedString
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTourDetailsData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTourSummaryModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/**
 * Phone photo size: 124 by 92 dp, fixed whatever the screen width.
 */
private val IMAGE_WIDTH = 124.dp

private val IMAGE_HEIGHT = 92.dp

/**
 * Passed as the photo height in the tablet branch, where the width comes from the measured
 * constraints instead.
 */
private val IMAGE_WIDTH_TABLET = 330.dp

private val IMAGE_CORNER_RADIUS = 6.dp

@Composable
fun ZgTourTmpTourSummaryCard(data: ZgTourTmpTourSummaryModuleData) {
    ZgTourComposeThemeSurface {
        val gutter = ZgTourComposeTheme.dimensions.gutterMargin
        // Tablets stack the photo above the details; phones place them side by side.
        if (ZgTourComposeTheme.isTablet) {
            // BoxWithConstraints exposes maxWidth after its own padding, so the photo below spans
            // the card width minus both gutters.
            BoxWithConstraints(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = gutter, end = gutter, top = ZgTourComposeTheme.dimensions.spacingSmall)
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ZgTourTmpImage(
                        photoData = data.propertyPhoto,
                        width = this@BoxWithConstraints.maxWidth,
                        height = IMAGE_WIDTH_TABLET,
                        cornerRadius = IMAGE_CORNER_RADIUS,
                    )
                    // Size sets both dimensions, but in this Column it acts as the vertical gap
                    // between the photo and the details.
                    Spacer(modifier = Modifier.size(ZgTourComposeTheme.dimensions.spacingMedium))
                    Column(
                        modifier = Modifier.wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ZgTourSummaryCardDetails(data = data.tourDetails)
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = gutter, end = gutter, top = ZgTourComposeTheme.dimensions.spacingSmall)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The end padding makes the horizontal gap between the photo and the text
                    // column.
                    Column(
                        modifier = Modifier.padding(end = ZgTourComposeTheme.dimensions.spacingSmall),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ZgTourTmpImage(
                            photoData = data.propertyPhoto,
                            width = IMAGE_WIDTH,
                            height = IMAGE_HEIGHT,
                            cornerRadius = IMAGE_CORNER_RADIUS,
                        )
                    }
                    // This is the only weighted child in the Row, so it takes all the width left
                    // after the photo column whatever the 0.6 value is. That keeps long text from
                    // pushing the photo off screen.
                    Column(
                        modifier = Modifier.weight(0.6f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ZgTourSummaryCardDetails(data = data.tourDetails)
                    }
                }
            }
        }
    }
}

@Composable
private fun ZgTourSummaryCardDetails(data: ZgTourTmpTourDetailsData) {
    data.heading?.let { ZgTourSummaryCardTourTypeTag(it) }
    data.appointmentTime?.let { ZgTourSummaryCardTourAppointmentTime(it) }
    data.propertyAddress?.let { ZgTourSummaryCardAddressText(it) }
}

/**
 * Heading line in the subtle text colour and extra-small bold style.
 */
@Composable
private fun ZgTourSummaryCardTourTypeTag(data: ZgTourTmpTextData) {
    Text(
        text = data.text,
        style = Constellation.textStyle.bodyXSBold,
        color = Constellation.color.text.subtle,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun ZgTourSummaryCardTourAppointmentTime(data: ZgTourTmpTextData) {
    Text(
        text = data.text,
        style = Constellation.textStyle.bodyBold,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun ZgTourSummaryCardAddressText(data: ZgTourTmpTextData) {
    // Unlike the other two lines, the address goes through getAnnotatedString and is capped at
    // three lines, with an ellipsis on the third.
    Text(
        text = data.getAnnotatedString(),
        style = Constellation.textStyle.body,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}
