/*
 * Renders a Housing Connector section in Compose: a logo, a heading, a screening-criteria label,
 * one checkmark row per criterion, then an optional HTML block. The HTML is parsed with
 * HtmlCompat. If it has a double newline before its trimmed end, the text before the break becomes
 * a labelled checkmark row and the rest goes into a ShowHideContent panel whose state survives
 * recreation. spannedToAnnotatedString turns the Android spans into Compose styles and links,
 * shifting their offsets past the label prefix. It sends link taps to the caller's handler as
 * OnHousingConnectorUrlClick events. ScreenCriteriaItem draws a checkmark icon beside each piece
 * of text.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnHousingConnectorUrlClick
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState

// Sample state with placeholder content.
private val state =
    HousingConnectorState(
        screeningCriteriaList =
            listOf(
                "Screening Criteria 1",
                "Screening Criteria 2",
                "Screening Criteria 3",
            ),
        additionalText =
            "<p><br />Please provide a Housing Connector " +
                "<a target=\"_blank\" rel=\"noopener noreferrer nofollow\"" +
                "href=\"https://housing.example/verification-letter?tfa_206=sample-property\">" +
                "<u>Participant Letter of Support</u></a> in order to receive the reduced " +
                "screening criteria.<br /><br /><strong>Credit History</strong>. This property partner has not " +
                "explicitly agreed to waive credit history. Credit score and credit history are evaluated " +
                "separately and the waived credit score doesn't prevent this property partner from determining " +
                "applicant eligibility based on their credit history. Please inquire with the property regarding " +
                "this component application screening.</p>",
    )

/**
 * Draws the parts top to bottom in a fixed order. A null screeningCriteriaList adds no criterion
 * rows, and a null or blank additionalText adds no HTML block.
 */
