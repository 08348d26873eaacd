/*
 * Walks the inline children of a commonmark node and appends their text to an AnnotatedString
 * builder, styled by node type. Each styling override pushes a span, lets the base visitor walk
 * the node's children inside it, then pops, so nested markup stacks: bold inside italic gets both.
 * Theme colors are read once per call, before the walk starts. Images become inline-content
 * placeholders under a fixed id and only render where the Text is given inline content for that
 * id.
 */
package com.galvedex.android.markdown.renderer.internal

import android.annotation.SuppressLint

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.node.AbstractVisitor
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Image
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text

@SuppressLint("ComposableNaming")
@Composable
fun AnnotatedString.Builder.appendInlineMarkdownChildren(
    parent: Node,
    markdownStyles: MarkdownStyles,
) {
    val primaryTextColor: Color = Constellation.color.text.neutral
    val inLineCodeBackgroundColor: Color = Constellation.color.bg.softest
    val textLinkColor: Color = Constellation.color.text.link

    // AbstractVisitor's default visit walks a node's children, so overrides that call super keep
    // the walk going under whatever spans are open.
    val composableVisitor = object : AbstractVisitor() {
        override fun visit(emphasis: Emphasis) {
            pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
            super.visit(emphasis)
            pop()
        }

        override fun visit(strongEmphasis: StrongEmphasis) {
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            super.visit(strongEmphasis)
            pop()
        }

        override fun visit(link: Link) {
            // Clickable text can look up this tagged annotation by character offset to find the
            // link destination.
            pushStringAnnotation(
                tag = "URL_ANNOTATION",
                annotation = link.destination,
            )

            pushStyle(
                SpanStyle(
                    color = textLinkColor,
                    textDecoration = if (markdownStyles.underlineLinks) TextDecoration.Underline else TextDecoration.None,
                ),
            )

            // Both pushes cover only the link's child text; for [docs](u) the annotation and the
            // colored span span just "docs".
            super.visit(link)
            // The first pop closes the style and the second closes the annotation, in reverse push
            // order.
            pop()
            pop()
        }

        // Text nodes are leaves, so the super call adds nothing here.
        override fun visit(text: Text) {
            append(text.literal)
            super.visit(text)
        }

        override fun visit(hardLineBreak: HardLineBreak) {
            append("\n")
            super.visit(hardLineBreak)
        }

        override fun visit(softLineBreak: SoftLineBreak) {
            // A soft break becomes a space, so wrapped source lines run together as one line.
            append(" ")
            super.visit(softLineBreak)
        }

        // There is no super call, so the image's alt-text children are not appended; the
        // destination is passed on instead.
        override fun visit(image: Image) {
            appendInlineContent(
                id = "INLINE_IMAGE_ID",
                alternateText = image.destination,
            )
        }

        override fun visit(code: Code) {
            pushStyle(
                SpanStyle(
                    color = primaryTextColor,
                    fontFamily = FontFamily.Monospace,
                    background = inLineCodeBackgroundColor,
                ),
            )
            // Code nodes have no children, so only the literal lands inside the monospace span.
            append(code.literal)
            super.visit(code)
            pop()
        }
    }

    // Node types with no override here only have their children walked
    // and add no text.
    parent.accept(composableVisitor)
}
