/*
 * Draws a credit-score dropdown through the given provider. Each CreditScoreValue entry becomes a
 * localized label, in enum order, and the user's pick is sent back as a CreditScore update.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.CreditScore
import com.galvedex.android.home.search.filter.forsale.values.CreditScoreValue

/**
 * This composable keeps no selection of its own, so the displayed choice only changes when the
 * caller passes back a new MenuFilterState after handling onFilterUpdate.
 */
@Composable
fun CreditScoreFilter(
    modifier: Modifier = Modifier,
    commonFilterProvider: CommonFilterProvider? = null,
    state: MenuFilterState = MenuFilterState(),
    onFilterUpdate: (update: HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
) {
    // When commonFilterProvider is null, which is the default, nothing is drawn. selectedIndex is
    // read against the entries-ordered item list, and onSelect wraps the spinner's value in
    // CreditScore directly, with no mapping.
    commonFilterProvider?.BuildDropdownSpinner(
        values = CreditScoreValue.entries.map { stringResource(id = it.descriptionId) },
        selectedIndex = state.selectedIndex,
        label = stringResource(id = R.string.homes_filter_credit_score),
        helperText = stringResource(id = R.string.homes_filter_credit_score_info_dialog_text),
        onMenuUpdated = { onFilterUpdate(CreditScore(it)) },
        modifier = modifier,
    )
}
