package com.galvedex.android.markdown.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * MarkdownStyles class used to define what styles are to be applied for each markdown content block.
 *
 * @param bulletList The text style to apply for a bulleted list.
 * @param orderedList The text style to apply for a numbered ordered list.
 * @param blockQuote The text style to apply to block quotes.
 * @param paragraph The text style to apply for paragraphs.
 * @param fencedCodeBlock The text style to apply to code blocks.
 * @param underlineLinks Boolean value specifying for links, by default, whether or not to underline.
 */
data class MarkdownStyles(
    val bulletList: TextStyle,
    val orderedList: TextStyle,
    val blockQuote: TextStyle,
    val paragraph: TextStyle,
    val fencedCodeBlock: TextStyle,
    val underlineLinks: Boolean,
) {
    companion object {
        @Composable
        public fun buildWith(
            bulletList: TextStyle = Constellation.textStyle.body,
            orderedList: TextStyle = Constellation.textStyle.body,
            blockQuote: TextStyle = Constellation.textStyle.body,
            paragraph: TextStyle = Constellation.textStyle.body,
            fencedCodeBlock: TextStyle =
                TextStyle(
                    fontFamily = FontFamily.Monospace,
                ),
            underlineLinks: Boolean = true,
        ): MarkdownStyles {
            // Styles not passed in fall back to the theme body style, except fencedCodeBlock,
            // whose default sets only a monospace font. Links are underlined unless underlineLinks
            // is false.
            return MarkdownStyles(bulletList, orderedList, blockQuote, paragraph, fencedCodeBlock, underlineLinks)
        }
    }
}
