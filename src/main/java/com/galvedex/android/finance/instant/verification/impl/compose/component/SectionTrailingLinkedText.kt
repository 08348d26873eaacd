/*
 * Builds one styled string: body-styled text, then a space, then a smaller link-coloured label.
 * The whole string is shown as a single clickable Text. A TextStyle-to-SpanStyle helper lets theme
 * text styles be used as spans inside the string.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
fun SectionTrailingLinkedText(
    text: String,
    trailingLinkText: String,
    onClick: () -> Unit,
) {
    // Each pushStyle is paired with a pop, so a style covers only the text appended before its
    // pop.
    val annotatedText =
        AnnotatedString.Builder().apply {
            pushStyle(Constellation.textStyle.body.toSpanStyle())
            append(text)
            pop()
            // The separating space is appended outside any pushed style, so it takes the Text's
            // default style.
            append(" ")
            // The link colour replaces the style's own colour through the helper's colour
            // parameter.
            pushStyle(
                Constellation.textStyle.bodySmall.toSpanStyle(Constellation.color.text.link),
            )
            append(trailingLinkText)
            pop()
        }.toAnnotatedString()

    // The clickable modifier covers the whole Text, so tapping the leading text also triggers
    // onClick.
    Text(
        text = annotatedText,
        modifier =
            Modifier
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .clickable(onClick = onClick),
    )
}

/**
 * Copies only colour, size, weight, style and family into a SpanStyle; other TextStyle settings
 * are left out. The colour defaults to the style's own colour.
 */
@Composable
fun TextStyle.toSpanStyle(color: Color = this.color): SpanStyle {
    return SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
    )
}
