package com.galvedex.android.constellation.lib.compose.m3.showhide

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A text that shows/hides a hint when it overflows.
 *
 * @param annotatedText The [AnnotatedString] to be clipped if necessary.
 * @param expanded Flag for showing the expanded/full text.
 * @param onExpanded Lambda to trigger on expansion.
 * @param onContracted Lambda to trigger on contraction.
 * @param modifier The modifier to be applied to the component.
 * @param maxLines An optional maximum number of lines to display.
 * @param overflow How to handle text overflowing the available space.
 * @param style The style to apply to all the text.
 * @param seeMoreText The text for the hint to show the full length text.
 * @param seeLessText The text for the hint to show the truncated text.
 * @param spacing The spacing between the text and the hint if displayed on a newline.
 */
@Composable
fun InlineShowHideText(
    annotatedText: AnnotatedString,
    expanded: Boolean,
    onExpanded: () -> Unit,
    onContracted: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: TextStyle = Constellation.textStyle.finePrint,
    seeMoreText: String = stringResource(R.string.show_hide_see_more),
    seeLessText: String = stringResource(R.string.show_hide_see_less),
    spacing: Dp = Constellation.size.spacing.tighter,
) {
    // Starts false, so no link shows until the first layout reports overflow. Saved state keeps
    // the last result across recreation until a new layout replaces it.
    var isTruncated by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier.debugHighlighter(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // isTruncated is true only when the text is collapsed and its layout overflowed in
            // height. While expanded it is reset to false, so after collapsing, the next layout
            // must report overflow again before "see more" can reappear.
            Text(
                text = annotatedText,
                modifier = Modifier.animateContentSize().weight(1f),
                overflow = overflow,
                maxLines = if (expanded) Int.MAX_VALUE else maxLines,
                onTextLayout = { isTruncated = (!expanded && it.didOverflowHeight) },
                style = style,
            )
            // With a single line, "see more" sits inline after the text. The text's weight(1f)
            // gives it only the width the link leaves over.
            if(!expanded && maxLines == 1 && isTruncated) {
                ExpansionLink(
                    expanded = false,
                    onExpanded = onExpanded,
                    onContracted = onContracted,
                    seeMoreText = seeMoreText,
                    seeLessText = seeLessText,
                    style = style,
                )
            }
        }
        // Once expanded, "see less" always shows below the text, whatever maxLines is. Collapsed
        // multi-line text shows "see more" here only when it overflowed.
        if(expanded || (maxLines > 1 && isTruncated)) {
            ExpansionLink(
                expanded = expanded,
                onExpanded = onExpanded,
                onContracted = onContracted,
                seeMoreText = seeMoreText,
                seeLessText = seeLessText,
                style = style,
                modifier = Modifier.padding(top = spacing)
            )
        }
    }
}

@Composable
private fun ExpansionLink(
    expanded: Boolean,
    onExpanded: () -> Unit,
    onContracted: () -> Unit,
    seeMoreText: String,
    seeLessText: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    val text = if (expanded) seeLessText else seeMoreText
    val linkStyles = constellationTextLinkStyles()
    // The link never changes state itself. The caller must flip expanded in
    // onExpanded/onContracted, or taps have no visible effect.
    val interaction = LinkInteractionListener {
        if (expanded) onContracted() else onExpanded()
    }
    Text(
        text = buildAnnotatedString {
            // The link covers the whole hint text, so a tap anywhere on it fires the listener.
            withLink(LinkAnnotation.Clickable("link-tag", linkStyles, interaction)) { this.append(text) }
        },
        modifier = modifier,
        style = style,
    )
}
