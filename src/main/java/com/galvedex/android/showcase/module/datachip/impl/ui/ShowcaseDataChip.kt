/*
 * Renders a showcase listing's data chip in one of three layouts, chosen first by the bottom-sheet
 * expansion behavior and then by the window width class. ShowcaseDataChip picks the mini layout
 * for MINI and the larger layout otherwise. The larger layout picks the default (compact-width) or
 * large-screen composable and overlays a centered spinner while loading. Every layout reads the
 * shared DataChipState nested in ShowcaseDataChipState. Tags, price, units and address appear only
 * when their state is non-null, and a fixed placeholder reserves room while the price is still
 * loading.
 */
package com.galvedex.android.showcase.module.datachip.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledTooltip
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.compose.dottedUnderline
import com.galvedex.android.hdp.framework.ui.datachip.AddressInfo
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnit
import com.galvedex.android.hdp.framework.ui.datachip.PriceAndUnitVertical
import com.galvedex.android.hdp.framework.ui.datachip.PriceInfo
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.asPriceInfoState
import com.galvedex.android.showcase.module.datachip.impl.state.ShowcaseDataChipState

import kotlinx.coroutines.launch

/**
 * Bottom gap under the price line, shared by the mini, default and large-screen layouts so the
 * second line sits at the same distance in each; it is the sum of two spacing tokens.
 */
@Composable
private fun secondLineBottomPadding(): Dp {
    return Constellation.size.spacing.tightest + Constellation.size.spacing.micro.default
}

/**
 * Wraps the full-size chip and draws the loading spinner after the content row, so it sits on top,
 * centered over whatever is shown.
 */
