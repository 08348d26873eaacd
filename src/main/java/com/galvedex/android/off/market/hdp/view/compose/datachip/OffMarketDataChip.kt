/*
 * Draws the compact data chip for an off-market home: an optional sale-status tag, the
 * price-and-unit block and the address, stacked in a column, with a centered spinner over them
 * while loading. OffMarketDataChip reads all content from a DataChipState and reports through
 * eventHandler: a loaded event once when it enters composition, and an expansion event each time
 * the sheet expansion state changes. DisplayOffMarketPriceAndUnit draws the price block, picking
 * its text style from screen orientation. When there is no price state, it shows a spacer
 * placeholder only while loading.
 */
package com.galvedex.android.off.market.hdp.view.compose.datachip

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.composable.DisplayAddress
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.datachip.ui.telemetry.OnDataChipLoadedEvent
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnitVertical
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImageTag
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri
import com.galvedex.android.ui.controls.R as UiControlsR

/**
 * A fully populated state: a price with a prefix and three unit values, each keeping its number
 * and its suffix as separate fields.
 */
private val EXAMPLE_STATE = DataChipState(
    priceAndUnitState = PriceAndUnitState(
        dataChipInfoState = PriceInfoState(price = TextState("\$450,000"),
            pricePrefix = "Zestimate:"),
        unitInfoState = UnitInfoState(
            text1 = TextWithSuffix(text = TextState("2"), suffix = " bd"),
            text2 = TextWithSuffix(text = TextState("2.5"), suffix = " ba"),
            text3 = TextWithSuffix(text = TextState("1,248"), suffix = " sqft")
        )
    , )
)

/**
 * A null expansionState is reported as DEFAULT. statusBarHeightProvider is used only by
 * DisplayAddress.
 */
@Composable
internal fun OffMarketDataChip(
    state: DataChipState,
    modifier: Modifier = Modifier,
    expansionState: BottomSheetExpansionBehavior? = BottomSheetExpansionBehavior.DEFAULT,
    statusBarHeightProvider: (() -> Float)? = null,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Read during composition and captured by the effect below. Since the URL is not an effect
    // key, a change in it alone does not report again.
    val referralUrl = getDeeplinkUri()
    // Keyed on expansionState, so it runs on first composition and again each time the sheet
    // expansion changes, reporting the new state (the default one when none is given) with the
    // current referral URL.
    LaunchedEffect(expansionState) {
        eventHandler(OnChipExpansionChanged(expansionState ?: BottomSheetExpansionBehavior.DEFAULT, referralUrl))
    }
    // Keyed on Unit, so it fires once each time the chip enters composition and never on
    // recomposition.
    LaunchedEffect(Unit) {
        eventHandler(OnDataChipLoadedEvent)
    }
    // The negative offset moves the drawn chip up by the default spacing without changing its
    // measured size, so it can overlap what sits above it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.tighter)
            .offset(y = -Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OFF_MARKET_DATA_CHIP_TEST_TAG"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes the column fill the row's width left after measuring its other
            // children.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                state.saleStatusAndMoreState?.saleStatusState?.let { saleStatusState ->
                    val saleStatusText = saleStatusState.saleStatusText
                    val bitmapResource = saleStatusState.bitmapResource

                    // The tag needs both text and icon. If either is null, nothing is drawn in its
                    // place.
                    if (saleStatusText != null && bitmapResource != null) {
                        MediaImageTag(
                            state = MediaImageTagState(
                                text = saleStatusText,
                                statusIconResId = bitmapResource,
                                backgroundColorResId = UiControlsR.color.black_transparent_40,
                                fontColorResId = ConstellationR.color.text_white,
                            )
                        )
                    }
                }

                // Draws nothing here when there is no price state and no loading, so the address
                // then sits directly under the tag.
                DisplayOffMarketPriceAndUnit(state)
                // The address state may be null and is passed as is.
                DisplayAddress(state.priceChangeAndAddressState?.addressState, statusBarHeightProvider)
            }
        }
        // Drawn after the Row in the same Box, so the spinner is layered over the chip content
        // rather than replacing it.
        if (state.showLoadingIndicator) {
            IndeterminateCircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.Center))
        }
    }
}

@Composable
private fun DisplayOffMarketPriceAndUnit(state: DataChipState, modifier: Modifier = Modifier) {
    val priceAndUnitState = state.priceAndUnitState
    priceAndUnitState?.let {
        PriceAndUnitVertical(
            modifier = modifier.padding(bottom = Constellation.size.spacing.tighter),
            state = it,
            // In portrait the price takes the small heading style; otherwise the chip's own.
            style = if (LocalConfiguration.current.orientation
                == Configuration.ORIENTATION_PORTRAIT
            ) {
                Constellation.textStyle.headingSmall.copy(
                    fontSize = Constellation.textStyle.headingSmall.fontSize,
                    lineHeight = Constellation.textStyle.headingSmall.lineHeight,
                )
            } else {
                null
            },
            priceStyle = Constellation.textStyle.body,
            weight = FontWeight.Bold,
            unitTextSize = Constellation.textStyle.body.fontSize.value.dp,
            unitSpacing = Constellation.size.spacing.default,
        )
    } ?: run {
        // Runs only when priceAndUnitState is null. While loading, a square spacer of looser
        // spacing reserves height under the spinner.
        if (state.showLoadingIndicator) {
            Spacer(modifier = Modifier.size(Constellation.size.spacing.looser))
        }
    }
}