@Composable
fun HousingConnector(
    state: HousingConnectorState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(id = R.drawable.housing_connector_logo),
            contentDescription = stringResource(id = R.string.housing_connector_icon),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
        )
        Text(
            text = stringResource(id = R.string.housing_connector),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            style = Constellation.textStyle.headingXS,
        )
        Text(
            text = stringResource(id = R.string.housing_connector_screening_criteria),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodySmallBold,
        )
        // Each criterion gets the bodySmall span style as plain text, so any markup in it shows
        // literally; an empty list draws nothing here.
        state.screeningCriteriaList?.forEach {
            ScreenCriteriaItem(
                string =
                    AnnotatedString(
                        text = it,
                        spanStyle = Constellation.textStyle.bodySmall.toSpanStyle(),
                    ),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            )
        }
        state.additionalText?.takeIf { it.isNotBlank() }?.let { additionalText ->
            val spanned = HtmlCompat.fromHtml(additionalText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Index of the first double newline in the parsed text, used as the split point
            // between the visible paragraph and the collapsible rest; -1 when there is none.
            val bpBreak = spanned.indexOf("\n\n")
            // Only decides whether the disclaimer is appended; the link itself is rendered by
            // spannedToAnnotatedString whether or not this is true.
            val hasLink = spanned.getSpans(0, spanned.length, Any::class.java).any { it is URLSpan }
            // Drops at most one leading newline, for example the one produced by the sample's
            // leading break tag.
            val trimStart = if (spanned.firstOrNull() == '\n') 1 else 0
            // Strips a trailing double newline or a single one. A 50-character text ending in two
            // newlines gives 48, and one ending in a single newline gives 49.
            val trimEnd =
                when {
                    spanned.endsWith("\n\n") -> spanned.length - 2
                    spanned.lastOrNull() == '\n' -> spanned.length - 1
                    else -> spanned.length
                }

            // A break that is only the trailing double newline does not count. For "Hello\n\n"
            // (length 7), bpBreak is 5 and trimEnd is 5, so the else branch renders just "Hello".
            if (bpBreak != -1 && bpBreak < trimEnd) {
                // minOf keeps the start from passing the end: when the text opens with "\n\n",
                // bpBreak is 0 and trimStart is 1, and this yields an empty range 0..0 instead of
                // an invalid one.
                val mainText = SpannedString.valueOf(spanned.subSequence(minOf(trimStart, bpBreak), bpBreak))
                val additionalLabel =
                    stringResource(
                        id =
                            R.string.housing_connector_additional,
                    )

                // The first paragraph always shows, prefixed by the additional label, and carries
                // no disclaimer; the disclaimer goes with the hidden part.
                ScreenCriteriaItem(
                    string =
                        spannedToAnnotatedString(
                            mainText,
                            additionalLabel,
                            eventHandler = eventHandler,
                        ),
                )

                // rememberSaveable keeps the expanded or contracted choice across configuration
                // changes; the panel starts contracted.
                val hideContentState = rememberSaveable { mutableStateOf(ShowHideContentState.CONTRACTED) }
                // Starts one past bpBreak, so the second newline of the pair stays as the first
                // character. For "A\n\nB", bpBreak is 1 and this takes "\nB".
                val postParaText = SpannedString.valueOf(spanned.subSequence(bpBreak + 1, trimEnd))
                // Always holds exactly one item: the rest of the text with the disclaimer attached
                // when a link is present.
                val postParaItems =
                    listOf(
                        spannedToAnnotatedString(
                            postParaText,
                            disclaimer =
                                if (hasLink) {
                                    stringResource(R.string.housing_connector_additional_disclaimer)
                                } else {
                                    null
                                },
                            eventHandler = eventHandler,
                        ),
                    )
                // When contracted, take(0) below emits no Text, so only the show-more control
                // appears; when expanded, every item is shown.
                val limit = if (hideContentState.value == ShowHideContentState.CONTRACTED) 0 else postParaItems.size

                // The two callbacks are remembered and keyed on the state holder, so the same
                // lambda instances are reused across recompositions while they flip the saved
                // value.
                ShowHideContent(
                    showHideContentState = hideContentState.value,
                    onExpanded = remember(hideContentState) { { hideContentState.value = ShowHideContentState.EXPANDED } },
                    onContracted =
                        remember(
                            hideContentState,
                        ) { { hideContentState.value = ShowHideContentState.CONTRACTED } },
                    modifier = Modifier.fillMaxWidth(),
                    seeMoreText = stringResource(id = R.string.housing_connector_show_more),
                    seeLessText = stringResource(id = R.string.housing_connector_show_less),
                    expansionIconType = ExpansionIconType.Trailing,
                ) {
                    postParaItems.take(limit).forEach {
                        Text(
                            text = it,
                            style = Constellation.textStyle.bodySmall,
                        )
                    }
                }
            } else {
                // Without an interior break, the whole trimmed text becomes a single row with both
                // the label prefix and, when a link exists, the disclaimer.
                val preParaText = SpannedString.valueOf(spanned.subSequence(trimStart, trimEnd))
                ScreenCriteriaItem(
                    string =
                        spannedToAnnotatedString(
                            string = preParaText,
                            label = stringResource(R.string.housing_connector_additional),
                            disclaimer = if (hasLink) stringResource(R.string.housing_connector_additional_disclaimer) else null,
                            eventHandler = eventHandler,
                        ),
                )
            }
        }
    }
}

/**
 * Builds the text as "label " followed by the span text's plain characters, copies the supported
 * spans onto it, then appends the disclaimer. It is composable because link listeners use
 * remember.
 */
