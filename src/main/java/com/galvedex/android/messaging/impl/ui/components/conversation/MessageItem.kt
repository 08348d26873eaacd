/*
 * Renders one conversation message according to its model type and builds message bodies with
 * clickable links. MessageItem picks the composable for standard, system-confirmation or
 * system-banner models and passes URL clicks straight through. For standard messages, the
 * long-press offset becomes an ActionMenuAnchor in whole pixels. getAnnotatedBody adds link colour
 * and a "URL" string annotation to each detected web URL, and urlAt reads that annotation back at
 * a character offset.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.messaging.impl.ui.replies.MessagingAddOnsUiState
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.ParticipantModel
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import com.galvedex.android.messaging.pub.model.SystemBannerMessageModel
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageModel

@Suppress("LongParameterList")
@Composable
fun MessageItem(
    modifier: Modifier = Modifier,
    message: MessageModel,
    sender: ParticipantModel,
    text: UiText?,
    onErrorAction: (MessageErrorAction) -> Unit,
    onUrlClicked: (String) -> Unit,
    onActionMenuAnchor: (MessageModel, ParticipantModel, MessagingAddOnsUiState.ActionMenuAnchor) -> Unit = { _, _, _ -> },
) {
    Column(modifier = modifier) {
        // Any other MessageModel subtype leaves the Column empty.
        when (message) {
            is StandardMessageModel -> {
                // toInt truncates each offset coordinate toward zero, so 12.9 becomes 12.
                StandardMessage(
                    model = message,
                    sender = sender,
                    text = text,
                    onErrorAction = onErrorAction,
                    onUrlClicked = onUrlClicked,
                    onLongPress = { msg, user, offset ->
                        onActionMenuAnchor(msg, user, MessagingAddOnsUiState.ActionMenuAnchor(offset.x.toInt(), offset.y.toInt()))
                    },
                )
            }
            is SystemConfirmationMessageModel -> {
                SystemConfirmationMessage(
                    modifier = Modifier.fillMaxWidth(),
                    model = message,
                    onHyperlinkClick = onUrlClicked,
                )
            }
            is SystemBannerMessageModel -> {
                SystemBannerMessage(message, modifier = Modifier.fillMaxWidth(), onUrlClicked = onUrlClicked)
            }
            else -> {
                // do nothing
            }
        }
    }
}

/**
 * Returns the item of the first "URL" annotation covering position, or null if there is none; the
 * tag must match the one addUrlLinks writes.
 */
fun AnnotatedString.urlAt(position: Int): String? =
    getStringAnnotations("URL", position, position)
        .firstOrNull()?.let { stringAnnotation ->
            stringAnnotation.item
        }

private fun replaceHttp(str: String) = str.replace("http://", "https://")

@Composable
fun getAnnotatedBody(text: String): AnnotatedString {
    // Only double newlines split paragraphs, and single newlines stay inside a paragraph's text.
    val paragraphs = text.split("\n\n")

    return buildAnnotatedString {
        paragraphs.forEachIndexed { index, line ->
            append(line)
            if (index < paragraphs.size - 1) {
                insertBlankLine()
            }
        }
        // Links are found in a copy where each "\n\n" became one space, which matches the
        // one-character separator appended above. Offsets therefore line up: "a\n\nb" is "a b" in
        // both.
        addUrlLinks(paragraphs.joinToString(" "), linkTextColor = Constellation.color.text.link)
    }
}

private fun AnnotatedString.Builder.addUrlLinks(
    text: String,
    linkTextColor: Color,
) {
    val spannableString = linkifyUrlSpannable(text)
    // Convert the Spans into AnnotatedString.Range<String>s
    // and put them on the AnnotatedString as url annotations.
    var startPos = 0
    // Every URLSpan that Linkify produced gets link colour and a URL annotation over the same
    // character range.
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { span ->
        startPos = spannableString.getSpanStart(span)
        val endPos = spannableString.getSpanEnd(span)
        addStyle(
            SpanStyle(color = linkTextColor),
            start = startPos,
            end = endPos,
        )
        // The annotation holds the span's URL after the https rewrite, not the visible text.
        addStringAnnotation(
            "URL",
            replaceHttp(span.url),
            startPos,
            endPos,
        )
    }
}

/**
 * Linkify attaches a URLSpan to each web URL it recognises in a new SpannableString.
 */
private fun linkifyUrlSpannable(text: String): SpannableString {
    val spannableString = SpannableString(text)
    // Use android's Linkify utility to find all links in the string and generate the spans
    Linkify.addLinks(spannableString, Linkify.WEB_URLS)
    return spannableString
}

/**
 * Appends one space in a zero-line-height paragraph at 8 sp by default, so paragraphs get a short
 * gap while the separator stays exactly one character.
 */
private fun AnnotatedString.Builder.insertBlankLine(textUnit: TextUnit = 8.sp) {
    pushStyle(style = ParagraphStyle(lineHeight = 0.sp))
    pushStyle(style = SpanStyle(fontSize = textUnit))
    append(" ")
    // The pops run in reverse push order, closing the span style first and then the paragraph
    // style.
    pop()
    pop()
}
