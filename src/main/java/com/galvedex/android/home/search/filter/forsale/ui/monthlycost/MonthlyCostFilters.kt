/*
 * Renders the monthly-cost filter group as a vertical stack of down payment, credit score, loan
 * term and interest rate controls, separated by equal spacers. Each control reads its own slice of
 * MonthlyCostFiltersState and shares the same optional provider. The three menu filters pass their
 * updates straight to onMenuUpdate. The interest rate filter's updates are wrapped as a UI event
 * and go through onEvent instead.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.forsale.ui.monthlycost.state.MonthlyCostFiltersState

/**
 * Every parameter has a default, so the group can be shown with no arguments; the default
 * callbacks do nothing, and provider may be null.
 */
@Composable
fun MonthlyCostFilters(
    modifier: Modifier = Modifier,
    state: MonthlyCostFiltersState = MonthlyCostFiltersState(),
    provider: CommonFilterProvider? = null,
    onMenuUpdate: (update: HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
    onEvent: (update: HomesFilterUiEvent) -> Unit = {}
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        DownPaymentFilter(
            state = state.downPaymentMenu,
            commonFilterProvider = provider,
            onFilterUpdate = onMenuUpdate
        )

        // All gaps use the same tightest layout spacing token, so the controls stay evenly spaced.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tightest))

        CreditScoreFilter(commonFilterProvider = provider, state = state.creditScoreMenu, onFilterUpdate = onMenuUpdate)

        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tightest))

        LoanTermFilter(provider = provider, state = state.loanTermMenu, onSelection = onMenuUpdate)

        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tightest))

        // Unlike the three menus, interest rate updates reach the caller through onEvent, each
        // wrapped in HomesFilterUiEvent.OnFilterUpdated.
        InterestRateFilter(
            inputState = state.interestRate,
            filterProvider = provider,
            onFilterUpdate = { update -> onEvent(HomesFilterUiEvent.OnFilterUpdated(update)) }
        )
    }
}
