/*
 * Renders secondary-coloured text in which chosen substrings become styled, tappable links. First
 * the whole text is appended. Then each map key's first occurrence gets the link style and a "TAG"
 * annotation holding its URL. A tap looks up the annotation at the tapped offset and hands its URL
 * to the platform URI handler.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
internal fun TermsAndConditions(
    modifier: Modifier = Modifier,
    fullText: String,
    hyperLinks: Map<String, String>,
    style: TextStyle = TextStyle.Default,
    linkColor: Color = ConstellationTheme.colors.textLink,
    weight: FontWeight = FontWeight.Normal,
    decoration: TextDecoration = TextDecoration.Underline,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = ConstellationTheme.colors.textSecondary,
                fontSize = fontSize
            )
        ) {
            append(fullText)
        }
        // Style each link text and tag it with its URL so a click can open it
        for ((txt, link) in hyperLinks) {
            // Only the first occurrence of each key is linked, and keys not found are skipped. For
            // example, key "Terms" in "Read Terms" gives the range 5 until 10.
            val startIndex = fullText.indexOf(txt)
            if (startIndex < 0) continue
            val endIndex = startIndex + txt.length
            addStyle(
                SpanStyle(
                    color = linkColor,
                    fontSize = fontSize,
                    fontWeight = weight,
                    textDecoration = decoration
                ),
                startIndex,
                endIndex
            )
            addStringAnnotation(
                tag = "TAG",
                annotation = link,
                start = startIndex,
                end = endIndex
            )
        }
        addStyle(
            SpanStyle(fontSize = fontSize),
            0, fullText.length
        )
    }

    val uriHandler = LocalUriHandler.current

    ClickableText(
        modifier = modifier,
        text = annotatedString,
        style = style,
        onClick = {
            annotatedString.getStringAnnotations("TAG", it, it).firstOrNull()?.let { sa ->
                uriHandler.openUri(sa.item)
            }
        }
    )
}
