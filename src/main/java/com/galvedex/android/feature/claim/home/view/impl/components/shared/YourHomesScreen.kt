/*
 * Renders the your-homes screen from the model's LiveData view state. It shows a loading screen
 * until content exists, then a property list fed from the content's screen state, with user
 * actions passed out through sendEvent.
 */
package com.galvedex.android.feature.claim.home.view.impl.components.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.galvedex.android.feature.claim.home.view.impl.event.shared.YourHomeEvent
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel

@Composable
fun YourHomesScreen(viewModel: YourHomesModel, sendEvent: (YourHomeEvent) -> Unit) {
    when (val state = viewModel.viewStateLiveData.observeAsState().value) {
        is YourHomesModel.ViewState.Loading -> {
            ClaimHomeLoadingScreen()
        }
        is YourHomesModel.ViewState.Content -> {
            PropertyListScreen(
                state.propertyListScreenState.toolbarState,
                state.propertyListScreenState.propertyListState,
                state.propertyListScreenState.noHomesMessage,
                sendEvent, state.propertyListScreenState.isLoading
            )
        }
        // observeAsState yields null before the LiveData first emits, so the null case also shows
        // the loading screen.
        null -> ClaimHomeLoadingScreen()
    }
}