@Composable
private fun spannedToAnnotatedString(
    string: Spanned,
    label: String? = null,
    disclaimer: String? = null,
    eventHandler: ((HdpUserEvent) -> Unit)? = null,
) = AnnotatedString.Builder()
    .apply {
        // The space after the label is why the offset below is the label length plus one.
        if (label != null) append("$label ")

        // All span positions shift by this amount. With a 10-character label the offset is 11, so
        // a span at 0..5 becomes 11..16; with no label it is 0.
        val labelOffset = label?.let { it.length + 1 } ?: 0
        append(string.toString())

        // Fetching spans as Any returns every span type. Only StyleSpan, UnderlineSpan and URLSpan
        // match the when below, and others are skipped without a style.
        string.getSpans(0, string.length, Any::class.java).forEach { span ->
            val spanStart = string.getSpanStart(span) + labelOffset
            val spanEnd = string.getSpanEnd(span) + labelOffset

            when (span) {
                is StyleSpan -> {
                    // Bold and bold-italic map to the bold text style; italic and normal map to
                    // plain bodySmall, so italics are not shown as italic.
                    when (span.style) {
                        Typeface.BOLD, Typeface.BOLD_ITALIC ->
                            addStyle(
                                Constellation.textStyle.bodySmallBold.toSpanStyle(),
                                spanStart,
                                spanEnd,
                            )

                        else ->
                            addStyle(
                                Constellation.textStyle.bodySmall.toSpanStyle(),
                                spanStart,
                                spanEnd,
                            )
                    }
                }
                is UnderlineSpan -> {
                    addStyle(
                        Constellation.textStyle.bodySmall
                            .toSpanStyle()
                            .copy(textDecoration = TextDecoration.Underline),
                        spanStart,
                        spanEnd,
                    )
                }
                is URLSpan -> {
                    // The URL from the HTML anchor becomes the link target, and the listener
                    // reports the clicked annotation's own URL.
                    val link = span.url
                    // The listener is remembered and keyed on eventHandler. A tap emits
                    // OnHousingConnectorUrlClick, and a null handler makes the tap do nothing. The
                    // cast holds because the annotation added below is always a
                    // LinkAnnotation.Url.
                    val eventCallback: LinkInteractionListener =
                        remember(eventHandler) {
                            LinkInteractionListener {
                                eventHandler?.invoke(
                                    OnHousingConnectorUrlClick(
                                        url = (it as LinkAnnotation.Url).url,
                                    ),
                                )
                            }
                        }
                    // Because a listener is supplied, Compose passes taps to it instead of opening
                    // the URL itself; the link draws in the link colour with an underline.
                    addLink(
                        LinkAnnotation.Url(
                            url = link,
                            styles =
                                TextLinkStyles(
                                    style =
                                        Constellation.textStyle.bodySmall
                                            .toSpanStyle()
                                            .copy(
                                                color = Constellation.color.text.link,
                                                textDecoration = TextDecoration.Underline,
                                            ),
                                ),
                            linkInteractionListener = eventCallback,
                        ),
                        start = spanStart,
                        end = spanEnd,
                    )
                }
            }
        }

        // withStyle applies fine print in the subtle colour only to the appended newline and
        // disclaimer, leaving the earlier text unchanged.
        disclaimer?.let { disclaimerStr ->
            withStyle(
                style =
                    Constellation.textStyle.finePrint
                        .toSpanStyle()
                        .copy(color = Constellation.color.text.subtle),
            ) {
                append("\n$disclaimerStr")
            }
        }
    }.toAnnotatedString()

/**
 * Lays out one checkmark row; top alignment keeps the icon beside the first line when the text
 * wraps.
 */
@Composable
private fun ScreenCriteriaItem(
    string: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The checkmark drawable comes from the design library's resources, not this module's R.
        val check = com.galvedex.android.constellation.lib.R.drawable.ic_cn_checkmark_filled
        Icon(
            painter = painterResource(check),
            contentDescription = stringResource(id = R.string.housing_connector_check_mark_icon),
            modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
            tint = Constellation.color.icon.feedback.success.hero,
        )
        // Styles inside the annotated string override this base bodySmall style where they apply.
        Text(
            text = string,
            style = Constellation.textStyle.bodySmall,
        )
    }
}
