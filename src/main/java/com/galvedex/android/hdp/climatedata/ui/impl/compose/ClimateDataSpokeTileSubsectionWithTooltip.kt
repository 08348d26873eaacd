/*
 * Renders one climate data tile subsection: an optional title row with an info icon that opens a
 * tooltip bottom sheet, then optional body text. Link clicks in both the tooltip description and
 * the body text become OnClimateDataSourceClicked events, which go to the caller through
 * onSourceClick. The tooltip's open state is saveable local state: tapping the icon sets it, and
 * dismissing the sheet clears it. LocalClimateRiskV3Enabled decides whether the body text goes
 * through the markdown renderer or plain Text.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.markdown.renderer.MarkdownRenderer

/**
 * Both the title row and the body text are optional. isHeading switches the title to the heading
 * style and marks it as a heading for accessibility.
 */
@Composable
internal fun ClimateDataSpokeTileSubsectionWithTooltip(
    title: String?,
    text: AnnotatedString?,
    tooltip: ClimateDataTooltipState?,
    modifier: Modifier = Modifier,
    onSourceClick: (HdpUserEvent) -> Unit = {},
    isHeading: Boolean = false
) {
    // Emits nothing when there is neither a non-blank title nor non-blank text, so no empty Column
    // takes up spacing.
    if (title.isNullOrBlank() && text?.text.isNullOrBlank()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            ) {
                Text(
                    text = it,
                    modifier = Modifier
                        .then(
                            if (isHeading) Modifier.semantics { heading() } else Modifier
                        ),
                    style = if (isHeading) {
                        Constellation.textStyle.headingXS
                    } else {
                        Constellation.textStyle.bodyBold
                    }
                )

                if (tooltip != null) {
                    // This flag is declared inside the tooltip branch, so it exists only while a
                    // tooltip is given. rememberSaveable keeps an open sheet open across
                    // configuration changes.
                    var isPopupVisible by rememberSaveable { mutableStateOf(false) }
                    // Rebuilt on each recomposition. Each link click is wrapped into an
                    // OnClimateDataSourceClicked event that carries the URL.
                    val annotatedDescription = buildAnnotatedDescription(
                        description = tooltip.description,
                        linkKeyword = tooltip.tooltipLinkText,
                        url = tooltip.tooltipLinkUrl,
                        onUrlClick = {
                            onSourceClick(ClimateDataSpokeEvent.OnClimateDataSourceClicked(url = it))
                        }
                    )
                    // Sized to the body text line height so it lines up with the title. Tapping it
                    // only sets the flag that shows the sheet below.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_info_outline),
                        contentDescription = tooltip.contentDescription,
                        modifier = Modifier
                            .withTypographyLineHeight(textStyle = Constellation.textStyle.body)
                            .clickable { isPopupVisible = true },
                        tint = Constellation.color.icon.link
                    )

                    if (isPopupVisible) {
                        TooltipBottomSheet(
                            tooltipTitle = tooltip.title,
                            tooltipText = annotatedDescription,
                            onDismissTooltip = { isPopupVisible = false }
                        )
                    }
                }
            }
        }
        text?.let {
            // This is false unless an ancestor provides true.
            val isClimateRiskV3Enabled = LocalClimateRiskV3Enabled.current
            if (isClimateRiskV3Enabled) {
                // Only the plain text is passed, so any spans already in the AnnotatedString are
                // dropped and markdown syntax in the text drives the formatting.
                MarkdownRenderer(
                    rawText = it.text,
                    linkHandler = { url ->
                        onSourceClick(ClimateDataSpokeEvent.OnClimateDataSourceClicked(url = url))
                    },
                    scroll = false,
                )
            } else {
                Text(
                    text = it,
                    style = Constellation.textStyle.body
                )
            }
        }
    }
}

/**
 * Copies the description and turns the first occurrence of linkKeyword into a bold link, but only
 * when both url and keyword are non-blank. For example, the description "See the source report"
 * with the keyword "source" gives start 8 and end 14.
 */
@Composable
private fun buildAnnotatedDescription(
    description: AnnotatedString,
    linkKeyword: String?,
    url: String?,
    onUrlClick: (url: String) -> Unit
): AnnotatedString {
    return buildAnnotatedString {
        append(description)
        if (!url.isNullOrBlank() && !linkKeyword.isNullOrBlank()) {
            // indexOf is case-sensitive and returns -1 when the keyword is absent, which the check
            // below catches.
            val start = description.indexOf(linkKeyword)
            val end = start + linkKeyword.length
            // Only link the keyword when it occurs in the description
            if (start >= 0 && start < end) {
                // Because a linkInteractionListener is supplied, a click goes to onUrlClick rather
                // than to the platform URI handler opening the link.
                addLink(
                    LinkAnnotation.Url(
                        url = url,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = Constellation.color.text.link,
                                fontWeight = FontWeight.Bold
                            )
                        ),
                        linkInteractionListener = { _ ->
                            onUrlClick(url)
                        }
                    ),
                    start = start,
                    end = end
                )
            }
        }
    }
}
