/*
 * Actions the home comparison screen reports: a back press, a tap on a card by zpid, or reaching a
 * named section.
 */
package com.galvedex.android.homecomparison.impl

sealed class HomeComparisonUiEvent {
    object OnBackButtonClicked : HomeComparisonUiEvent()
    data class OnPropertyCardClicked(val zpid: Int) : HomeComparisonUiEvent()
    data class OnScrolledToSection(val sectionName: String) : HomeComparisonUiEvent()
}
