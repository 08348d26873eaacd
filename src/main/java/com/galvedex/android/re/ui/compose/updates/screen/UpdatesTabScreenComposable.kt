/*
 * Shows the updates tab by collecting the view model's view state and choosing one of four screens
 * for its current variant: a loading indicator, the main content, a sign-in screen or an error
 * dialog. The content and sign-in renderers are injected, and each gets the view model's
 * onUiEvent, so every user action goes back to the same view model. Whether the error dialog is
 * showing is local Compose state tied to the current error.
 */
package com.galvedex.android.re.ui.compose.updates.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.MessageAlertDialog
import com.galvedex.android.re.ui.updates.viewmodel.UpdatesTabComposeViewModel
import com.galvedex.android.updatestab.UpdatesTabScreenContent
import com.galvedex.android.updatestab.UpdatesTabSignInScreen
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.UpdatesTabViewState
import javax.inject.Inject

public class UpdatesTabScreenComposable @Inject constructor(
    private val updatesTabSignInScreen: UpdatesTabSignInScreen,
    private val updatesTabScreenContent: UpdatesTabScreenContent
) {
    @Composable
    public fun UpdatesTabScreen(viewModel: UpdatesTabComposeViewModel) {
        // Collection stops while the lifecycle is below STARTED, and each new value emitted while
        // collecting triggers recomposition.
        val viewState = viewModel.updatesTabViewState.collectAsStateWithLifecycle()
        // Copying the value into a local val lets the branches below smart cast it, which
        // State.value itself does not allow.
        val viewStateValue = viewState.value
        when (viewStateValue) {
            UpdatesTabViewState.Loading -> {
                CenteredLoadingIndicator()
            }
            is UpdatesTabViewState.Result -> {
                updatesTabScreenContent.ScreenContent(
                    state = viewStateValue.state,
                    onUiEvent = viewModel::onUiEvent,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is UpdatesTabViewState.LoggedOut -> {
                updatesTabSignInScreen.SignInScreen(
                    toolbarState = viewStateValue.toolbarState,
                    onUiEvent = viewModel::onUiEvent,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is UpdatesTabViewState.Error -> {
                // The key is compared with equals, so a different errorState resets show to true
                // and shows the dialog again, while an equal one keeps it dismissed.
                var show by remember(viewStateValue.errorState) { mutableStateOf(true) }
                if (show) {
                    // When dialogMessageState is null, this branch draws nothing.
                    viewStateValue.errorState.dialogMessageState?.let {
                        // On dismiss, the dialog hides itself before telling the view model, and
                        // it passes reloadOnDismiss on unchanged.
                        MessageAlertDialog(
                            state = it,
                            onDismiss = {
                                show = false
                                viewModel.onUiEvent(UpdatesTabUiEvent.OnErrorMessageDismissed(viewStateValue.reloadOnDismiss))
                            }
                        )
                    }
                }
            }
        }
    }
}
