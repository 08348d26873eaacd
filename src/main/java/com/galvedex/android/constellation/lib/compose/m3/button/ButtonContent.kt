package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

private val BUTTON_CONTENT_MIN_HEIGHT: Dp = 24.dp

/**
 * Horizontally arranged composable fittingly suited for button content: optional leading icon, optional text, optional
 * trailing icon.
 *
 * This composable should be added to a space - for example, a Surface - which is padded to wrap the content.
 *
 * @param state the data required to display the button: text to display, where in it the icon should be (if any),
 * and the icon to show;
 * @param color the color of the button's content, including the icon and loading spinner;
 * @param modifier the [Modifier] for the Box;
 * @param style the style of the text, by default [constellationButtonTextStyle];
 * @param overflow how visual overflow should be handled;
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary;
 * @param contentPadding the custom content padding - distance between the outer bounds of the button and the content;
 * @param iconSpacing the space between the text and the icon, if the icon is there;
 * @param iconSize the size of the icon image.
 */
@Composable
fun ButtonContent(
    state: ButtonState,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyle = constellationButtonTextStyle(),
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    iconSpacing: Dp = Constellation.sizeT3.button.md.gapLabelToIcon,
    iconSize: Dp = Constellation.sizeT3.button.md.iconSize,
) {
    // if we are showing a progress spinner, hide all the other content
    val contentColor = if (state.inProgress) Constellation.color.text.invisible else color

    // Keeps the content area at least 24dp tall even when the state has neither text nor icon.
    Box(
        modifier = modifier.heightIn(min = BUTTON_CONTENT_MIN_HEIGHT),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn here only for LEADING and below only for TRAILING. Any other
            // location shows no icon even if iconResId is set.
            state.iconResId?.let { iconResId ->
                if (state.iconLocation == ButtonIconLocation.LEADING) {
                    Icon(
                        modifier = Modifier
                            .size(iconSize)
                            .testTag("button content leading icon test tag"),
                        painter = painterResource(id = iconResId),
                        contentDescription = state.iconContentDescription,
                        tint = contentColor,
                    )
                    // The gap is added only when text follows, so an icon-only button has no stray
                    // spacing.
                    state.text?.let {
                        Spacer(
                            modifier = Modifier
                                .size(iconSpacing)
                                .testTag("button content leading spacer test tag"),
                        )
                    }
                }
            }
            state.text?.let { text ->
                Text(
                    text = text,
                    color = contentColor,
                    overflow = overflow,
                    maxLines = maxLines,
                    style = style,
                )
            }
            state.iconResId?.let { iconResId ->
                if (state.iconLocation == ButtonIconLocation.TRAILING) {
                    // The gap is added only when text precedes the icon.
                    state.text?.let {
                        Spacer(
                            modifier = Modifier
                                .size(iconSpacing)
                                .testTag("button content trailing spacer test tag"),
                        )
                    }
                    Icon(
                        modifier = Modifier
                            .size(iconSize)
                            .testTag("button content trailing icon test tag"),
                        painter = painterResource(id = iconResId),
                        contentDescription = state.iconContentDescription,
                        tint = contentColor,
                    )
                }
            }
        }
        // The spinner overlays the Row, which stays laid out but is tinted invisible, so the
        // button keeps its size while loading. The spinner uses color rather than contentColor so
        // it stays visible.
        if (state.inProgress) {
            CircularProgressIndicator(
                modifier = Modifier
                    .ensureProgressIndicatorCentered(contentPadding = contentPadding)
                    .testTag("button content progress indicator test tag")
                    .size(Constellation.size.dimension.icon.md),
                color = color,
                strokeWidth = Constellation.size.border.thick,
            )
        }
    }
}

/**
 * Since the progress indicator must be centered in the button, take the padding that may be added via
 * [PaddingValues] and add that to the indicator to center it.
 */
private fun Modifier.ensureProgressIndicatorCentered(contentPadding: PaddingValues): Modifier = composed {
    // composed is needed so the modifier can read LocalLayoutDirection, which resolves start and
    // end into absolute left and right.
    val layoutDirection = LocalLayoutDirection.current
    val startPadding = contentPadding.calculateLeftPadding(layoutDirection)
    val endPadding = contentPadding.calculateRightPadding(layoutDirection)
    // Outer padding of left 12dp and right 24dp puts the Box centre 6dp left of the button centre.
    // A 12dp left pad widens the centred indicator by 12dp, which moves its drawn part 6dp right,
    // back to the button centre.
    val horizontalPadding = endPadding - startPadding
    if (horizontalPadding > 0.dp) {
        // absolutePadding ignores layout direction, which matches the left and right values
        // computed above.
        absolutePadding(left = horizontalPadding)
    } else if (horizontalPadding < 0.dp) {
        absolutePadding(right = -horizontalPadding)
    } else {
        // Equal padding on both sides leaves the Box already centred, so no offset is added.
        this
    }
}
