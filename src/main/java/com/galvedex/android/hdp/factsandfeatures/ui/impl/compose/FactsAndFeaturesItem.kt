/*
 * Renders one facts-and-features row with a bullet glyph, the item's text and an optional info
 * icon. When the state carries a link, the text is drawn underlined in the link color and is
 * clickable. A click becomes one of two user events passed to eventHandler. Without a link, the
 * text is plain. isExpanded only changes the line limit. Tooltip visibility is local remembered
 * state that the icon sets and the sheet's dismiss callback clears.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.factsandfeatures.domain.FafLinkType
import com.galvedex.android.hdp.factsandfeatures.ui.FafItemState
import com.galvedex.android.hdp.factsandfeatures.ui.event.OnFafThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.factsandfeatures.ui.impl.R
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mediastream.ui.event.OnVirtualTourClicked

@Composable
fun FactsAndFeaturesItem(
    state: FafItemState,
    eventHandler: (HdpUserEvent) -> Unit,
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(
                start = Constellation.size.spacing.tighter,
                top = Constellation.size.spacing.tightest
            )
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        Text(
            text = "\u2022",
            modifier = Modifier
                .padding(end = Constellation.size.spacing.tighter)
                .wrapContentHeight(),
            style = Constellation.textStyle.body,
        )

        // Copying the link into a local lets the null check smart-cast it, so the click lambda can
        // read link.type and link.url without more null handling.
        val link = state.link
        if (link != null) {
            // maxLines is Int.MAX_VALUE when expanded and 1 when collapsed, so a collapsed row
            // shows only the first line of a long fact.
            ClickableText(
                text = AnnotatedString(
                    text = state.text,
                    spanStyle = SpanStyle(
                        color = Constellation.color.text.link,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                style = Constellation.textStyle.body,
                maxLines = if(isExpanded) { Int.MAX_VALUE } else { 1 },
                onClick = {
                    eventHandler(if (link.type == FafLinkType.VIRTUAL_TOUR_ZILLOW) {
                        // For the one link type checked here, the link URL is sent as
                        // backgroundImageUrl of the media-stream virtual tour event.
                        OnVirtualTourClicked(
                            backgroundImageUrl = link.url
                        )
                    } else {
                        // Every other link type, including any value added to FafLinkType later,
                        // is sent as a third-party tour event carrying only the URL.
                        OnFafThirdPartyVirtualTourClicked(link.url)
                    })
                }
            )
        } else {
            // This uses the same expanded and collapsed line limit as the link branch, so rows
            // with and without links truncate alike.
            Text(
                text = state.text,
                modifier = Modifier.wrapContentHeight(),
                style = Constellation.textStyle.body,
                maxLines = if(isExpanded) { Int.MAX_VALUE } else { 1 },
            )
        }

        val tooltip = state.tooltip
        if (tooltip != null) {
            // The flag is remembered inside the tooltip branch, so it is forgotten and restarts as
            // false if the tooltip goes null and later returns.
            val showTooltip = remember { mutableStateOf(false) }
            // The bottom sheet stays in composition only while the flag is true, and dismissing it
            // clears the flag, which removes the sheet.
            if (showTooltip.value) {
                TooltipBottomSheet(
                    tooltipTitle = tooltip.title,
                    tooltipText = AnnotatedString(tooltip.message),
                    onDismissTooltip = { showTooltip.value = false },
                )
            }
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
                contentDescription = stringResource(R.string.tooltip_icon_content_description, state.text),
                modifier = Modifier
                    .padding(start = Constellation.size.spacing.tightest)
                    .clickable {
                        showTooltip.value = true
                    },
                tint = Constellation.color.icon.link
            )
        }
    }
}
