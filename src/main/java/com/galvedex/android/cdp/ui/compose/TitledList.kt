/*
 * Builds one annotated string, with the title in bold followed by each entry on its own line, and
 * shows it as a single body-styled Text.
 */
package com.galvedex.android.cdp.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun TitledList(title: String, textLines: List<String>, modifier: Modifier = Modifier) {
    val str = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(title) }
        // Each entry is preceded by a newline, so an empty list shows only the title, with no
        // trailing line break.
        textLines.forEach { append("\n$it") }
    }

    Text(
        text = str,
        modifier = modifier,
        style = Constellation.textStyle.body,
    )
}
