/*
 * Draws a rental status tag: a rounded surface in the state's background color holding a single
 * row with an optional tinted icon followed by a one-line status label. Every color, the optional
 * drawable and the text come from RentalStatusTagState, and the composable keeps no state of its
 * own. When the icon is present, it reuses the status text as its content description and its
 * resource id as its test tag. The label's start padding changes depending on whether the icon is
 * shown.
 */
package com.galvedex.android.re.ui.compose.hdp.rentals.tags

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusTagState

/**
 * Radius shared by all four corners of the tag's RoundedCornerShape.
 */
private val CORNER_RADIUS_DP = 4.dp

/**
 * A white background with a 4 dp inset, built once on first access and then reused.
 */
private val previewSurfaceModifier by lazy {
    Modifier
        .background(Color.White)
        .padding(4.dp)
}

/**
 * Base composable for rendering a rental status tag on the BDP for Rentals.
 * The tag is constructed with the data represented by [RentalStatusTagState].
 * @param state The [RentalStatusTagState] to render in the tag.
 * @param modifier Modifier for the root [Surface] of the tag
 */
@Suppress("RememberReturnType")
@Composable
public fun RentalStatusTag(
    state: RentalStatusTagState,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(CORNER_RADIUS_DP),
        color = state.tagBackgroundColor,
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the icon
        // and label share one height and center against each other.
        Row(
            modifier =
                Modifier
                    .height(IntrinsicSize.Min)
                    .padding(
                        PaddingValues(
                            horizontal = ConstellationTheme.dimen.spacingXSmall,
                            vertical = ConstellationTheme.dimen.spacingXXSmall,
                        ),
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When customIndicatorDrawable is null, no Image is emitted. Otherwise toInt() turns
            // it into the resource id used for both the painter and the test tag, and the tint
            // replaces the drawable's own colors with indicatorColor.
            state.customIndicatorDrawable?.let { drawableRes ->
                Image(
                    modifier =
                        Modifier
                            .size(dimensionResource(R.dimen.icon_tag_text_size))
                            .testTag(drawableRes.toInt().toString()),
                    painter = painterResource(drawableRes.toInt()),
                    contentDescription = state.statusText,
                    colorFilter = ColorFilter.tint(state.indicatorColor),
                )
            }
            // With maxLines 1 and ellipsis overflow, a long status is cut off with an ellipsis
            // instead of wrapping, so the tag stays one line tall.
            Text(
                modifier =
                    Modifier.padding(
                        start =
                            when (state.customIndicatorDrawable) {
                                // Without an icon, the text starts right at the row's horizontal
                                // padding; with one, spacingXXSmall separates the icon from the
                                // text.
                                null -> 0.dp
                                else -> ConstellationTheme.dimen.spacingXXSmall
                            },
                    ),
                text = state.statusText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodyXSBold,
                color = state.statusTextColor,
            )
        }
    }
}
