/*
 * Draws one location suggestion as a full-width tappable row with a location icon and the
 * suggestion text, where the first case-insensitive match of the typed query is shown in bold.
 * AgentDirectorySuggestionItem builds the row and hands the text and query to HighlightedText,
 * which splits the string into before, match and after segments. No state is kept, and taps go
 * straight to onClick.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * When query is left at its default empty string, the text is shown with no bold part.
 */
@Composable
fun AgentDirectorySuggestionItem(
    locationText: String, // e.g. "Seattle, WA"
    query: String = "",
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // apply it to hold the wrapped box
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
//            TODO GEO PIN Icon ?
            // Location Icon
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_location_outline),
                contentDescription = "Location Icon",
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.neutral
            )

            Spacer(modifier = Modifier.width(Constellation.size.spacing.default))

//            TODO Should the -> System Matching Query be highlighted and unique result be NON Bold ?
            // Text with Bolding logic
            val text = locationText

            // HighlightedText below renders the text and its bold part.
            HighlightedText(fullText = text, query = query)
        }
    }
}

@Composable
fun HighlightedText(fullText: String, query: String) {
    val annotatedString = buildAnnotatedString {
        // Case is ignored in the search, but the bold slice is cut from fullText, so the
        // suggestion's own casing is kept. For "Seattle, WA" and the query "sea", startIndex is 0,
        // "Sea" is bolded and "ttle, WA" follows.
        val startIndex = fullText.indexOf(query, ignoreCase = true)

        // An empty query would match at index 0, so it is sent to the plain branch instead. Only
        // the first match is ever bolded.
        if (startIndex != -1 && query.isNotEmpty()) {
            // Text before the match
            append(fullText.substring(0, startIndex))

            // Text with Match (Highlighted)
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // The end index is the start plus the query length. A start of 0 with "sea" gives
                // substring(0, 3).
                append(fullText.substring(startIndex, startIndex + query.length))
            }

            // Text after the match
            append(fullText.substring(startIndex + query.length))
        } else {
            // Show normal if no match
            append(fullText)
        }
    }

    //TODO For Details if component does not exist
    Text(
        text = annotatedString,
        style = Constellation.textStyle.body,
    )
}
