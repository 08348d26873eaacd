package com.galvedex.android.constellation.lib.compose.m3.showhide

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A composable function that displays a text that can be expanded or contracted.
 * It is used to show a limited number of lines of text by default and allow the user to show more or less.
 *
 * @param text The [String] to display.
 * @param expanded A [Boolean] indicating whether the text is expanded or not.
 * @param onExpanded A callback to be invoked when the text is expanded.
 * @param onContracted A callback to be invoked when the text is contracted.
 * @param modifier The [Modifier] to be applied to the layout holding the text.
 * @param maxLines The maximum number of lines to display when the text is contracted. Defaults to 5.
 * @param overflow The [TextOverflow] to apply to the text when it overflows the maximum number of lines. Defaults to [TextOverflow.Ellipsis].
 * @param style The [TextStyle] to apply to the text. Defaults to [Constellation.textStyle.body].
 * @param seeMore The text to display when the text is contracted and can be expanded. Defaults to the show_hide_see_more string resource.
 * @param seeLess The text to display when the text is expanded and can be contracted. Defaults to the show_hide_see_less string resource.
 * @param type The type of icon to display when the text is expanded or contracted. Defaults to [ExpansionIconType.None].
 */
@Composable
fun ShowHideText(
    text: String,
    expanded: Boolean,
    onExpanded: () -> Unit,
    onContracted: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 5,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = Constellation.textStyle.body,
    seeMore: String = stringResource(id = R.string.show_hide_see_more),
    seeLess: String = stringResource(id = R.string.show_hide_see_less),
    type: ExpansionIconType? = ExpansionIconType.None,
) = ShowHideText(
    annotatedText = AnnotatedString(text),
    expanded = expanded,
    onExpanded = onExpanded,
    onContracted = onContracted,
    modifier = modifier,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
    seeMore = seeMore,
    seeLess = seeLess,
    type = type,
)

/**
 * A composable function that displays an annotated text that can be expanded or contracted.
 * It is used to show a limited number of lines of text by default and allow the user to show more or less.
 *
 * @param annotatedText The [AnnotatedString] to display.
 * @param expanded The [Boolean] indicating whether the text is expanded or not.
 * @param onExpanded A callback to be invoked when the text is expanded.
 * @param onContracted A callback to be invoked when the text is contracted.
 * @param modifier The [Modifier] to be applied to the layout holding the text.
 * @param maxLines The maximum number of lines to display when the text is contracted. Defaults to 5.
 * @param overflow The [TextOverflow] to apply to the text when it overflows the maximum number of lines. Defaults to [TextOverflow.Ellipsis].
 * @param style The [TextStyle] to apply to the text. Defaults to [Constellation.textStyle.body].
 * @param seeMore The text to display when the text is contracted and can be expanded. Defaults to the show_hide_see_more string resource.
 * @param seeLess The text to display when the text is expanded and can be contracted. Defaults to the show_hide_see_less string resource.
 * @param type The type of icon to display when the text is expanded or contracted. Defaults to [ExpansionIconType.None].
 */

@Composable
fun ShowHideText(
    annotatedText: AnnotatedString,
    expanded: Boolean,
    onExpanded: () -> Unit,
    onContracted: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 5,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = Constellation.textStyle.body,
    seeMore: String = stringResource(id = R.string.show_hide_see_more),
    seeLess: String = stringResource(id = R.string.show_hide_see_less),
    type: ExpansionIconType? = ExpansionIconType.None,
) {
    // Holds whether the collapsed text overflowed. Only the layout callback writes it, so the "see
    // more" link appears in the frame after the first layout reports overflow. rememberSaveable
    // keeps it across configuration changes.
    val showHideLabel = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier.debugHighlighter(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on expanded so the lambda reads the current value. Without the key, a stale lambda
        // would keep judging overflow by the old expansion state.
        val onTextLayout = remember(showHideLabel, expanded) {
            { layout: TextLayoutResult ->
                if (!expanded && layout.didOverflowHeight) {
                    // Overflow counts only while collapsed. When expanded, maxLines is
                    // Int.MAX_VALUE, so the height limit no longer applies.
                    showHideLabel.value = true
                } else {
                    // Reset when expanded or when the text fits, so the link disappears if shorter
                    // text arrives. Collapsing again re-runs layout with the line limit and sets
                    // the flag back to true if the text still overflows.
                    showHideLabel.value = false
                }
            }
        }
        // animateContentSize animates the height change when maxLines switches between the limit
        // and Int.MAX_VALUE.
        Text(
            text = annotatedText,
            modifier = Modifier.animateContentSize(),
            overflow = overflow,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
        // Expansion is controlled entirely by the caller. This component never flips expanded
        // itself, so the callbacks must update it.
        if (expanded) {
            // "See less" is shown whenever expanded, without checking for overflow.
            ShowHideExpansionLink(
                text = seeLess,
                isExpanded = true,
                expansionIconType = type ?: ExpansionIconType.None,
                onClick = onContracted,
            )
        } else if (showHideLabel.value) {
            // Shown only when collapsed text was actually truncated, so short text gets no link.
            ShowHideExpansionLink(
                text = seeMore,
                isExpanded = false,
                expansionIconType = type ?: ExpansionIconType.None,
                onClick = onExpanded,
            )
        }
    }
}
