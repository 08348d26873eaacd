package com.galvedex.android.hiddenhomes.presentation.state

/**
 * What the user did on the hidden homes screen.
 */
sealed interface HiddenHomesUiEvent {
    data object OnBackButtonClicked : HiddenHomesUiEvent

    data object OnSearchForHomesClicked : HiddenHomesUiEvent

    /**
     * index is the card's position in the hidden homes list.
     */
    data class OnCardClicked(val index: Int) : HiddenHomesUiEvent

    data class OnUnhideClicked(val zpid: Int?) : HiddenHomesUiEvent
}
