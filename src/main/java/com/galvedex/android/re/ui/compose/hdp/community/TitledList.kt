/*
 * Builds one annotated string with a bold title followed by each given line, and shows it in a
 * single body-styled Text.
 */
package com.galvedex.android.re.ui.compose.hdp.community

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
    val text = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(title)
        }
        // Each line starts with a newline, so no break trails the text; an empty list shows only
        // the title.
        textLines.forEach {
            append("\n$it")
        }
    }
    Text(
        text = text,
        modifier = modifier,
        style = Constellation.textStyle.body
    )
}
