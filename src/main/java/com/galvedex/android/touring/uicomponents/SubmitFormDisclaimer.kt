/*
 * Renders a disclaimer string in which tokens described by attribute data appear as underlined
 * link-colored text and respond to taps. Each link or tooltip attribute becomes a pair: a span
 * over its token indices and a remembered click handler. Attributes whose callback is null are
 * dropped, so their tokens stay plain and inert. The spans build the annotated text, and a tapped
 * character offset is matched against every pair's range to fire the handlers.
 */
package com.galvedex.android.touring.uicomponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData.ContactFormTextLinkAttribute
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData.ContactFormTextTooltipAttribute

@Composable
fun SubmitFormDisclaimer(
    disclaimerText: String,
    attributes: List<ContactFormTextAttributeData>,
    modifier: Modifier = Modifier,
    onLinkClick: ((url: String) -> Unit)? = null,
    onTooltipClick: ((tooltipText: String) -> Unit)? = null,
) {
    // Links and tooltips share this one style, so they look the same to the user.
    val disclaimerLinkStyle = SpanStyle(
        color = ConstellationTheme.colors.textLink,
        textDecoration = TextDecoration.Underline
    )
    // For example, a link attribute spanning 10 to 20 with onLinkClick set yields a span over
    // 10..20 whose handler passes the attribute's url.
    val linkAttributes = attributes.mapNotNull {
        when (it) {
            is ContactFormTextLinkAttribute -> {
                if (onLinkClick != null) {
                    // Keyed on the callback and the attribute, the handler lambda is only
                    // recreated when one of them changes.
                    Pair(
                        AnnotatedString.Range(disclaimerLinkStyle, it.tokenStartIndex, it.tokenEndIndex),
                        remember(onLinkClick, it) { { onLinkClick(it.url) } }
                    )
                } else {
                    null
                }
            }
            is ContactFormTextTooltipAttribute -> {
                if (onTooltipClick != null) {
                    Pair(
                        AnnotatedString.Range(disclaimerLinkStyle, it.tokenStartIndex, it.tokenEndIndex),
                        remember(onTooltipClick, it) { { onTooltipClick(it.tooltipText) } }
                    )
                } else {
                    null
                }
            }
        }
    }
    // Only the kept spans are styled, in the same order as the attributes.
    val text = AnnotatedString(disclaimerText, linkAttributes.map { it.first }.toList())

    // Invokes the handler of every span that contains the clicked character offset
    val onClick = remember(linkAttributes) {
        { offset: Int ->
            linkAttributes.forEach {
                val range = it.first.toIntRange()
                if (offset in range) {
                    it.second?.invoke()
                }
            }
        }
    }

    // The shared clickable text component draws the text and reports the tapped offset to onClick.
    SubmitFormClickableText(
        text = text,
        modifier = modifier,
        style = Constellation.textStyle.bodyXS,
        onClick = onClick
    )
}

/**
 * Start is an inclusive bound and end is an exclusive bound when hit-testing a click offset.
 */
private fun AnnotatedString.Range<SpanStyle>.toIntRange() = IntRange(start = start, endInclusive = end - 1)
