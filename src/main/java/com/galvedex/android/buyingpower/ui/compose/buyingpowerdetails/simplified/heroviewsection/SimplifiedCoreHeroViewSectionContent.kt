/*
 * Draws the hero block of a buying power details screen: a title, a large dollar amount, an
 * optional underlined tooltip link and a cash meter, stacked in one column. The first three pieces
 * each sit in a SimplifiedCoreShimmerBox fed the same loading state, so they share one loading
 * look, while the meter gets that state directly. A null hero still lays out, with empty text and
 * an amount of "0". A tap on the link becomes a single event handed to the caller's onEvent
 * handler.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.data.local.BuyAbilityTelemetryData
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreShimmerBox
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Every parameter except hero has a default; with onEvent left null, taps on the link do nothing,
 * and state starts as IDLE.
 */
@Composable
fun SimplifiedCoreHeroViewSectionContent(
    modifier: Modifier = Modifier,
    hero: BuyingPowerDetailsHero?,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    onEvent: ((BuyingPowerEvent) -> Unit)? = null,
    isSmallScreen: Boolean = false,
    showCTA: Boolean = true,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SimplifiedCoreShimmerBox(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            state = state,
        ) {
            Text(
                text = hero?.title ?: "",
                modifier = Modifier.defaultMinSize(minWidth = Constellation.size.dimension.obj.md * 3),
                style = Constellation.textStyle.bodyBold,
            )
        }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))

        SimplifiedCoreShimmerBox(
            Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            state = state,
        ) {
            // The Row pairs a smaller, downward-offset dollar sign with the headingXL amount.
            // removePrefix drops only one leading "$", so "$1,250.00" shows as "1,250.00". A value
            // without that prefix shows unchanged, and a missing hero, price or fullValue shows
            // "0".
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .defaultMinSize(minWidth = Constellation.size.spacing.looser * 5),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.dollar_sign),
                    style = Constellation.textStyle.headingSmall,
                    color = Constellation.color.text.express.insight.hero,
                    modifier = Modifier.offset(
                        y = Constellation.size.spacing.tighter
                    ),
                )

                // The dollar sign is shown separately, so it is stripped from the value
                Text(
                    text = hero?.price?.fullValue?.removePrefix("$") ?: "0",
                    style = Constellation.textStyle.headingXL,
                    color = Constellation.color.text.express.insight.hero,
                )
            }
        }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
        // When showCTA is false, the whole box and its shimmer are left out, but the spacer above
        // it still takes up height.
        if (showCTA) SimplifiedCoreShimmerBox(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            state = state,
        ) {
            Text(
                text = hero?.educationTooltipButton?.text ?: "",
                modifier = Modifier
                    .clickable {
                        // The handler reads educationTooltipButton again at tap time, so a tap
                        // with no button sends nothing. Otherwise it sends OnBuyAbilityButtonClick
                        // with that button and a DataDog telemetry payload typed as the hero "what
                        // this means" tap.
                        hero?.educationTooltipButton?.let { buyAbilityClickButton ->
                            onEvent?.invoke(
                                BuyingPowerEvent.OnBuyAbilityButtonClick(
                                    buyAbilityClickButton = buyAbilityClickButton,
                                    telemetryData = BuyAbilityTelemetryData.DataDog(
                                        BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_HERO_WHAT_THIS_MEANS_TAPPED
                                    )
                                )
                            )
                        }
                    }
                    .align(Alignment.CenterHorizontally)
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.md * 2),
                color = Constellation.color.text.subtle,
                textDecoration = TextDecoration.Underline,
                style = Constellation.textStyle.bodySmallBold,
            )
        }

        // The meter is not wrapped in a shimmer box. It gets the loading state and isSmallScreen
        // itself, and a null hero passes it a null meter.
        SimplifiedCoreBuyingPowerCashMeter(
            meter = hero?.cashMeter,
            state = state,
            isSmallScreen = isSmallScreen,
        )
    }
}
