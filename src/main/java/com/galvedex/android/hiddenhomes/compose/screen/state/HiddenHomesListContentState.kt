package com.galvedex.android.hiddenhomes.compose.screen.state

import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesPropertyCardState

/**
 * Represents the state for displaying a list of hidden home property cards in the composable screen. */
data class HiddenHomesListContentState(
    /**
     * The list of property cards to be displayed. */
    val propertyCards: List<HiddenHomesPropertyCardState> = emptyList()
)
