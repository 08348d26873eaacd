/*
 * Shows a row of two tabs, list price and monthly payment, and keeps which one is selected in
 * local remembered state that starts from isRanged. A tap on a tab sets that index, reports a
 * MonthlyCostTab update to the caller and then hides the keyboard. The update's flag is true only
 * for the second tab, so the caller learns whether monthly payment is chosen.
 */
package com.galvedex.android.home.search.filter.forsale.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.util.hideKeyboard

@Composable
fun MonthlyCostTabs(
    modifier: Modifier = Modifier,
    isRanged: Boolean = false,
    onTabSelected: (HomesFilterTabUpdate) -> Unit = {}
) {
    val tabTitles = listOf(
        stringResource(id = R.string.master_list_price),
        stringResource(id = R.string.master_monthly_payment)
    )
    // Keyed on isRanged, so the state is rebuilt only when the caller flips that flag. For
    // example, isRanged true gives index 1, and the monthly payment tab shows as selected. Between
    // such changes, taps keep their own selection across recompositions.
    val selectedIdx = remember(isRanged) {
        mutableIntStateOf(if (isRanged) 1 else 0)
    }

    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    val tabColor = primaryLevelTabColors(bg = Color.Transparent)
    PrimaryLevelTabRow(
        selectedTabIndex = selectedIdx.intValue,
        modifier = modifier.testTag("MonthlyCostTabs - TabRow"),
        colors = tabColor,
    ) {
        tabTitles.forEachIndexed { index, title ->
            val isSelected = index == selectedIdx.intValue
            // index == 0 means not range, index == 1 means range
            val canMonthlyPaymentBeIncluded = (index == 1)
            // The click lambda is cached per tab, so PrimaryLevelTab gets the same instance on
            // each recomposition unless one of these keys changes.
            val onClick = remember(selectedIdx, index, onTabSelected, canMonthlyPaymentBeIncluded, view, focusManager) {
                {
                    // The local index is written first, so the highlight moves at once even if the
                    // caller never changes isRanged. Only then is the caller notified and focus
                    // cleared.
                    selectedIdx.intValue = index
                    onTabSelected(HomesFilterTabUpdate.MonthlyCostTab(canMonthlyPaymentBeIncluded))
                    hideKeyboard(view, focusManager)
                }
            }
            PrimaryLevelTab(
                selected = isSelected,
                onClick = onClick,
                text = title,
                textStyle = Constellation.textStyle.bodySmall.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
