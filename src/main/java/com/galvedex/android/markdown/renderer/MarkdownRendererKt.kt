/*
 * Renders a Markdown string as Compose UI. The text is parsed with CommonMark plus the table
 * extension, and the parsed tree is handed to MarkdownChildren inside a top-start Column that
 * scrolls vertically unless scroll is false.
 */
package com.galvedex.android.markdown.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.markdown.renderer.internal.MarkdownChildren
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.node.Node
import org.commonmark.parser.Parser

@Composable
fun MarkdownRenderer(
    modifier: Modifier = Modifier,
    styles: MarkdownStyles = MarkdownStyles.buildWith(),
    rawText: String,
    linkHandler: (String) -> Unit,
    scroll: Boolean = true
) {
    val parser: Parser =
        Parser.builder()
            .extensions(listOf(TablesExtension.create()))
            .build()

    // trimIndent strips the shared leading indentation, so "    # Title" in an indented literal
    // parses as a heading rather than as an indented code block.
    val document: Node = parser.parse(rawText.trimIndent())

    val modifierWithScroll = if (scroll) {
        modifier.verticalScroll(rememberScrollState())
    } else {
        modifier
    }

    Column(
        modifier = modifierWithScroll,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MarkdownChildren(modifier, styles, document, linkHandler)
    }
}
