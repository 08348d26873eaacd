package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.galvedex.android.copilot.chatclient.ui.utils.PhoneNumberDetector
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import com.galvedex.android.markdown.renderer.MarkdownStyles

/**
 * Specialized markdown component that automatically converts phone numbers to clickable links.
 *
 * Extends the base MarkdownRenderer with phone number detection and enhanced URI handling.
 * Detected phone numbers are converted to markdown links with a `tel:` target.
 */
@Composable
fun PhoneNumberAwareMarkdown(
    modifier: Modifier = Modifier,
    styles: MarkdownStyles = MarkdownStyles.buildWith(),
    rawText: String,
    linkHandler: (url: String) -> Unit,
    addHeightPadding: Boolean = true,
) {
    val uriHandler = LocalUriHandler.current
    // Keyed on both handlers so that a new linkHandler or UriHandler replaces the captured one
    // instead of leaving a stale reference.
    val enhancedUriHandler = remember(linkHandler, uriHandler) {
        object : UriHandler {
            override fun openUri(uri: String) {
                // Any throwable from linkHandler is swallowed here, but a failure in the fallback
                // openUri is not caught.
                runCatching {
                    // safely execute the app-level link handler
                    linkHandler(uri)
                }.onFailure {
                    // fall back to the default handler if the app-level handler fails
                    uriHandler.openUri(uri)
                }
            }
        }
    }

    // auto-detect phone numbers in rawText & convert to clickable links for improved ux
    val processedText = remember(rawText) {
        if (PhoneNumberDetector.hasPhoneNumbers(rawText))
            convertPhoneNumbersToMarkdownLinks(rawText)
        else rawText
    }

    MarkdownRenderer(
        modifier = modifier,
        styles = styles,
        rawText = processedText,
        linkHandler = enhancedUriHandler::openUri,
    )
}

/**
 * Helper function to convert detected phone numbers into markdown links
 */
fun convertPhoneNumbersToMarkdownLinks(text: String): String {
    val phoneNumbers = PhoneNumberDetector.findPhoneNumbers(text)
    if (phoneNumbers.isEmpty()) return text

    var result = text
    var offset = 0

    // Relies on matches being in ascending, non-overlapping order with an exclusive endIndex;
    // otherwise the offset points at the wrong text.
    phoneNumbers.forEach { phoneMatch ->
        val adjustedStart = phoneMatch.startIndex + offset
        val adjustedEnd = phoneMatch.endIndex + offset

        val replacement = "[${phoneMatch.phoneNumber}](tel:${phoneMatch.formattedNumber})"
        val before = result.substring(0, adjustedStart)
        val after = result.substring(adjustedEnd)

        result = before + replacement + after
        // Each replacement is longer than the match, so later indices shift right. For example, an
        // 8-character "555-1234" formatted as "5551234" becomes a 23-character link, which adds
        // 15.
        offset += replacement.length - phoneMatch.phoneNumber.length
    }

    return result
}
