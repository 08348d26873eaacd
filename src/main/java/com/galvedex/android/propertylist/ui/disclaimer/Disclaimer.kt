/*
 * Renders a disclaimer as one block of fine-print text, optionally led by an inline logo, with its
 * link ranges tinted and clickable. The composable builds an annotated string from the state and
 * pairs it with an inline-content map whose key matches the placeholder id appended to that
 * string. It passes both to InlineClickableText. Clicks come back as character offsets, which are
 * matched against the state's link ranges to emit events.
 */
package com.galvedex.android.propertylist.ui.disclaimer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.disclaimer.state.DisclaimerState
import com.galvedex.android.propertylist.ui.disclaimer.state.LinkAnnotation

/**
 * Link offsets here count the prefix the composable prepends. With a logo that prefix is 8
 * characters, so offset 16 is where "listings" starts in the built string.
 */
private val exampleState = DisclaimerState(
    id = "1",
    logoUrl = "https://www.listings.example/apple-touch-icon.png",
    text = "This is listings.example TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST ",
    linkAnnotations = listOf(
        LinkAnnotation(
            start = 16,
            end = 26,
            url = "https://www.listings.example",
        )
    )
)

@Composable
fun Disclaimer(
    state: DisclaimerState,
    modifier: Modifier = Modifier,
    eventHandler: (HomesListUiEvent.OnMlsLinkClicked) -> Unit
) {
    val annotatedText = buildAnnotatedString {
        // With a logo, the prefix is the 7-character alternate text plus a space, so state.text
        // starts at offset 8. Without a logo it starts at offset 1. Link offsets are applied to
        // the built string unchanged, so they must already include this shift.
        if (state.logoUrl != null) {
            appendInlineContent("inlineContent", "[image]")
        }
        append(" " + state.text)
        for (annotation in state.linkAnnotations) {
            addStyle(
                SpanStyle(color = Constellation.color.text.link),
                annotation.start,
                annotation.end
            )
            // Tag and value are both the URL. The click handler below does not read them and
            // matches offsets against the ranges directly.
            addStringAnnotation(
                tag = annotation.url,
                annotation = annotation.url,
                start = annotation.start,
                end = annotation.end
            )
        }
    }

    // The key must equal the id passed to appendInlineContent above. Sizes are in em, so the 6 by
    // 2.5 placeholder scales with the fine-print font size.
    val inlineContent = mapOf(
        "inlineContent" to InlineTextContent(
            Placeholder(
                width = 6.em,
                height = 2.5.em,
                PlaceholderVerticalAlign.TextBottom
            )
        ) {
            state.logoUrl?.let {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    // FillWidth stretches the image to the placeholder's width and takes its
                    // height from the image's aspect ratio. The Box anchors it to the
                    // placeholder's bottom edge.
                    AsyncImage(
                        model = state.logoUrl,
                        contentDescription = "disclaimer image",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    )

    InlineClickableText(
        text = annotatedText,
        modifier = modifier,
        style = Constellation.textStyle.finePrint.copy(
            color = Constellation.color.text.subtle
        ),
        // Reports every link whose range contains the clicked character offset
        onClick = remember(state, eventHandler) {
            { offset: Int ->
                for (annotation in state.linkAnnotations) {
                    // The end offset is exclusive. For a range of 16 until 26, offset 25 fires an
                    // event and offset 26 does not.
                    if (offset in annotation.start until annotation.end) {
                        eventHandler(HomesListUiEvent.OnMlsLinkClicked(annotation.url))
                    }
                }
            }
        },
        inlineContent = inlineContent,
    )
}
