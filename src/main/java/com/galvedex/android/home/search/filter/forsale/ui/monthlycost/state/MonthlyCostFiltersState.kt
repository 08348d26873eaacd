/*
 * Holds every monthly-cost filter control in one immutable value. The defaults give an unselected
 * tab, empty menus, an empty rate field and a slider set to monthly price.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost.state

import com.galvedex.android.home.search.filter.common.state.EditTextFilterState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.PriceType
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState

/**
 * All fields are vals, so any change means building a new instance, for example with copy.
 * Equality compares every field. The save-financial button starts enabled and buy-ability starts
 * off.
 */
data class MonthlyCostFiltersState(
    val isMonthlyPaymentTabSelected: Boolean = false,
    val isForSavedSearch: Boolean = false,
    val monthlyPaymentPriceRange: SliderPriceFilterState = SliderPriceFilterState(PriceType.MONTHLY_PRICE),
    val downPaymentMenu: MenuFilterState = MenuFilterState(),
    val creditScoreMenu: MenuFilterState = MenuFilterState(),
    val loanTermMenu: MenuFilterState = MenuFilterState(),
    val interestRate: EditTextFilterState = EditTextFilterState(),
    val isSaveFinancialResumeButtonEnabled: Boolean = true,
    val isBuyAbilityEnabled: Boolean = false,
)
