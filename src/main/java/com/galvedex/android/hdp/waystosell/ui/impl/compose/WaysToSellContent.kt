/*
 * Renders a titled hub section that lists each selling option from a WaysToSellState as a row with
 * an icon and a text block. WaysToSellContent walks the list. WayToSellContent lays out one
 * option's title, description and call-to-action button. WaysToSellDescription chooses between a
 * plain description and a rich one assembled by descriptionBuilder. The only way a click leaves
 * this file is through the supplied eventHandler, which receives an OnSelectWaysToSellLinkClick
 * carrying the resolved URL and the option's upsell, tracking and CTA type fields.
 */
package com.galvedex.android.hdp.waystosell.ui.impl.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.waystosell.ui.OwnerOptionsDescriptionData
import com.galvedex.android.hdp.waystosell.ui.WaysToSellData
import com.galvedex.android.hdp.waystosell.ui.WaysToSellState
import com.galvedex.android.hdp.waystosell.ui.impl.utils.PriceFormatterUtil
import com.galvedex.android.off.market.hdp.android.pub.event.OnSelectWaysToSellLinkClick

@Composable
internal fun WaysToSellContent(state: WaysToSellState, modifier: Modifier = Modifier, eventHandler: (HdpUserEvent) -> Unit) {
    // The header shows the state's title string. The same eventHandler goes to the container and
    // down to every option row, so all clicks reach one handler.
    HubContainer(
        modifier = modifier,
        type = null,
        eventHandler = eventHandler,
        header = { HdpModuleTextTitle(stringResource(id = state.titleResourceId)) },
        content = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows appear in list order, one per entry. An empty list still draws the
                    // header, with an empty body below it.
                    state.waysToSellList.forEach { wayToSell ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = Constellation.size.spacing.tightest),
                            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
                            verticalAlignment = Alignment.Top
                        ) {
                            // A null contentDescription makes the icon decorative for
                            // accessibility services, so the option's title text is what describes
                            // it.
                            Image(
                                painter = painterResource(id = wayToSell.iconResourceId),
                                contentDescription = null,
                                modifier = Modifier.size(size = Constellation.size.dimension.icon.xl)
                            )
                            WayToSellContent(
                                data = wayToSell, eventHandler = eventHandler
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Lays out one option as a vertical stack: title, description, then button. ctaUrl is computed in
 * the composable body, and the click lambda captures the value from the most recent composition.
 */
@Composable
private fun WayToSellContent(data: WaysToSellData, eventHandler: (HdpUserEvent) -> Unit) {
    // A CTA URL resource takes precedence over the plain URL
    val ctaUrl = data.ctaUrlResourceId?.let { stringResource(id = it) } ?: data.ctaUrl
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(id = data.titleResourceId),
            style = Constellation.textStyle.bodyBold
        )
        // The Spacer is given top padding rather than a height, which leaves a gap of the tightest
        // spacing token between the title and the description.
        Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.tightest))
        WaysToSellDescription(data)
        // Zero padding strips the bare button's inner insets so its label starts at the same edge
        // as the title and description.
        ConfigurableBareButton(
            state = ButtonState(
                text = stringResource(id = data.ctaTextResourceId),
            ),
            values = PaddingValues(0.dp),
            onClick = {
                eventHandler(
                    OnSelectWaysToSellLinkClick(
                        ctaUrl.orEmpty(),
                        data.upsellType,
                        data.trackingToken,
                        data.ctaType
                    )
                )
            }
        )
    }
}

/**
 * Builds the text in a fixed order: description, price prefix, a literal space, the formatted
 * price, then the suffix. Only the price span is bold. For example, with a prefix P, a price X and
 * a suffix S, the tail reads P, then a space, then a bold X, then S.
 */
@Composable
private fun descriptionBuilder(data: OwnerOptionsDescriptionData?): AnnotatedString {
    return buildAnnotatedString {
        append(data?.descriptionResourceId?.let { stringResource(id = it) })
        append(data?.priceTextPrefixResourceId?.let { stringResource(id = it) })
        append(" ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(PriceFormatterUtil.formatPrice(data?.price))
        }
        append(data?.priceTextSuffixResourceId?.let { stringResource(id = it) })
    }
}

@Composable
internal fun WaysToSellDescription(wayToSell: WaysToSellData) {
    // The rich, price-bearing text is used whenever ownerOptionsDescriptionData is present.
    // Otherwise descriptionResourceId is resolved, so it must name a valid string resource
    // whenever that data is null.
    if (wayToSell.ownerOptionsDescriptionData != null) {
        Text(
            descriptionBuilder(wayToSell.ownerOptionsDescriptionData),
            style = Constellation.textStyle.body
        )
    } else {
        Text(
            stringResource(id = wayToSell.descriptionResourceId),
            style = Constellation.textStyle.body
        )
    }
}
