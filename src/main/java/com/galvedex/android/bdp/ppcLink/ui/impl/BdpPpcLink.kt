/*
 * Renders a clickable row with the state's link text followed by an inline link icon, styled from
 * the state's text style, and renders nothing when the link is null or empty. A click either sends
 * OnBuildingLinkClicked with the URL straight away or, when the state carries an interstitial,
 * sets a remembered flag that shows a bottom-sheet interstitial with the same URL and handler.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.galvedex.android.bdp.events.OnBuildingLinkClicked
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
internal fun BdpPpcLink(
    state: BdpPpcLinkState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // An empty string is treated like null, so a blank link shows neither the row nor the
    // interstitial.
    val ppcUrl = state.link?.takeIf { it.isNotEmpty() } ?: return

    val ppcInterstitial = state.ppcInterstitial
    // Remembered across recompositions so the sheet stays shown until its callback resets the
    // flag.
    val showInterstitial = remember { mutableStateOf(false) }

    Row(
        modifier = modifier.clickable {
            if (ppcInterstitial != null) {
                showInterstitial.value = true
            } else {
                eventHandler(OnBuildingLinkClicked(ppcUrl))
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The key appended to the string must match the key in inlineContent, or the icon is not
        // drawn.
        val inlineIconId = "INLINE_IMAGE_ID"

        val content = buildAnnotatedString {
            append(state.linkText)
            append(" ")
            appendInlineContent(inlineIconId)
        }

        // Placeholder sizes take sp, so the xs icon size is converted from dp using the current
        // density.
        val inlineContent = mapOf(
            inlineIconId to InlineTextContent(
                placeholder = Placeholder(
                    width = Constellation.size.dimension.icon.xs.toSp(),
                    height = Constellation.size.dimension.icon.xs.toSp(),
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                ),
                children = {
                    Icon(
                        painter = painterResource(id = com.galvedex.android.bdp.ui.R.drawable.ic_bdp_link),
                        contentDescription = "",
                        tint = Constellation.color.text.link
                    )
                }
            )
        )

        Text(
            text = content,
            color = Constellation.color.text.link,
            inlineContent = inlineContent,
            style = textStyleMapper(state.linkTextStyle)
        )
    }

    if (showInterstitial.value) {
        ppcInterstitial?.let {
            // The trailing lambda resets the flag, which removes the sheet on the next
            // recomposition.
            PpcBottomSheetInterstitialScreen(it, eventHandler, ppcUrl) {
                showInterstitial.value = false

            }
        }
    }

}

@Composable
private fun textStyleMapper(style: BdpPpcLinkState.PpcTextStyle): TextStyle = when (style) {
    BdpPpcLinkState.PpcTextStyle.BodyBold -> Constellation.textStyle.bodyBold
    BdpPpcLinkState.PpcTextStyle.CaptionBold -> Constellation.textStyle.bodyXSBold
}

@Composable
@ReadOnlyComposable
private fun Dp.toSp(): TextUnit {
    // this@toSp names the Dp receiver, so the Density conversion runs instead of this function
    // calling itself.
    return with(LocalDensity.current) { this@toSp.toSp() }
}
