/*
 * Draws a grey skeleton of the professional profile sheet while it loads, in the disabled action
 * color under a loading shimmer. The public composable builds the outer column, then stacks a
 * header, a links row and a description. Each section draws its bars through RepeatableRectangles.
 * Display tracking on the column forwards its callback value to eventHandler inside an
 * OnLoadingPlaceholderDismiss event.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent

@Composable
internal fun ProfessionalProfileSheetLoadingPlaceholder(
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val color = Constellation.color.bg.action.disabled

    // The caller's modifier gets full width and the shimmer first, and tracking and the test tag
    // are chained on after them.
    val tappableModifier = modifier
        .fillMaxWidth()
        .loadingShimmer()

    Column(
        modifier = tappableModifier
            .trackDisplay(Unit, true) {
                eventHandler(ProfessionalProfileSheetEvent.OnLoadingPlaceholderDismiss(it))
            }
            .testTag("PROFILE_SHEET_LOADING_LAYOUT_TEST_TAG"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        ProfessionalProfileSheetHeaderPlaceholder(color)
        SocialLinksRowPlaceholder(color)
        ExpandableProfileDescriptionPlaceholder(color)
    }
}

@Composable
private fun ProfessionalProfileSheetHeaderPlaceholder(color: Color) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
    ) {
        // drawCircle with only a color centers the circle and uses half the smaller side as its
        // radius, so it fills the square avatar canvas.
        Canvas(modifier = Modifier.size(size = Constellation.size.dimension.obj.xl), onDraw = {
            drawCircle(color = color)
        })
        RepeatableRectangles(
            count = 4,
            color = color,
            widthFraction = 0.9f
        )
    }
}

/**
 * Draws a column of count bars, each as tall as height and as wide as widthFraction of the space
 * its layout offers. A count of zero or less draws nothing.
 */
@Composable
private fun RepeatableRectangles(
    count: Int,
    color: Color,
    widthFraction: Float = 1.0f,
    height: Dp = with(LocalDensity.current) { Constellation.textStyle.bodySmall.fontSize.toDp() }
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(count) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth(widthFraction)
                    .height(height),
                onDraw = {
                    drawRect(color = color)
                }
            )
        }
    }
}

@Composable
private fun SocialLinksRowPlaceholder(color: Color) {
    // One full-width bar at the small action height.
    RepeatableRectangles(
        count = 1,
        height = Constellation.size.dimension.action.sm,
        color = color
    )
}

@Composable
private fun ExpandableProfileDescriptionPlaceholder(color: Color) {
    // Seven full-width bars at the default text-line height.
    RepeatableRectangles(
        count = 7,
        color = color
    )
}
