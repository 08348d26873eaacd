/*
 * Picks what appears under the hidden-homes toolbar by matching the view state: a loading spinner,
 * an error dialog, the list of hidden cards, or an empty screen. The toolbar, the empty screen and
 * the list all receive the same event handler, so user actions from each of them come back through
 * one callback.
 */
package com.galvedex.android.hiddenhomes.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.MessageAlertDialog
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hiddenhomes.compose.screen.state.HiddenHomesViewState
import com.galvedex.android.hiddenhomes.compose.screen.toolbar.HiddenHomesToolbar
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent

/**
 * Renders the toolbar and one of four view states inside a top-start column. The caller's modifier
 * applies to that column, not to the inner content. isAlternate picks the toolbar variant.
 */
@Composable
internal fun HiddenHomesMainScreen(
    state: HiddenHomesViewState,
    isAlternate: Boolean,
    eventHandler: (HiddenHomesUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HiddenHomesToolbar(
            isAlternate = isAlternate,
            eventHandler = eventHandler,
        )
        // The toolbar is drawn before this branch, so it stays on screen whatever the state is.
        when (state) {
            is HiddenHomesViewState.Loading -> {
                CenteredLoadingIndicator()
            }
            is HiddenHomesViewState.Error -> {
                // The dialog is shown again whenever a new error state arrives
                val showDialog = remember(state.errorState) { mutableStateOf(true) }
                // Once dismissed, the flag stays false when an equal error state recomposes,
                // because remember only resets when its key changes.
                if (showDialog.value) {
                    // An error that carries no dialog message draws nothing under the toolbar.
                    state.errorState.dialogMessageState?.let { messageState ->
                        MessageAlertDialog(
                            state = messageState,
                            onDismiss = { showDialog.value = false },
                        )
                    }
                }
            }
            is HiddenHomesViewState.Result -> {
                // A result with no cards shows the same empty screen as the logged-out state.
                if (state.state.propertyCards.isEmpty()) {
                    HiddenHomesEmptyScreen(
                        eventHandler = eventHandler,
                    )
                } else {
                    // Only the list is given a modifier here, which fills the space below the
                    // toolbar with the soft background color.
                    HiddenHomesList(
                        state = state.state,
                        eventHandler = eventHandler,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Constellation.color.bg.softest)
                    )
                }
            }
            is HiddenHomesViewState.LoggedOut -> {
                HiddenHomesEmptyScreen(
                    eventHandler = eventHandler
                )
            }
        }
    }
}
