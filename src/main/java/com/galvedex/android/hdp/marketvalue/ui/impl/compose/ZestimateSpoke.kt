/*
 * Renders a property's market-value card in Compose, picking a full layout or an empty-state
 * layout from the given state. In the full layout, each labelled section shows a value under a
 * title, with an optional info icon that opens a bottom-sheet tooltip. Tooltip bodies are
 * assembled from HTML string resources, tagged clickable links and bullet lists into one
 * AnnotatedString. Clicking a link passes its tag up to the card, which maps it to a user event
 * for the caller's handler and closes the tooltip. Each section keeps its own tooltip visibility
 * in remembered local state.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.hdp.marketvalue.ui.event.OnUpdateHomeFactsClicked
import com.galvedex.android.hdp.marketvalue.ui.event.OnZestimateLearnModeClicked
import com.galvedex.android.hdp.marketvalue.ui.impl.R

@Composable
private fun AppendAsHtml(
    builder: AnnotatedString.Builder,
    htmlText: String,
    trimEnd: Boolean = false,
) {
    // HTML is parsed to an Android Spanned and then converted, keeping only bold styling. With
    // trimEnd, trailing whitespace such as paragraph line breaks is cut off so the text does not
    // end in blank lines. The trimmed CharSequence is wrapped back into a SpannedString because
    // toAnnotatedString is defined on Spanned.
    val nativeHtmlAsAnnotatedString = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        .let { if (trimEnd) SpannedString.valueOf(it.trimEnd()) else it }
        .toAnnotatedString()
    builder.append(nativeHtmlAsAnnotatedString)
}

/**
 * Entry point for the compose variant of Zestimate/Market Value spoke. Delegates actual work to
 * other composables based state variant.
 */
@Composable
fun ZestimateSpoke(
    state: ZestimateState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Only the info variant receives the event handler, because the empty variant's tooltip has no
    // links.
    when (state) {
        is ZestimateState.ZestimateInfo -> ZestimateSpokeWithInfo(state, modifier, eventHandler)
        is ZestimateState.ZestimateNotAvailable -> ZestimateSpokeEmpty(state, modifier)
    }
}

@Composable
fun ZestimateSpokeWithInfo(
    state: ZestimateState.ZestimateInfo,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Tags here must match the strings passed as linkUrl to AppendLink. For example, "updateHome"
    // yields an event only when claimHomeUrl is non-null. Unknown tags map to null, and no event
    // is sent.
    val onLinkClick: (String) -> Unit = { tag ->
        when (tag) {
            "updateHome" -> state.claimHomeUrl?.let { OnUpdateHomeFactsClicked(claimHomeUrl = it) }
            "learnMore" -> OnZestimateLearnModeClicked(learnMoreUrl = state.learnMoreUrl)
            else -> null
        }.let {
            if (it != null) {
                eventHandler(it)
            }
        }
    }
    HdpSpokeCard(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tag router is passed as the section's link callback, so a link clicked inside a
            // tooltip both emits the event and closes that tooltip.
            ZestimateSpokeZestimateSection(state, onDismissTooltip = onLinkClick)
            ZestimateSpokeSalesRangeSection(state)
            ZestimateSpokeRentZestimateSection(state, onDismissTooltip = onLinkClick)
            // The trailing lambda is empty, so the chart's callback does nothing here.
            MarketValueChart(state, color = state.zestimateThemeColorProvider()) {}
            Spacer(Modifier.height(Constellation.size.spacing.default))
            ZestimateTableView(state.priceHistory)
        }
    }
}

/**
 * A section shows the info icon only when both tooltipBody and onTap are given. The bottom sheet
 * additionally needs tooltipTitle and isTooltipVisible. Visibility is owned by the caller: this
 * function never changes it and only reports taps and dismissals through the callbacks.
 */
@Composable
internal fun ZestimateSpokeSection(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    tooltipTitle: String? = null,
    isTooltipVisible: Boolean = false,
    onDismissTooltip: (() -> Unit)? = null,
    onTap: (() -> Unit)? = null,
    tooltipBody: (@Composable () -> AnnotatedString)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title,
                style = Constellation.textStyle.body,
            )
            if (tooltipBody != null && onTap != null) {
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
                    contentDescription = title,
                    modifier = Modifier.clickable(onClick = onTap),
                    tint = Constellation.color.icon.link
                )
            }
        }
        Text(value, style = Constellation.textStyle.bodyBold)
        HorizontalLineDivider(
            modifier = Modifier.padding(vertical = Constellation.size.spacing.default)
        )
    }
    // The sheet is emitted after the Column rather than inside it, so it is not part of the
    // section's vertical layout.
    if (tooltipBody != null && isTooltipVisible && tooltipTitle != null) {
        TooltipBottomSheet(
            tooltipTitle = tooltipTitle,
            tooltipText = tooltipBody(),
            onDismissTooltip = { onDismissTooltip?.invoke() }
        )
    }
}

