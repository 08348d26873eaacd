package com.galvedex.satellite.util

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.util.LinkifyCompat
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Builds an [AnnotatedString] from raw text by auto-linking:
 *  - URLs (http/https/www)
 *  - Email addresses
 *  - Phone numbers
 *
 * Style customization:
 *  - The base link style is applied to every link without a per-tag override.
 *  - To override a style for a specific tag (e.g. "URL", "EMAIL", "PHONE"),
 *    provide [Config.tagStyles].
 */
object LinkifyAnnotatedString {

    /**
     * Each enable flag adds one Linkify mode. With all three off, the text is returned with no
     * links or styles.
     */
    data class Config(
        val enableUrls: Boolean = true,
        val enableEmails: Boolean = true,
        val enablePhones: Boolean = true,
        private val enableMapAddresses: Boolean = false,
        /** Base link style applied to each link. */
        val baseLinkStyle: SpanStyle = SpanStyle(),
        /**
         * Per-tag style overrides. Keys should be one of "URL", "EMAIL", "PHONE"
         * to match the tags we apply per annotation.
         */
        val tagStyles: Map<String, SpanStyle> = emptyMap(),
    )

    @SuppressLint("RestrictedApi")
    @Composable
    fun defaultConfig(): Config {
        /**
         * The default config is an underlined link in the theme's link color, with URLs, emails
         * and phones all enabled.
         */
        val baseLinkStyle = SpanStyle(
            color = Constellation.color.text.link,
            textDecoration = TextDecoration.Underline
        )

        return Config(baseLinkStyle = baseLinkStyle)
    }

    /**
     * Create an AnnotatedString from [raw] with automatic link detection (URL/Email/Phone [and MapAddress (not implemented yet)]).
     *
     * @param raw The input text to scan.
     * @param config Feature flags + styling options.
     */
    @Composable
    fun from(
        raw: String,
        config: Config = defaultConfig(),
    ): AnnotatedString {
        val spannable = SpannableString(raw)
        var mask = 0
        if (config.enableUrls) mask = mask or Linkify.WEB_URLS
        if (config.enableEmails) mask = mask or Linkify.EMAIL_ADDRESSES
        if (config.enablePhones) mask = mask or Linkify.PHONE_NUMBERS
        // Linkify only runs when at least one mode is set.
        if (mask != 0) LinkifyCompat.addLinks(spannable, mask)

        return buildAnnotatedString {
            // The text is appended unchanged, so span offsets from the SpannableString apply
            // directly to the AnnotatedString.
            append(spannable.toString())

            val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            urlSpans.forEach { span ->
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                val url = span.url

                // Linkify writes email links as "mailto:" and phone links as "tel:" URLs. Anything
                // else is tagged as a web URL. These tags are the keys looked up in
                // Config.tagStyles.
                val tag = when {
                    // crude tagging for per-tag styling
                    url.startsWith("mailto:", ignoreCase = true) -> "EMAIL"
                    url.startsWith("tel:", ignoreCase = true) -> "PHONE"
                    else -> "URL"
                }

                // Compose-native clickable link
                addLink(url = LinkAnnotation.Url(url = url), start = start, end = end)

                // Apply per-tag or base link style
                val tagStyle = config.tagStyles[tag] ?: config.baseLinkStyle
                // A per-tag style replaces the base style rather than merging with it.
                addStyle(style = tagStyle, start = start, end = end)
            }
        }
    }
}
