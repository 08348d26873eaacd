/*
 * Renders the for-sale data chip: an optional price-change tag, the price and unit summary with an
 * optional BuyAbility badge, and the address, stacked in a column inside a box that can overlay a
 * centered loading spinner. ForSaleDataChip reports through the caller's event handler once when
 * it enters composition and again whenever the expansion behavior changes. It passes the sheet
 * offset lambda down to the address, so address wrapping follows the sheet's position. Sections
 * whose state is null are skipped, except that a missing price section reserves fixed-height space
 * while loading.
 */
package com.galvedex.android.hdp.datachip.ui.composable

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.hdp.composeutilities.getDeeplinkUri
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.datachip.ui.telemetry.OnDataChipLoadedEvent
import com.galvedex.android.hdp.datachip.ui.util.canExpandDataChipContent
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.AddressInfo
import com.galvedex.android.hdp.framework.ui.compose.BuyAbilityBadge
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnit
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.asTagType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

/**
 * Fully populated sample state; with this data the price-change tag reads "Price cut: $10K", built
 * from the prefix and change text.
 */
private val EXAMPLE_STATE =
    DataChipState(
        priceAndUnitState =
            PriceAndUnitState(
                dataChipInfoState = PriceInfoState(price = TextState("$450,000")),
                unitInfoState =
                    UnitInfoState(
                        text1 = TextWithSuffix(TextState("2"), " bd"),
                        text2 = TextWithSuffix(TextState("2.5"), " ba"),
                        text3 = TextWithSuffix(TextState("1,248"), " sqft"),
                    ),
            ),
        priceChangeAndAddressState =
            PriceChangeAndAddressState(
                priceChange = PriceChangeState.PriceCut(priceChangePrefix = "Price cut:", priceChange = TextState("$10K")),
                addressState = AddressState("123 Baxter Lane, Seattle, WA 98101"),
            ),
        refiInfoState = RefiInfoState("Refi:", "$1900/mo", "Get pre-qualified")
    )

/**
 * Top-level chip; state drives every section, expansionState defaults to DEFAULT, and sheetOffset
 * may be null, which the address treats as always expandable.
 */
@Composable
fun ForSaleDataChip(
    modifier: Modifier = Modifier,
    state: DataChipState,
    expansionState: BottomSheetExpansionBehavior = BottomSheetExpansionBehavior.DEFAULT,
    sheetOffset: (()-> Float)? = null,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Read on each composition, but the expansion effect keeps the value from when it last
    // launched, because the URL is not one of its keys.
    val referralUrl = getDeeplinkUri()
    // Keyed on expansionState, so it fires on first composition, reporting the initial behavior,
    // and again after each change to a different value.
    LaunchedEffect(expansionState) {
        eventHandler.invoke(
            OnChipExpansionChanged(
                expansionState,
                referralUrl
            )
        )
    }
    // The Unit key makes this fire once each time the chip enters composition; recompositions do
    // not resend it.
    LaunchedEffect(Unit) {
        eventHandler.invoke(OnDataChipLoadedEvent)
    }

    // A Box, not a plain column, lets the spinner sit over the content instead of pushing it down.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.tighter),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.testTag("FOR_SALE_DATA_CHIP_TEST_TAG"),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null priceChangeAndAddressState hides both this tag and the address below.
            PriceChangeTag(
                state.priceChangeAndAddressState?.priceChange
            )

            DisplayPriceAndUnit(
                state = state,
                modifier = Modifier.fillMaxWidth()
            )

            DisplayAddress(
                state = state.priceChangeAndAddressState?.addressState,
                sheetOffset = sheetOffset
            )
        }
        // The spinner is drawn over whatever sections are present; it does not replace them.
        if (state.showLoadingIndicator) {
            IndeterminateCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun DisplayPriceAndUnit(
    state: DataChipState,
    modifier: Modifier = Modifier
) {
    val priceAndUnitState = state.priceAndUnitState
    // The price column is shown whenever price data exists, even while loading.
    if (priceAndUnitState != null) {
        // The price and units sit above the BuyAbility badge, which shows only with a label; a
        // BuyAbility 2 chip draws it as the hero badge.
        Column(
            modifier = modifier.padding(bottom = Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(bottomSheetVerticalSpacing),
        ) {
            PriceAndUnit(state = priceAndUnitState)
            // The badge appears only when a label is set; isBuyAbility2Enabled only switches its
            // hero form.
            state.buyAbilityChipLabel?.let { label ->
                BuyAbilityBadge(label = label, hero = state.isBuyAbility2Enabled)
            }
        }
    } else {
        // With no price data, a loading chip reserves a 60 dp square so the box keeps room for the
        // centered spinner; with no data and no loading, nothing is drawn.
        if (state.showLoadingIndicator) {
            Spacer(modifier = Modifier.size(customPriceInfoLoadingIndicatorHeight))
        }
    }
}

/**
 * A null address state renders nothing.
 */
@Composable
fun DisplayAddress(
    state: AddressState?,
    sheetOffset: (() -> Float)? = null
) {
    if (state != null) {
        // The address may wrap once the sheet offset lambda says the chip can expand; without a
        // lambda it always may.
        AddressInfo(
            addressState = state,
            multiline = canExpandDataChipContent(sheetOffset),
            weight = FontWeight.Normal,
            style = Constellation.textStyle.body
        )
    }
}

@Composable
private fun PriceChangeTag(state: PriceChangeState?) {
    if (state != null) {
        // A content description is set only when the price change supplies one; otherwise this
        // modifier adds none.
        val priceChangeTagDesc =
            Modifier
                .semantics { state.priceChange.contentDescription?.let { contentDescription = it } }
                .padding(
                    bottom = Constellation.size.spacing.tighter,
                ).testTag("FOR_SALE_DATA_CHIP_PRICE_CHANGE_TEST_TAG")
        // Prefix and change text are joined with one space, so "Price cut:" and "$10K" become
        // "Price cut: $10K"; the tag type comes from the state.
        SmallTag(
            text = "${state.priceChangePrefix} ${state.priceChange.text}",
            tagType = state.asTagType(),
            modifier = priceChangeTagDesc
        )
    }
}

/**
 * Gap between the price/unit block and the BuyAbility badge.
 */
private val bottomSheetVerticalSpacing = 6.dp
/**
 * Height and width of the placeholder used while price data is loading.
 */
private val customPriceInfoLoadingIndicatorHeight = 60.dp
