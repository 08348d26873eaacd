/*
 * Lists the user actions on the compare homes screen as a closed set of events. Events for a
 * single card carry that card's index.
 */
package com.galvedex.android.propertycard

import com.galvedex.android.ui.base.mappable.MappableItemID

sealed class CompareHomesUiEvent {
    object OnBackButtonPressed : CompareHomesUiEvent()

    data class OnCheckboxCheckChange(val cardIndex: Int, val isChecked: Boolean) : CompareHomesUiEvent()

    data class OnCompareHomes(val zpids: List<Int> = emptyList()) : CompareHomesUiEvent()

    data class OnDeleteSelectedHome(val cardIndex: Int, val mappableItemID: MappableItemID) : CompareHomesUiEvent()

    object OnShowDialogDismissed : CompareHomesUiEvent()
}
