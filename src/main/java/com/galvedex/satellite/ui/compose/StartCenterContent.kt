package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.messaging.SystemMessageField
import com.galvedex.satellite.R
import com.galvedex.satellite.model.moshi.addMessage.AIDisclaimer
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Composable that displays the central content at the start of a conversation
 * @param disclaimer Optional AI disclaimer information
 */
@Composable
fun StartCenterContent(disclaimer: AIDisclaimer? = null) {
    val message =
        AnnotatedString.Builder().apply {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.this_is_the_start_of_your_conversation))
                append('\n')
            }
            append(stringResource(R.string.be_cautious))
            withLink(
                LinkAnnotation.Url(
                    "https://www.rentals.example/learn/how-to-spot-rental-scams/",
                    styles = constellationTextLinkStyles(),
                ),
            ) {
                append(stringResource(R.string.read_this_article))
            }
            append(stringResource(R.string.for_more_tips))

            // Add AI disclaimer if present, after a line break
            append('\n')
            // The line break above is appended even when disclaimer is null, so the message ends
            // with a newline either way.
            disclaimer?.let { aiDisclaimer ->
                append(buildDisclaimerAnnotatedString(aiDisclaimer))
            }
        }.toAnnotatedString()

    SystemMessageField(
        body = message,
        iconRes = ConstellationR.drawable.ic_cn_info_filled,
        modifier =
            Modifier.padding(
                horizontal = Constellation.size.spacing.default,
            ),
    )
}

/**
 * Builds an AnnotatedString with disclaimer text and clickable URLs/email links
 * @param disclaimer The AIDisclaimer containing text and link information
 * @return AnnotatedString with properly formatted clickable links
 */
@Composable
private fun buildDisclaimerAnnotatedString(disclaimer: AIDisclaimer): AnnotatedString {
    // A null disclaimer text gives an empty string, so the scan never runs and no links appear,
    // even when links exist.
    val disclaimerText = disclaimer.disclaimerText ?: ""
    val linkReplacements = mutableListOf<LinkReplacement>()

    // Collect all URL link replacements
    disclaimer.links.forEach { link ->
        link.textToReplace?.let { textToReplace ->
            if (textToReplace.isNotEmpty()) {
                // Empty textToReplace is skipped because it would match at currentIndex with zero
                // length and the scan would never advance.
                linkReplacements.add(
                    LinkReplacement(
                        textToReplace = textToReplace,
                        displayText = link.textToDisplay ?: "",
                        destination = link.url ?: "",
                    ),
                )
            }
        }
    }

    // Collect all email link replacements
    disclaimer.emailLinks.forEach { emailLink ->
        emailLink.textToReplace?.let { textToReplace ->
            if (textToReplace.isNotEmpty()) {
                // A null address still yields a link, with the bare "mailto:" scheme.
                linkReplacements.add(
                    LinkReplacement(
                        textToReplace = textToReplace,
                        displayText = emailLink.textToDisplay ?: "",
                        destination = "mailto:${emailLink.emailAddress ?: ""}",
                    ),
                )
            }
        }
    }

    // Build the annotated string
    return buildAnnotatedString {
        var fullText = disclaimerText
        var currentIndex = 0

        // Each pass links the earliest match at or after currentIndex. Text inside an earlier
        // replaced span is never searched again, so overlapping matches are dropped.
        while (currentIndex < fullText.length) {
            // Find the next occurrence of any text to replace
            var nextReplacement: LinkReplacement? = null
            var nextIndex = -1

            linkReplacements.forEach { replacement ->
                val index = fullText.indexOf(replacement.textToReplace, currentIndex)
                // Strict < means on a tie the earlier list entry wins, so URL links come before
                // email links.
                if (index >= 0 && (nextIndex == -1 || index < nextIndex)) {
                    nextIndex = index
                    nextReplacement = replacement
                }
            }

            if (nextReplacement == null) {
                // No more replacements, append the rest of the text
                append(fullText.substring(currentIndex))
                break
            }

            // Append text before the replacement
            if (nextIndex > currentIndex) {
                append(fullText.substring(currentIndex, nextIndex))
            }

            // Append the clickable link
            val replacement = nextReplacement!!
            // Example: in "See TERMS here" with "TERMS" mapped to "terms", the match is at 4 with
            // length 5. "See " is appended, then the link "terms", and the scan resumes at 9 with
            // " here".
            withLink(
                LinkAnnotation.Url(
                    url = replacement.destination,
                    styles = constellationTextLinkStyles(),
                ),
            ) {
                append(replacement.displayText)
            }

            // Move to the position after the replacement
            currentIndex = nextIndex + replacement.textToReplace.length
        }
    }
}

/**
 * Data class representing a link replacement in the disclaimer text
 */
private data class LinkReplacement(
    val textToReplace: String,
    val displayText: String,
    val destination: String,
)
