/*
 * The search autocomplete screen: draws the view model's state through SrpAutocompleteMenu and
 * hands the user's taps back to the view model as screen events.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galvedex.android.srp.autocomplete.screen.event.SrpAutocompleteScreenEvent
import com.galvedex.android.srp.autocomplete.screen.viewmodel.SrpAutocompleteScreenViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * viewModel defaults to tangleViewModel(), so a caller can pass its own instance instead of the
 * one Tangle resolves for this screen.
 */
@Composable
fun SrpAutocompleteScreen(
    viewModel: SrpAutocompleteScreenViewModel = tangleViewModel()
) {
    // collectAsState with no initial value reads the view model's StateFlow; each new state
    // recomposes the menu below.
    val state by viewModel.state.collectAsState()
    // Each callback wraps its argument in one SrpAutocompleteScreenEvent and sends it through the
    // single onEvent entry point; for example, tapping the third row of a category sends
    // OnSuggestionClicked(suggestion, 2).
    SrpAutocompleteMenu(
        list = state.categories,
        value = state.listingTypeTab,
        provider = viewModel.getListingTypeTabsProvider(),
        onTabSelected = { viewModel.onEvent(SrpAutocompleteScreenEvent.OnListingTypeTabSelected(it)) },
        onSuggestionIndexClick = { suggestion, index ->
            viewModel.onEvent(SrpAutocompleteScreenEvent.OnSuggestionClicked(suggestion, index))
        },
        onSuggestionDelete = { viewModel.onEvent(SrpAutocompleteScreenEvent.OnSuggestionRemoved(it)) },
        onJbiImpression = { viewModel.onEvent(SrpAutocompleteScreenEvent.OnJumpBackInImpression(it)) }
    )
}