@Composable
fun ZestimateSpokeEmpty(
    state: ZestimateState.ZestimateNotAvailable,
    modifier: Modifier = Modifier,
    isTooltipVisible: Boolean = false,
) {
    // The local state shadows the parameter, which only seeds the first value. remember has no
    // key, so later changes to the parameter are ignored.
    var isTooltipVisible by remember { mutableStateOf(isTooltipVisible) }
    HdpSpokeCard(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(R.string.market_value_zestimate_label),
                    style = Constellation.textStyle.body,
                )
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
                    contentDescription = state.info,
                    modifier = Modifier.clickable { isTooltipVisible = true },
                    tint = Constellation.color.icon.link
                )
            }
            Text(state.info, style = Constellation.textStyle.bodyBold)
        }
        // This tooltip has no links, so the only way to close it is dismissing the sheet, which
        // resets the local flag.
        if (isTooltipVisible) {
            TooltipBottomSheet(
                tooltipTitle = stringResource(R.string.market_value_empty_zestimate_tooltip_title),
                tooltipText = run { buildNoZestimateTooltip() },
                onDismissTooltip = { isTooltipVisible = false },
            )
        }
    }
}

@Composable
fun ZestimateSpokeZestimateSection(
    state: ZestimateState.ZestimateInfo,
    isTooltipVisible: Boolean = false,
    onDismissTooltip: ((String) -> Unit)? = null,
) {
    // This is the same seeding pattern as the empty card. Dismissing the sheet only hides it,
    // while onDismissTooltip is called only with a link tag after a link click.
    var isTooltipVisible by remember { mutableStateOf(isTooltipVisible) }
    return ZestimateSpokeSection(
        title = stringResource(R.string.market_value_zestimate_label),
        value = state.formattedZestimate,
        tooltipTitle = stringResource(R.string.market_value_zestimate_tooltip_title),
        isTooltipVisible = isTooltipVisible,
        onDismissTooltip = { isTooltipVisible = false },
        onTap = { isTooltipVisible = true },
        tooltipBody = {
            buildZestimateTooltip(
                canClaimHome = state.claimHomeUrl != null,
                onLinkClick = { linkTag ->
                    onDismissTooltip?.invoke(linkTag)
                    isTooltipVisible = false
                },
            )
        },
    )
}

@Composable
fun ZestimateSpokeSalesRangeSection(state: ZestimateState.ZestimateInfo) {
    // With no formatted range, the section is omitted entirely; it has no tooltip.
    state.formattedZestimateRange?.let { range ->
        ZestimateSpokeSection(
            title = stringResource(R.string.market_value_zestimate_range_label),
            value = range
        )
    }
}

@Composable
fun ZestimateSpokeRentZestimateSection(
    state: ZestimateState.ZestimateInfo,
    isTooltipVisible: Boolean = false,
    onDismissTooltip: ((String) -> Unit)? = null,
) {
    var isTooltipVisible by remember { mutableStateOf(isTooltipVisible) }
    // The visibility state is created before the null check, so it is remembered even when there
    // is no rent value and nothing is drawn.
    state.formattedRentZestimate?.let { zestimate ->
        ZestimateSpokeSection(
            title = stringResource(R.string.market_value_rent_zestimate_label),
            value = zestimate,
            tooltipTitle = stringResource(R.string.market_value_rent_zestimate_tooltip_title),
            isTooltipVisible = isTooltipVisible,
            onDismissTooltip = { isTooltipVisible = false },
            onTap = { isTooltipVisible = true },
            tooltipBody = {
                buildRentZestimateTooltip(
                    canClaimHome = state.claimHomeUrl != null,
                    onLinkClick = { linkTag ->
                        onDismissTooltip?.invoke(linkTag)
                        isTooltipVisible = false
                    },
                )
            },
        )
    }
}

/**
 * The pieces are appended in order: part1, the learn-more link, part2, the bullets and part3. The
 * update-facts link is appended last only when a claim URL exists. Without it, part3 is trimmed so
 * the tooltip does not end in blank lines.
 */
