/*
 * Builds the price section of the for-sale homes filter. The monthly-payment flag in the state
 * picks either the listing price slider or the monthly payment controls. The bottom-sheet flag
 * picks the layout: radio buttons with no label and no HOA fees, or a label with tabs and an HOA
 * fees filter. All user input goes out through the one onUiEvent callback as HomesFilterUiEvent,
 * so a change such as switching tabs shows only when the caller passes back a new
 * ForSalePaymentFiltersState. Every element drawn through commonFilterProvider is skipped when the
 * provider is null.
 */
package com.galvedex.android.home.search.filter.forsale.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.forsale.event.OnBuyAbilityImpression
import com.galvedex.android.home.search.filter.forsale.ui.buyability.BuyAbilityFilters
import com.galvedex.android.home.search.filter.forsale.ui.hoafees.HoaFeesFilter
import com.galvedex.android.home.search.filter.forsale.ui.monthlycost.MonthlyCostFilters
import com.galvedex.android.home.search.filter.forsale.ui.monthlycost.state.MonthlyCostFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.payment.state.ForSalePaymentFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.tabs.MonthlyCostTabs

@Composable
public fun ForSalePaymentFilters(
    modifier: Modifier = Modifier,
    forSalePaymentFiltersState: ForSalePaymentFiltersState = ForSalePaymentFiltersState(),
    commonFilterProvider: CommonFilterProvider? = null,
    onUiEvent: (HomesFilterUiEvent) -> Unit = {},
) {
    // Report the BuyAbility impression only on the first composition
    var isFirstComposition = remember { mutableStateOf(true) }
    // The flag is remembered, so once the effect sets it false, later recompositions skip this
    // branch and the effect is not launched again. If this composable leaves composition and
    // returns, remember starts over at true and the impression is sent again.
    if (isFirstComposition.value) {
        LaunchedEffect(Unit) {
            onUiEvent(OnBuyAbilityImpression)

            isFirstComposition.value = false
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // padding is the horizontal inset for the label, BuyAbility filters and price sliders, and
        // spacing is the height of every vertical Spacer.
        val padding = Constellation.size.spacing.default
        val spacing = Constellation.size.spacing.layout.tight

        // The price range label appears only in the inline layout, never in the bottom sheet.
        if (!forSalePaymentFiltersState.showInBottomSheet) {
            commonFilterProvider?.BuildFilterLabel(
                label = stringResource(R.string.homes_filter_price_range_text),
                modifier = Modifier.padding(horizontal = padding, vertical = 0.dp)
            )
        }

        // Add buy ability filter below monthly cost tabs
        forSalePaymentFiltersState.monthlyCostFilters?.let { monthlyCostFiltersState ->
            if (forSalePaymentFiltersState.showInBottomSheet) {
                // In the bottom sheet the list price and monthly payment switch is a pair of radio
                // buttons instead of tabs.
                MonthlyCostRadioButtons(monthlyCostFiltersState = monthlyCostFiltersState, onUiEvent = onUiEvent)
            } else {
                MonthlyCostTabs(
                    isRanged = monthlyCostFiltersState.isMonthlyPaymentTabSelected
                ) {
                    // Whatever the tabs report is wrapped in OnFilterUpdated before it reaches the
                    // caller.
                    onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
                }
            }

            Spacer(modifier = Modifier.height(spacing))

            // The BuyAbility filters and the two spacers around them appear only when
            // monthlyCostFilters is non-null; otherwise the column goes straight from the label to
            // the price filter.
            BuyAbilityFilters(
                modifier = Modifier.padding(horizontal = padding, vertical = 0.dp),
                state = forSalePaymentFiltersState.buyAbilityState,
                onEvent = onUiEvent,
                provider = commonFilterProvider,
            )

            Spacer(modifier = Modifier.height(spacing))
        }

        // A null monthlyCostFilters counts as list price mode: null gives false, so the listing
        // price slider is shown.
        val isMonthlyPayment = forSalePaymentFiltersState.monthlyCostFilters
            ?.isMonthlyPaymentTabSelected ?: false

        if (isMonthlyPayment) {
            SurfaceCard(
                modifier = Modifier
                    .padding(horizontal = padding, vertical = 0.dp)
                    .fillMaxWidth(),
            ) {
                Spacer(modifier = Modifier.height(spacing))

                // The non-null assertion relies on isMonthlyPayment being true only when
                // monthlyCostFilters was non-null above.
                MonthlyCostPriceFilters(
                    monthlyCostFilters = forSalePaymentFiltersState.monthlyCostFilters!!,
                    commonFilterProvider = commonFilterProvider,
                    onUiEvent = onUiEvent
                )

                Spacer(modifier = Modifier.height(spacing))
            }
        } else {
            // In list price mode the slider uses the listing price range and the price histogram
            // from the state.
            commonFilterProvider?.BuildPriceFilter(
                modifier = Modifier
                    .padding(horizontal = padding, vertical = 0.dp)
                    .fillMaxWidth(),
                sliderState = forSalePaymentFiltersState.listingPriceRange,
                histogram = forSalePaymentFiltersState.priceHistogramState,
                onEvent = onUiEvent
            )
        }

        // The HOA fees filter appears only in the inline layout, and both of its callbacks are
        // wrapped in OnFilterUpdated.
        if (!forSalePaymentFiltersState.showInBottomSheet) {
            Spacer(modifier = Modifier.height(spacing))

            HoaFeesFilter(
                state = forSalePaymentFiltersState.hoaFees,
                provider = commonFilterProvider,
                onMenuItemSelected = { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
                onFilterToggled = { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
            )
        }
    }
}

/**
 * Selection comes only from isMonthlyPaymentTabSelected, so exactly one button is selected. A
 * click only sends MonthlyCostTab with the matching value, and the highlight moves when the caller
 * recomposes with updated state.
 */
@Composable
private fun MonthlyCostRadioButtons(
    monthlyCostFiltersState: MonthlyCostFiltersState,
    onUiEvent: (HomesFilterUiEvent) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LabeledRadioButton(
            selected = !monthlyCostFiltersState.isMonthlyPaymentTabSelected,
            label = stringResource(com.galvedex.android.home.search.filter.forsale.R.string.master_list_price),
            onClick = { onUiEvent.invoke(HomesFilterUiEvent.OnFilterUpdated(HomesFilterTabUpdate.MonthlyCostTab(isMonthlyCostTab = false))) }
        )
        Spacer(modifier = Modifier.width(Constellation.size.spacing.default))
        LabeledRadioButton(
            selected = monthlyCostFiltersState.isMonthlyPaymentTabSelected,
            label = stringResource(com.galvedex.android.home.search.filter.forsale.R.string.master_monthly_payment),
            onClick = { onUiEvent.invoke(HomesFilterUiEvent.OnFilterUpdated(HomesFilterTabUpdate.MonthlyCostTab(isMonthlyCostTab = true))) }
        )
    }
}

/**
 * Draws the monthly payment slider and then the extra monthly cost controls; it is called from the
 * monthly payment branch of ForSalePaymentFilters.
 */
@Composable
private fun MonthlyCostPriceFilters(
    monthlyCostFilters: MonthlyCostFiltersState,
    commonFilterProvider: CommonFilterProvider? = null,
    onUiEvent: (HomesFilterUiEvent) -> Unit
) {
    val padding = Constellation.size.spacing.default

    // The slider reads monthlyPaymentPriceRange and gets a new default PriceHistogramState, not
    // the listing histogram from the payment state.
    commonFilterProvider?.BuildPriceFilter(
        modifier = Modifier
            .padding(horizontal = padding, vertical = 0.dp)
            .fillMaxWidth(),
        sliderState = monthlyCostFilters.monthlyPaymentPriceRange,
        histogram = PriceHistogramState(),
        onEvent = onUiEvent
    )

    // The extra monthly cost controls send menu changes wrapped in OnFilterUpdated, and pass their
    // other events through to onUiEvent as they are.
    if (monthlyCostFilters.isMonthlyPaymentTabSelected) {
        MonthlyCostFilters(
            modifier = Modifier.padding(horizontal = padding, vertical = 0.dp),
            state = monthlyCostFilters,
            provider = commonFilterProvider,
            onMenuUpdate = { onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it)) },
            onEvent = onUiEvent,
        )
    }
}
