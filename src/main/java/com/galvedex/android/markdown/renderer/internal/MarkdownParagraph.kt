/*
 * Renders one CommonMark paragraph in Compose. A paragraph whose only child is an image goes to
 * MarkdownImage; any other paragraph is flattened into a styled AnnotatedString and shown through
 * MarkdownText with the caller's link handler.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.markdown.renderer.MarkdownStyles
import org.commonmark.node.Document
import org.commonmark.node.Image
import org.commonmark.node.Paragraph

@Composable
internal fun MarkdownParagraph(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    markdownStyles: MarkdownStyles,
    paragraph: Paragraph,
    linkHandler: (String) -> Unit,
) {
    // A paragraph holding nothing but a single image is rendered as that image.
    if (paragraph.firstChild is Image && paragraph.firstChild == paragraph.lastChild) {
        MarkdownImage(modifier, paragraph.firstChild as Image)
    } else {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            val mdText = AnnotatedString.Builder()
            mdText.pushStyle(textStyle.toSpanStyle())
            // Only a top-level paragraph that follows another paragraph gets a leading newline,
            // which opens a gap between them; the first paragraph and paragraphs nested in other
            // blocks get none.
            if (paragraph.parent is Document && paragraph.previous is Paragraph) {
                mdText.append("\n")
            }
            mdText.appendInlineMarkdownChildren(paragraph, markdownStyles)
            // Popping here closes the base span pushed above, so the text style covers the newline
            // and every inline child.
            mdText.pop()
            mdText.toAnnotatedString().let { MarkdownText(text = it, style = textStyle, onLinkClick = linkHandler) }
        }
    }
}