@Composable
private fun buildZestimateTooltip(
    canClaimHome: Boolean,
    onLinkClick: (String) -> Unit,
) = buildAnnotatedString {
    AppendAsHtml(this, stringResource(R.string.market_value_zestimate_tooltip_body_part1))
    AppendLink(
        builder = this,
        linkText = stringResource(R.string.market_value_zestimate_tooltip_learn_more_text),
        linkUrl = "learnMore",
        onLinkClick = onLinkClick,
    )
    AppendAsHtml(this, stringResource(R.string.market_value_zestimate_tooltip_body_part2))
    // AppendBullets is an extension on the builder and is called here with the
    // buildAnnotatedString receiver.
    AppendBullets(stringArrayResource(R.array.market_value_zestimate_tooltip_body_bullets))
    AppendAsHtml(
        this,
        stringResource(R.string.market_value_zestimate_tooltip_body_part3),
        trimEnd = !canClaimHome
    )
    if (canClaimHome) {
        AppendLink(
            builder = this,
            linkText = stringResource(R.string.market_value_zestimate_tooltip_update_facts_text),
            linkUrl = "updateHome",
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun buildRentZestimateTooltip(
    canClaimHome: Boolean,
    onLinkClick: (String) -> Unit,
) = buildAnnotatedString {
    // The rent tooltip uses the same trimming rule as the main tooltip: the body is trimmed only
    // when no link follows it.
    AppendAsHtml(
        this,
        stringResource(R.string.market_value_rent_zestimate_tooltip_body),
        trimEnd = !canClaimHome
    )
    if (canClaimHome) {
        AppendLink(
            builder = this,
            linkText = stringResource(R.string.market_value_zestimate_tooltip_update_facts_text),
            linkUrl = "updateHome",
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun buildNoZestimateTooltip() = buildAnnotatedString {
    AppendAsHtml(this, stringResource(R.string.market_value_empty_zestimate_tooltip_body))
    AppendBullets(
        stringArrayResource(R.array.market_value_empty_zestimate_tooltip_body_bullets)
    )
}

// Copies the text and turns bold style spans into the bold body text style.
@Composable
private fun Spanned.toAnnotatedString() = buildAnnotatedString {
    append(this@toAnnotatedString.toString())
    this@toAnnotatedString.getSpans(
        /* queryStart = */  0,
        /* queryEnd = */ this@toAnnotatedString.length,
        /* kind = */ Any::class.java
    ).forEach { span ->
        val start = this@toAnnotatedString.getSpanStart(span)
        val end = this@toAnnotatedString.getSpanEnd(span)
        // Every span kind is queried, but only bold StyleSpans are carried over; italics, URL
        // spans and all other spans are dropped.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(Constellation.textStyle.bodyBold.toSpanStyle(), start, end)
            }
        }
    }
}

@Composable
private fun AppendLink(
    builder: AnnotatedString.Builder,
    linkText: String,
    linkUrl: String,
    onLinkClick: (String) -> Unit,
) {
    // Links are drawn with the library's link styling at bold weight.
    val linkStyles = constellationTextLinkStyles(weight = FontWeight.Bold)
    // The listener is remembered per callback and tag pair, so it is rebuilt whenever either
    // changes. It reports the tag, not a URL.
    val linkListener = remember(onLinkClick, linkUrl) {
        LinkInteractionListener { onLinkClick(linkUrl) }
    }
    // The tag given to LinkAnnotation.Clickable is the linkUrl string, such as "learnMore", which
    // onLinkClick receives back.
    builder.withLink(LinkAnnotation.Clickable(linkUrl, linkStyles, linkListener)) {
        builder.append(linkText)
    }
    // The two newlines leave a blank line after every link, which is why a following HTML part
    // needs no leading break.
    builder.append("\n")
    builder.append("\n")
}

@Composable
fun AnnotatedString.Builder.AppendBullets(
    bullets: Array<String>
) {
    // The newlines before and after the list separate it from the surrounding text.
    append("\n")
    bullets.forEach { bullet ->
        withStyle(ParagraphStyle(textIndent = TextIndent(restLine = 22.sp))) {
            // A tab, the bullet glyph and two tabs set the gap between the glyph and the bullet
            // text on the first line.
            append("\t")
            append("•")
            append("\t")
            append("\t")
            append(bullet)
        }
    }
    append("\n")
}
