/*
 * Renders a snackbar message in one of two ways: as a message cut short with a clickable overflow
 * span drawn over the end of its last line, or as the full message with underlined clickable tags.
 * In the overflow path, the two text layouts report their sizes into remembered state. A
 * LaunchedEffect keyed on those results then works out the cut point and the span's offset, and
 * the next recomposition draws the shortened message with the span over it. When there is no
 * overflow span, or maxLines is unbounded, and clickableSpan is also empty, nothing is drawn.
 */
package com.galvedex.android.compose.styledsnackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import com.galvedex.android.ui.base.resources.R

/**
 * clickableSpanAction receives the tapped tag, or null for the overflow span. wrapperAction runs
 * after it, and closeOnClick is only read in the tag path.
 */
@Composable
fun SnackbarClickableSpanContent(
    state: SnackbarViewState,
    wrapperAction: () -> Unit,
    clickableSpanAction: ((String?) -> Unit)? = null,
    closeOnClick: Boolean = true
) {
    // Variable to keep track of the truncated message.
    val truncatedMessage = remember(state.message) { mutableStateOf<String?>(null) }
    // These layout results are filled by onTextLayout callbacks and are remembered without a key,
    // so unlike truncatedMessage they survive a change of message.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val overflowTextLayoutResult = remember { mutableStateOf<IntSize?>(null) }
    val overflowPosition = remember { mutableStateOf<Offset?>(null) }
    // Starts true so the first composition takes the Box branch and both texts get measured. It
    // only becomes false once the layout shows fewer lines than maxLines.
    val canBeCollapsed = remember { mutableStateOf(true) }
    val clickableOverflowSpan = state.clickableOverflowSpan
    val clickableSpan = state.clickableSpan

    // We only want the custom collapse end span if one is given and the text
    // is limited to a finite number of lines
    if (
        !clickableOverflowSpan.isNullOrEmpty() &&
        state.maxLines > 0 &&
        state.maxLines < Int.MAX_VALUE
    ) {

        val layoutResult = textLayoutResult.value
        val overflowLayoutResult = overflowTextLayoutResult.value
        val offset = overflowPosition.value

        val density = LocalDensity.current
        val collapsedText = stringResource(R.string.custom_overflow_ellipsis).format(state.clickableOverflowSpan)
        // Finds where the span sits inside the formatted resource string so the underline covers
        // only the span and not the surrounding ellipsis text.
        val collapsedTextStart = collapsedText.indexOf(clickableOverflowSpan)


        // Built from the same resource and argument as collapsedText, so the range computed above
        // lines up with this string.
        val collapseEndSpan = String.format(stringResource(R.string.custom_overflow_ellipsis), state.clickableOverflowSpan)
        val collapseSpanStyle = AnnotatedString.Range(
            SpanStyle(textDecoration = TextDecoration.Underline),
            start = collapsedTextStart,
            end = collapsedTextStart + clickableOverflowSpan.length
        )
        val collapseEnd = AnnotatedString(collapseEndSpan, listOf(collapseSpanStyle))

        // Function to truncate the message.
        LaunchedEffect(layoutResult, overflowLayoutResult) {
            // If the text fills exactly maxLines and is ellipsized (or overflow is forced), find where the collapse span fits
            if (layoutResult != null && overflowLayoutResult != null && (state.maxLines == layoutResult.lineCount && (state.forceOverflow || layoutResult.isLineEllipsized(layoutResult.lineCount - 1)))) {
                // starting from the last character, look for a fit and expand outward (left)
                var i = layoutResult.getLineEnd(layoutResult.lineCount - 1, true) + 1
                // find a index where the collapse span will actually fit
                var cursorRect: Rect
                // The loop starts one past the end of the last visible line and steps left until
                // the caret's left edge leaves room for the span, or until it reaches index 0. For
                // example, with a text width of 300 and a span width of 80, it stops at the first
                // caret whose left is at most 220.
                do {
                    i -= 1
                    cursorRect = layoutResult.getCursorRect(i)
                } while (
                    !(i <= 0 || cursorRect.left <= layoutResult.size.width - overflowLayoutResult.width)
                )

                // The x position starts the span at the cut caret, and the y position aligns the
                // span's bottom with the bottom of that caret on the last line.
                overflowPosition.value = Offset(
                    x = cursorRect.left, //collapse start is used when its placed over the existing text
                    y = cursorRect.bottom - overflowLayoutResult.height
                )
                // Cutting the message at i keeps the shortened text from running under the span,
                // and truncatedMessage is reset whenever the message changes.
                truncatedMessage.value = state.message.substring(0, i)
                canBeCollapsed.value = true
            } else if (layoutResult != null && overflowLayoutResult != null && (state.maxLines > layoutResult.lineCount)) {
                // we dont want to show the expand/collapse since we dont need it
                canBeCollapsed.value = false
            }
        }

        // Show the (possibly truncated) message with the collapse span placed over it.
        if (canBeCollapsed.value) {
            // Box stacks both children at its top-start corner, so the pixel offset computed above
            // is measured from the message's origin.
            Box(modifier = Modifier) {
                // TRUNCATED TEXT
                Text(
                    text = truncatedMessage.value ?: state.message,
                    onTextLayout = { textLayoutResult.value = it },
                    overflow = TextOverflow.Ellipsis,
                    style = state.textStyle(),
                    maxLines = state.maxLines
                )

                // custom end span
                ClickableText(
                    text = collapseEnd,
                    style = state.textStyle(),
                    onTextLayout = {
                        overflowTextLayoutResult.value = it.size
                    },
                    onClick = remember(clickableSpanAction, wrapperAction) {
                        {
                            // Passes null because the overflow span is not one of the
                            // comma-separated tags.
                            clickableSpanAction?.invoke(null)
                            wrapperAction()
                        }
                    },
                    modifier = Modifier.then(
                        if (offset != null) {
                            // Cursor rects are in pixels, while Modifier.offset takes Dp, hence
                            // the density conversion.
                            Modifier.offset(
                                x = with(density) { offset.x.toDp() },
                                y = with(density) { offset.y.toDp() }
                            )
                        } else {
                            Modifier
                        }
                    )
                )
            }
        } else if (state.forceOverflow) {
            // When the message has fewer lines than maxLines but forceOverflow is set, the span is
            // appended after the whole message.
            val fullMessage = state.message + String.format(stringResource(R.string.custom_overflow_ellipsis), state.clickableOverflowSpan)
            // The search starts at the message length so that a match inside the message text
            // itself is not underlined.
            val underlineRange = fullMessage.indexOf(clickableOverflowSpan, state.message.length)
            val annotatedString = buildAnnotatedString {
                append(fullMessage)
                addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start = underlineRange,
                    end = underlineRange + clickableOverflowSpan.length
                )
            }
            ClickableText(
                text = annotatedString,
                style = state.textStyle(),
                maxLines = state.maxLines,
                onClick = remember(clickableSpanAction, wrapperAction) {
                    {
                        clickableSpanAction?.invoke(null)
                        wrapperAction()
                    }
                }
            )
        } else {
            // Without forceOverflow, a short message is shown as plain text that does not respond
            // to taps.
            Text(
                text = state.message,
                style = state.textStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = state.maxLines
            )
        }
    } else {
        // we wont be collapsing the message, but we do want to make sure we can still interact with the links
        if (!clickableSpan.isNullOrEmpty()) {
            // The string is split on commas without trimming, so "a, b" yields " b" with its
            // leading space.
            val links = clickableSpan.split(",")
            val spanMap = linkedMapOf<IntRange, String>()
            val styledTags = mutableListOf<AnnotatedString.Range<SpanStyle>>()

            links.forEach { tag ->
                val stringStart = state.message.indexOf(tag)
                if (stringStart < 0) return@forEach
                // For the message "Open settings" and the tag "settings", the key is the range 5
                // until 13.
                spanMap[stringStart until (stringStart + tag.length)] = tag
                // Uses the state's span style when one is given and falls back to an underline.
                styledTags.add(
                    AnnotatedString.Range(
                        state.clickableSpanStyle?.invoke() ?: SpanStyle(textDecoration = TextDecoration.Underline),
                        start = stringStart,
                        end = stringStart + tag.length
                    )
                )
            }

            val annotatedString = AnnotatedString(
                text = state.message,
                spanStyles = styledTags
            )

            ClickableText(
                text = annotatedString,
                style = state.textStyle(),
                maxLines = state.maxLines,
                onClick = remember(spanMap, clickableSpanAction, closeOnClick, wrapperAction) {
                    { offset ->
                        for ((range, spanMapValue) in spanMap) {
                            // A tap inside several overlapping ranges invokes the action once for
                            // each matching tag.
                            if (range.contains(offset) && clickableSpanAction != null) {
                                clickableSpanAction(spanMapValue)
                            }
                        }
                        // wrapperAction runs on any tap, including taps outside every tag,
                        // whenever closeOnClick is true.
                        if (closeOnClick) {
                            wrapperAction()
                        }
                    }
                }
            )
        }
    }
}
