/*
 * Connects the account view model to the stateless screen content. The model's view state is
 * collected as Compose state, so each new value recomposes the content. Taps and other user events
 * flow back to the model through one callback.
 */
package com.galvedex.android.features.zillow.account.screen.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent
import com.galvedex.android.features.zillow.account.screen.impl.AccountScreenViewModel
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun AccountScreen(
    model: AccountScreenViewModel = tangleViewModel()
) {
    val state by model.viewState.collectAsState()
    // Remembering the method reference keyed on the model keeps the same callback instance across
    // recompositions, and makes a new one only when the model changes.
    val onUserEvent: (AccountScreenUserEvent) -> Unit = remember(model) { model::onUserEvent }
    AccountScreenContent(state = state, onEvent = onUserEvent)
}
