/*
 * Draws a down-payment dropdown through the given provider. Its labels come from DownPaymentValue,
 * and the user's choice is sent back as a DownPayment update.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.DownPayment
import com.galvedex.android.home.search.filter.values.DownPaymentValue

/**
 * Selection state lives with the caller: state.selectedIndex is only displayed, and a pick changes
 * nothing here until updated state is passed back in.
 */
@Composable
fun DownPaymentFilter(
    modifier: Modifier = Modifier,
    state: MenuFilterState = MenuFilterState(),
    commonFilterProvider: CommonFilterProvider? = null,
    onFilterUpdate: (update: HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
) {
    // Nothing renders without a provider. The item labels are rebuilt from the current composition
    // Context on every recomposition, so they follow that Context's resources, and the selection
    // is forwarded unchanged inside DownPayment.
    commonFilterProvider?.BuildDropdownSpinner(
        label = stringResource(id = R.string.filter_down_payment),
        values = DownPaymentValue(LocalContext.current).priceDescriptions(),
        selectedIndex = state.selectedIndex,
        helperText = stringResource(id = R.string.master_down_payment_info),
        onMenuUpdated = { onFilterUpdate(DownPayment(it)) },
        modifier = modifier
    )
}
