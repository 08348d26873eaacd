/*
 * Shows the loan term choice as a dropdown spinner, listing every LoanTermValue description in
 * declaration order. The caller owns the MenuFilterState: a pick goes out as a LoanTerm update
 * through onSelection, and the new index must come back in through state.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.LoanTerm
import com.galvedex.android.home.search.filter.forsale.values.LoanTermValue

/**
 * With a null provider nothing is drawn, and onSelection is never called.
 */
@Composable
fun LoanTermFilter(
    modifier: Modifier = Modifier,
    provider: CommonFilterProvider? = null,
    state: MenuFilterState = MenuFilterState(),
    onSelection: (HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
) {
    // Options are built from LoanTermValue.entries, so the reported index follows the order of
    // those entries; for example, index 1 means the second entry. remember, keyed on onSelection,
    // keeps the same click lambda across recompositions until the callback changes.
    provider?.BuildDropdownSpinner(
        values = LoanTermValue.entries.map { it.description },
        modifier = modifier,
        selectedIndex = state.selectedIndex,
        label = stringResource(R.string.homes_filter_loan_term),
        helperText = stringResource(id = R.string.homes_filter_loan_term_info_dialog_text),
        // Turns the selected dropdown index into a loan term update
        onMenuUpdated = remember(onSelection) { { index: Int -> onSelection(LoanTerm(index)) } },
    )
}
