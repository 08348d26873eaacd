package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.messaging.pub.model.MessageHyperlink

/**
 * The message text with its hyperlink made tappable: where the text holds the link's text, that
 * range becomes the link; otherwise the link's text is appended after a space. A tap passes the
 * link's url to [onClick]. Without a hyperlink the text is returned as is.
 */
fun buildAnnotatedStringWithHyperlink(
    rawString: String,
    hyperlink: MessageHyperlink?,
    hyperlinkStyleColor: Color,
    onClick: (hyperlinkUrl: String) -> Unit,
): AnnotatedString = buildAnnotatedString {
    append(rawString)
    if (hyperlink == null || hyperlink.text.isEmpty()) return@buildAnnotatedString
    var start = rawString.indexOf(hyperlink.text)
    if (start < 0) {
        if (rawString.isNotEmpty()) append(" ")
        start = length
        append(hyperlink.text)
    }
    addLink(
        LinkAnnotation.Clickable(
            tag = hyperlink.url,
            styles = TextLinkStyles(style = SpanStyle(color = hyperlinkStyleColor)),
            linkInteractionListener = { onClick(hyperlink.url) },
        ),
        start,
        start + hyperlink.text.length,
    )
}
