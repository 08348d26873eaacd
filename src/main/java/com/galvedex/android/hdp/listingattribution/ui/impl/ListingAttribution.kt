/*
 * Renders the listing attribution lines as Compose text in which only the linked segments respond
 * to taps. Each composable folds its list of segment states into one AnnotatedString. It tags each
 * linked segment with a string annotation and link styling, then hands the string to
 * ClickableText. On a tap, the character offset is looked up against those annotations. The
 * listed-by line maps the annotated url back to the segment's action, while the additional-source
 * line passes the stored ssid straight to its callback.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionState

/**
 * Builds one listed-by line. A segment with a non-null action becomes a link whose annotation
 * holds the action url, and the tap handler relies on that url to find the action again.
 */
@Composable
fun ListedByLine(
    annotatedStringStates: List<ListingAttributionState.ListedByLineState.AnnotatedStringState>,
    modifier: Modifier = Modifier,
    style: ListedBySectionDomain.ListedBySectionTextStyle? = null,
    onListedByClicked: (ListedByElementActionDomain) -> Unit,
) {
    val string = buildAnnotatedString {
        annotatedStringStates.forEach { annotatedStringState ->
            if (annotatedStringState.action == null) {
                append(annotatedStringState.text)
            } else {
                // The tag must match the one queried in the tap handler below. The pop() after the
                // styled append closes the annotation, so the plain segments that follow stay
                // untagged.
                pushStringAnnotation(
                    "LISTED_BY_ANNOTATED_STRING_TAG",
                    annotatedStringState.action.url
                )
                withStyle(
                    SpanStyle(
                        color = Constellation.color.text.link,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(annotatedStringState.text)
                }
                pop()
            }
        }
    }

    // Only the Bold section style changes the weight; null and every other value fall back to the
    // plain body style.
    val textStyle = when (style) {
        ListedBySectionDomain.ListedBySectionTextStyle.Bold -> {
            Constellation.textStyle.body.copy(
                fontWeight = FontWeight.Bold
            )
        }

        else -> Constellation.textStyle.body
    }

    ClickableText(
        text = string,
        modifier = modifier.fillMaxWidth(),
        style = textStyle
    ) { offset ->
        string.getStringAnnotations("LISTED_BY_ANNOTATED_STRING_TAG", offset, offset)
            .firstOrNull().let { range ->
                annotatedStringStates.firstOrNull {
                    // Matches by url against the segment list, so if two segments share a url, the
                    // first one's action is reported.
                    it.action?.url == range?.item
                }?.action?.let { listedByElementAction ->
                    onListedByClicked(listedByElementAction)
                }
            }
    }
}

/**
 * Same scheme as ListedByLine, but the annotation stores the segment's ssid, and a tap outside any
 * ssid segment does nothing.
 */
@Composable
fun AdditionalSourceLine(
    annotatedStringStates: List<ListingAttributionState.AdditionalSourceLineState.AnnotatedStringState>,
    modifier: Modifier = Modifier,
    onAdditionalMlsClicked: (String) -> Unit
) {
    val string = buildAnnotatedString {
        annotatedStringStates.forEach { annotatedStringState ->
            if (annotatedStringState.ssid == null) {
                append(annotatedStringState.text)
            } else {
                pushStringAnnotation(
                    "ADDITIONAL_SOURCE_ANNOTATED_STRING_TAG",
                    annotatedStringState.ssid
                )
                withStyle(
                    SpanStyle(
                        color = Constellation.color.text.link,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(annotatedStringState.text)
                }
                pop()
            }
        }
    }

    // The offset comes from ClickableText. Querying with start and end both equal to it returns
    // only the annotations covering that single character.
    ClickableText(
        text = string,
        modifier = modifier,
        style = Constellation.textStyle.body
    ) { offset ->
        string.getStringAnnotations("ADDITIONAL_SOURCE_ANNOTATED_STRING_TAG", offset, offset)
            .firstOrNull()?.let { range ->
                onAdditionalMlsClicked(range.item)
            }
    }
}