@Composable
private fun DataChipShowcaseLarger(
    state: ShowcaseDataChipState,
    modifier: Modifier = Modifier
) {
    // The top padding and the negative y offset are the same size, so the content is drawn where
    // it would be without padding while the Box still measures that much taller.
    Box(
        modifier = modifier
            .padding(top = Constellation.size.spacing.tightest)
            .fillMaxWidth()
            .offset(y = -Constellation.size.spacing.tightest),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only Compact width gets the default layout; every other class, and a null window
            // size class, gets the large-screen layout.
            when (LocalSafeM3WindowSizeClass.current?.widthSizeClass) {
                WindowWidthSizeClass.Compact -> ShowcaseDefaultDataChip(state)
                else -> ShowcaseLargeScreenDataChip(state)
            }
        }
        if (state.dataChipState.showLoadingIndicator) {
            IndeterminateCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Collapsed chip showing only the price-and-unit line; with a null priceAndUnitState the column is
 * empty and only the spinner, if any, appears.
 */
@Composable
fun DataChipShowcaseMini(
    state: DataChipState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted column takes all width left in the row, letting PriceAndUnit span the
            // chip.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                state.priceAndUnitState?.let { priceAndUnitState ->
                    PriceAndUnit(
                        priceAndUnitState,
                        modifier = Modifier.padding(bottom = secondLineBottomPadding())
                    )
                }
            }
        }
        if (state.showLoadingIndicator) {
            IndeterminateCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Entry point; the caller supplies the expansion behavior and is told about it through
 * onChipExpansionChanged.
 */
@Composable
fun ShowcaseDataChip(
    state: ShowcaseDataChipState,
    modifier: Modifier = Modifier,
    behavior: BottomSheetExpansionBehavior = BottomSheetExpansionBehavior.DEFAULT,
    onChipExpansionChanged: (BottomSheetExpansionBehavior) -> Unit
) {
    // MINI gets only the inner DataChipState, so the showcase-specific tags are dropped; every
    // other behavior uses the larger layout with the full state.
    when (behavior) {
        BottomSheetExpansionBehavior.MINI -> DataChipShowcaseMini(state.dataChipState, modifier)
        else -> DataChipShowcaseLarger(state, modifier)
    }
    // Keyed on behavior, so the callback runs on first composition and again only when behavior
    // changes, not on every recomposition; it calls the callback captured when the effect started.
    LaunchedEffect(behavior) {
        onChipExpansionChanged(behavior)
    }
}

/**
 * The value and suffix are stacked vertically; the passed modifier goes only on the suffix Text,
 * so any underline or click handler covers just the suffix.
 */
@Composable
private fun LargeScreenUnitInfo(suffix: TextWithSuffix, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = suffix.text.text,
            style = Constellation.textStyle.headingSmall
        )
        suffix.suffix?.let {
            // Trimming removes the leading space stored with suffixes, e.g. " sqft" becomes "sqft"
            // on its own line.
            Text(
                text = it.trim(),
                modifier = modifier,
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}

/**
 * Compact-width layout, a RowScope extension so its column can take weight in the parent row; the
 * buy-ability label is shown inside the price block here, not as a tag badge.
 */
@Composable
private fun RowScope.ShowcaseDefaultDataChip(state: ShowcaseDataChipState) {
    Column(
        modifier = Modifier.Companion.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowcaseDataChipTagRow(
            saleStatusState = state.dataChipState.saleStatusAndMoreState?.saleStatusState,
            priceChangeState = state.dataChipState.priceChangeAndAddressState?.priceChange,
            showNewConFilterTag = state.newConTagState,
            showDemoListingTag = state.isShowcaseDemoListing
        )

        val priceAndUnitState = state.dataChipState.priceAndUnitState
        // A missing price while loading is replaced by a fixed-size placeholder so the chip keeps
        // its height under the spinner; a missing price when not loading shows nothing.
        if (priceAndUnitState != null) {
            PriceAndUnitVertical(
                modifier = Modifier
                    .padding(bottom = secondLineBottomPadding()),
                state = priceAndUnitState,
                buyAbilityText = state.dataChipState.buyAbilityChipLabel,
                showBuyAbility = true,
                style = Constellation.textStyle.headingMedium
            )
        } else if (state.dataChipState.showLoadingIndicator) {
            Spacer(
                modifier = Modifier
                    .size(loadingIndicationSpacerHeight())
                    .testTag(SHOWCASE_DATA_CHIP_LOADING_PLACEHOLDER_TEST_TAG)
            )
        }
        state.dataChipState.priceChangeAndAddressState?.addressState?.let {
            AddressInfo(
                addressState = it,
                multiline = true
            )
        }
    }
}

/**
 * Wide layout that splits price and unit details across one row, with tooltips on units that carry
 * tooltip text.
 */
@Composable
private fun RowScope.ShowcaseLargeScreenDataChip(state: ShowcaseDataChipState) {
    // One tooltip state and one interaction source serve every unit in the row, so all
    // tooltip-bearing units share them.
    val tooltipState = rememberTooltipState()
    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // The price is converted to a PriceInfoState here because this layout draws price and units
    // separately rather than through PriceAndUnit.
    val priceInfoState = state.dataChipState.priceAndUnitState?.dataChipInfoState?.asPriceInfoState()
    val unitInfoState = state.dataChipState.priceAndUnitState?.unitInfoState

    Column(
        modifier = Modifier
            .weight(1f)
            .testTag(SHOWCASE_DATA_CHIP_LARGE_SCREEN_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unlike the compact layout, the buy-ability label is passed as a badge on the tag
            // row.
            ShowcaseDataChipTagRow(
                saleStatusState = state.dataChipState.saleStatusAndMoreState?.saleStatusState,
                priceChangeState = state.dataChipState.priceChangeAndAddressState?.priceChange,
                showNewConFilterTag = state.newConTagState,
                showDemoListingTag = state.isShowcaseDemoListing,
                buyAbilityBadge = state.dataChipState.buyAbilityChipLabel
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (priceInfoState != null) {
                PriceInfo(
                    priceInfoState,
                    modifier = Modifier
                        .padding(bottom = secondLineBottomPadding()),
                    style = Constellation.textStyle.headingMedium
                )
            } else if (state.dataChipState.showLoadingIndicator) {
                Spacer(
                    modifier = Modifier
                        .size(loadingIndicationSpacerHeight())
                        .testTag(SHOWCASE_DATA_CHIP_LOADING_PLACEHOLDER_TEST_TAG)
                )
            }
            // The unit row takes the width left beside the price and is end-aligned.
            unitInfoState?.let {
                Row(
                    modifier = Modifier.Companion.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    val units = listOf(it.text1, it.text2, it.text3)
                    // When any of the three unit slots is null an extra tagged weighted spacer is
                    // added. With text2 null, the children are spacer, spacer, text1, spacer,
                    // text3, so the free width splits into thirds: two before text1, one between.
                    if (units.any { it == null }) {
                        Spacer(modifier = Modifier
                            .testTag(SHOWCASE_DATA_CHIP_LARGE_SCREEN_SPACE_TEST_TAG)
                            .weight(1f)
                        )
                    }
                    // A weighted spacer precedes each unit, spreading the units evenly across the
                    // free width.
                    units.filterNotNull().forEach { unit ->
                        Spacer(modifier = Modifier.weight(1f))
                        val tooltipText = unit.tooltipText
                        if (tooltipText != null) {
                            // The tooltip is shown only through the click handler below; all
                            // tooltips use the same shared state.
                            StyledTooltip(
                                text = tooltipText,
                                style = Constellation.textStyle.body,
                                state = tooltipState,
                                shadowElevation = Constellation.size.elevation.sm
                            ) {
                                LargeScreenUnitInfo(
                                    suffix = unit,
                                    modifier = Modifier
                                        .dottedUnderline(
                                            color = Constellation.color.text.link
                                        )
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = null,
                                            onClick = remember(coroutineScope, tooltipState) {
                                                {
                                                    // show() is a suspending call, so it has to run in a
                                                    // coroutine; the remembered scope is tied to this
                                                    // composable's lifetime.
                                                    coroutineScope.launch {
                                                        tooltipState.show()
                                                    }
                                                }
                                            }
                                        )
                                )
                            }
                        } else {
                            // Units without tooltip text get no underline and no click handler.
                            LargeScreenUnitInfo(unit)
                        }
                    }
                }
            }
        }
        state.dataChipState.priceChangeAndAddressState?.addressState?.let {
            AddressInfo(
                addressState = it,
                multiline = true
            )
        }

    }
}

/**
 * Modifier.size applies this to both dimensions, so the loading placeholder is a 60 dp square,
 * wide as well as tall.
 */
@Composable
private fun loadingIndicationSpacerHeight(): Dp {
    return 60.dp
}

/**
 * Sample state that fills every section: price, all three unit slots, a price cut, a long address
 * that wraps with multiline, a sale status with icon and a buy-ability label, so no null-skip
 * branch is taken.
 */
private val EXAMPLE_STATE = ShowcaseDataChipState(
    dataChipState = DataChipState(
        priceAndUnitState = PriceAndUnitState(
            dataChipInfoState = PriceInfoState(price = TextState("$450,000")),
            unitInfoState = UnitInfoState(
                text1 = TextWithSuffix(TextState("2"), " bd"),
                text2 = TextWithSuffix(TextState("2.5"), " ba"),
                text3 = TextWithSuffix(TextState("1,248"), " sqft"),
            )
        ),
        priceChangeAndAddressState = PriceChangeAndAddressState(
            priceChange = PriceChangeState.PriceCut(
                priceChangePrefix = "Price cut:",
                priceChange = TextState("$10K")
            ),
            addressState = AddressState(
                addressLine = "123 Baxter Lane, Seattle, WA 98101 extra long to demonstrate wrapping"
            )
        ),
        saleStatusAndMoreState = SaleStatusAndMoreState(
            saleStatusState = SaleStatusState(
                bitmapResource = R.drawable.ic_cn_circle_filled,
                saleStatusText = "For Sale",
            )
        ),
        buyAbilityChipLabel = "Within BuyAbility\u2120"
    )
)

/**
 * The same placeholder tag is used by both the compact and large-screen layouts, so a test can
 * find the loading spacer in either.
 */
private const val SHOWCASE_DATA_CHIP_LOADING_PLACEHOLDER_TEST_TAG = "SHOWCASE_DATA_CHIP_LOADING_PLACEHOLDER"
/**
 * Set on the large-screen column, so a test can tell which width layout was chosen.
 */
private const val SHOWCASE_DATA_CHIP_LARGE_SCREEN_TEST_TAG = "SHOWCASE_DATA_CHIP_LARGE_SCREEN"
/**
 * Present only when at least one of the three unit slots is null.
 */
private const val SHOWCASE_DATA_CHIP_LARGE_SCREEN_SPACE_TEST_TAG = "SHOWCASE_DATA_CHIP_LARGE_SCREEN_SPACE"
