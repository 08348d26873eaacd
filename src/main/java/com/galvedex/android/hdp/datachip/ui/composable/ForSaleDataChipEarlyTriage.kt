/*
 * The for-sale data chip with the price and units laid out vertically: a larger price in portrait,
 * bold unit text with dividers and the BuyAbility chip label beside them.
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
import com.galvedex.android.hdp.composeutilities.deeplinkUri
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.datachip.ui.telemetry.OnDataChipLoadedEvent
import com.galvedex.android.hdp.datachip.ui.util.canExpandDataChipContent
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.AddressInfo
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnitVertical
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

private val EXAMPLE_STATE =
    DataChipState(
        priceAndUnitState =
            PriceAndUnitState(
                priceInfoState = PriceInfoState(priceInfo = TextState("$450,000")),
                unitInfoState =
                    UnitInfoState(
                        bedroomInfo = TextWithSuffix(TextState("2"), " bd"),
                        bathroomInfo = TextWithSuffix(TextState("2.5"), " ba"),
                        areaInfo = TextWithSuffix(TextState("1,248"), " sqft"),
                    ),
            ),
        priceChangeAndAddressState =
            PriceChangeAndAddressState(
                priceChange = PriceChangeState.PriceCut(priceChangePrefix = "Price cut:", priceChange = TextState("$10K")),
                addressState = AddressState("123 Baxter Lane, Seattle, WA 98101"),
            ),
        refiInfoState = RefiInfoState("Refi:", "$1900/mo", "Get pre-qualified")
    )

@Composable
fun ForSaleDataChip(
    modifier: Modifier = Modifier,
    state: DataChipState,
    expansionState: BottomSheetExpansionBehavior = BottomSheetExpansionBehavior.DEFAULT,
    sheetOffset: (()-> Float)? = null,
    eventHandler: (HdpUserEvent) -> Unit
) {
    val referralUrl = deeplinkUri
    // Keyed on expansionState, so the effect restarts and reports once for each new expansion
    // value, not on every recomposition. The referral URL sent is the one read when the effect
    // launches.
    LaunchedEffect(expansionState) {
        eventHandler.invoke(
            OnChipExpansionChanged(
                expansionState,
                referralUrl
            )
        )
    }
    // Keyed on Unit, so the loaded event fires once each time the chip enters composition. It
    // fires again only if the chip leaves and re-enters.
    LaunchedEffect(Unit) {
        eventHandler.invoke(OnDataChipLoadedEvent)
    }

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
            // Top to bottom: price change tag, price and units, address. Each part is skipped when
            // its state is null.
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
        // The indicator is declared after the Column, so it draws on top of the chip content,
        // centered in the Box.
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
    if (priceAndUnitState != null) {
        // The buy-ability flag controls whether the price and unit block gets a border.
        val buyabilityChipLabel = state.buyAbilityChipLabel
        val showPriceAndUnitBorder = state.isBuyAbility2Enabled
        val tagContentSpacing: Dp = Constellation.size.spacing.tighter
        val addPaddingUnitInfo: Dp = hdpUnitInfoPaddingEarlyTriage
        // Larger price text in portrait, default style otherwise
        val priceInfoStyle: TextStyle? =
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Constellation.textStyle.headingSmall.copy(
                    fontSize = customPriceInfoFontSizeEarlyTriage,
                    lineHeight = customPriceInfoFontLineHeightEarlyTriage,
                )
            } else {
                // Null passes no style override in landscape. Only portrait gets the 30.sp size on
                // a 40.sp line height.
                null
            }
        val unitInfoStyle: TextStyle = Constellation.textStyle.body
        val unitInfoFontWeight = FontWeight.Bold
        // Divider padding follows the body font size
        val divider: Dp = Dp(Constellation.textStyle.body.fontSize.value)
        val floatDividerVisible = true
        val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(bottomSheetVerticalSpacing)
        PriceAndUnitVertical(
            modifier = modifier
                .padding(bottom = tagContentSpacing),
            priceAndUnitState = priceAndUnitState,
            buyAbilityChipLabel = buyabilityChipLabel,
            showPriceAndUnitBorder = showPriceAndUnitBorder,
            enablePriceWithTag = true,
            applyPriceChangeTagVerticalLayout = false,
            paddingUnitInfo = addPaddingUnitInfo,
            priceInfoStyle = priceInfoStyle,
            unitInfoStyle = unitInfoStyle,
            tierAbbreviationFontWeight = unitInfoFontWeight,
            unitDividerPadding = divider,
            showUnitDividerTag = floatDividerVisible,
            verticalArrangement = verticalArrangement,
        )
    } else {
        // With no price state yet, this reserves 60.dp while loading, giving the centered
        // indicator room instead of a collapsed chip. If the chip is not loading, nothing is
        // drawn.
        if (state.showLoadingIndicator) {
            Spacer(modifier = Modifier.size(customPriceInfoLoadingIndicatorHeight))
        }
    }
}

@Composable
fun DisplayAddress(
    state: AddressState?,
    sheetOffset: (() -> Float)? = null
) {
    if (state != null) {
        // canExpand comes from the sheet offset lambda. A null lambda is passed through unchanged.
        AddressInfo(
            addressState = state,
            canExpand = canExpandDataChipContent(sheetOffset),
            fontWeight = FontWeight.Normal,
            style = Constellation.textStyle.body
        )
    }
}

@Composable
private fun PriceChangeTag(state: PriceChangeState?) {
    if (state != null) {
        val priceChangeTagDesc =
            Modifier
                .semantics { state.priceChange.contentDescription?.let { contentDescription = it } }
                .padding(
                    bottom = Constellation.size.spacing.tighter,
                ).testTag("FOR_SALE_DATA_CHIP_PRICE_CHANGE_TEST_TAG")
        SmallTag(
            text = "${state.priceChangePrefix} ${state.priceChange.text}",
            type = state.asTagType(),
            showDismiss = false,
            modifier = priceChangeTagDesc
        )
    }
}

private val hdpUnitInfoPaddingEarlyTriage = 12.dp
private val customPriceInfoFontSizeEarlyTriage = 30.sp
private val customPriceInfoFontLineHeightEarlyTriage = 40.sp
private val bottomSheetVerticalSpacing = 6.dp
private val customPriceInfoLoadingIndicatorHeight = 60.dp
