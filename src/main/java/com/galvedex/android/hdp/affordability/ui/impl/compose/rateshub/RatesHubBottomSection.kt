/*
 * Builds the rates hub's bottom area from a CtaContentState: the button label and enabled flag
 * come from the state, and the footer segments are flattened into one AnnotatedString. Text
 * segments become colored spans, and WebLink segments become clickable link ranges whose listener
 * hands the whole segment back to the caller. Nothing is kept between calls; every recomposition
 * rebuilds the button state and the footer text from the current ctaContent.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.rateshub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.affordability.ui.RatesHubState

/**
 * Bottom CTA content for the rates hub: a full-width outlined button followed,
 * when there are footer segments, by a centered footer paragraph.
 *
 * Stateless: every value arrives as a parameter, every tap is a callback.
 * The button tap fires [onCtaTapped]; a footer link tap fires
 * [onFooterLinkTapped] with the tapped link segment.
 */
@Composable
fun RatesHubBottomSection(
    ctaContent: RatesHubState.CtaContentState,
    onCtaTapped: () -> Unit,
    onFooterLinkTapped: (RatesHubState.FooterSegment.WebLink) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it, so the column always
    // spans the available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The button is enabled only while a nav action is present.
        val hasNavAction = ctaContent.navAction != null
        // This is rebuilt on every recomposition, so changes to buttonText or navAction show up
        // without any extra state.
        val ctaButtonState =
            ButtonState(
                text = ctaContent.buttonText,
                enabled = hasNavAction,
            )

        // onCtaTapped is passed on unchanged; navAction is not checked here beyond setting the
        // enabled flag above.
        StyledOutlinedButton(
            state = ctaButtonState,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Medium,
            type = OutlinedButtonColorType.Brand,
            onClick = onCtaTapped,
        )

        // With an empty segment list, no Text is emitted at all, so the tight top spacing below
        // the button also disappears.
        if (ctaContent.footerSegments.isNotEmpty()) {
            // Both colors are read once, outside the builder, and reused for every segment in the
            // loop.
            val textColor = Constellation.color.text.subtle
            val linkColor = Constellation.color.text.link
            // The footer is one bodySmall paragraph: plain text is `text.subtle`,
            // link runs are clickable underlined `text.link`, segments are
            // separated by a single space.
            val footerText =
                buildAnnotatedString {
                    // The index is needed only to decide whether a separator follows the current
                    // segment.
                    ctaContent.footerSegments.forEachIndexed { index, segment ->
                        when (segment) {
                            is RatesHubState.FooterSegment.Text -> {
                                withStyle(SpanStyle(color = textColor)) {
                                    append(segment.displayText)
                                }
                            }
                            is RatesHubState.FooterSegment.WebLink -> {
                                // The tag holds linkDestination, but the tap callback receives the
                                // full segment rather than reading the tag back.
                                val linkAnnotation =
                                    LinkAnnotation.Clickable(
                                        tag = segment.linkDestination,
                                        styles =
                                            TextLinkStyles(
                                                style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                                            ),
                                        linkInteractionListener =
                                            remember(onFooterLinkTapped, segment) {
                                                // This is keyed on the callback and the segment, so
                                                // the listener is reused across recompositions while
                                                // both stay equal.
                                                LinkInteractionListener { onFooterLinkTapped(segment) }
                                            },
                                    )
                                // length is the builder's current size, so the link covers exactly
                                // the text appended next. For example, after "Rates vary" plus a
                                // space (11 chars), a "Learn more" link spans 11 to 21.
                                val start = length
                                addLink(linkAnnotation, start, start + segment.displayText.length)
                                append(segment.displayText)
                            }
                        }
                        // Spaces go only between segments: with three segments, one follows index
                        // 0 and one follows index 1, and none follows the last. Each space is
                        // styled subtle, so it is never underlined as part of a link.
                        if (index < ctaContent.footerSegments.lastIndex) {
                            withStyle(SpanStyle(color = textColor)) { append(" ") }
                        }
                    }
                }
            // The text is full width with centered alignment, so the footer sits centered under
            // the button even though the column aligns to start.
            Text(
                text = footerText,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tight),
                style =
                    Constellation.textStyle.bodySmall.copy(
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }
}
