/*
 * Shows a modal bottom sheet that tells the user some of a message's media attachments failed to
 * upload, and lets them choose what to do next. The composable counts the non-retryable failures,
 * builds the header and body text, and reads a UI state from the view model's stateHolder, keyed
 * by the upload key. Button taps go back to stateHolder.onAction. When the state reaches Done, the
 * matching caller callback runs and onReset is called for the key. A private helper picks how the
 * view model is created, based on which kind of ViewModelStoreOwner is in composition.
 */
package com.galvedex.android.messaging.media.presentation.ui.mediaerror

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.messaging.media.model.MediaErrorAction
import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.presentation.viewmodel.MediaUploadErrorViewModel
import com.galvedex.android.messaging.modules.media.R as MediaR
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory as TangleFactory

@Composable
public fun MediaUploadErrorBottomSheetContent(
    modifier: Modifier = Modifier,
    key: MediaUploadKey,
    attachments: List<MessageMediaItem>,
    isSending: Boolean,
    viewModel: MediaUploadErrorViewModel = rememberMediaUploadErrorViewModel(),
    onResendMessageAction: () -> Unit,
    onDeleteMessageAction: () -> Unit,
) {
    // With no attachments nothing is drawn, no state is read and neither callback can fire.
    if (attachments.isEmpty()) return
    val totalMediaCount = attachments.size
    // Only NonRetryable failures are counted. With 3 attachments of which 1 is NonRetryable, the
    // header gets arguments 1 and 3.
    val numberFailedUploads = attachments.count { it is MessageMediaItem.Local.Failed.NonRetryable }
    // The plural form is chosen by the total count, not by the failed count, while the format
    // arguments are the failed count then the total.
    val headerText = pluralStringResource(
        MediaR.plurals.media_messaging_image_upload_error_header,
        totalMediaCount,
        numberFailedUploads,
        totalMediaCount,
    )
    // The body also picks its plural form by the total but is formatted with the failed count
    // only.
    val bodyText = pluralStringResource(
        MediaR.plurals.media_messaging_image_upload_error_body,
        totalMediaCount,
        numberFailedUploads,
    )
    // The current inputs are passed on every recomposition, and collectAsState recomposes this
    // sheet whenever the collected value changes.
    val state = viewModel.stateHolder.getUiState(key, isSending, totalMediaCount, numberFailedUploads)
        .collectAsState().value
    // Either button may be null, and a null button is skipped together with its spacer.
    val (primaryButton, secondaryButton) = state.buttons.toButtonUiStates(state.state)
    // The effect is keyed on state.state, so it reruns only when that value changes. The explicit
    // cast below is needed because a property read is not smart-cast.
    LaunchedEffect(state.state) {
        if (state.state is MediaUploadErrorViewModel.UiState.Done) {
            when ((state.state as MediaUploadErrorViewModel.UiState.Done).action) {
                MediaErrorAction.Delete -> onDeleteMessageAction()
                // Both removal actions end by resending the message. Delete instead deletes it.
                MediaErrorAction.RemoveAllMedia, MediaErrorAction.RemoveNonRetryable -> onResendMessageAction()
            }
            // The reset follows the callback, so the Done state for this key is cleared only after
            // the caller has acted on it.
            viewModel.stateHolder.onReset(key)
        }
    }
    ModalBottomSheetContent(
        headerText,
        false,
        modifier,
        iconRes = R.drawable.ic_cn_error_filled,
    ) {
        Text(text = bodyText)
        if (primaryButton != null) {
            Spacer(
                modifier = Modifier.padding(
                    Constellation.size.spacing.tighter,
                ),
            )
            // Keyed on viewModel and key, so the same lambda is kept across recompositions unless
            // one of them changes.
            val onAction =
                remember(viewModel, key) { { i: MediaErrorAction -> viewModel.stateHolder.onAction(key, i) } }
            ErrorButton(primaryButton, onAction)
        }
        if (secondaryButton != null) {
            Spacer(
                modifier = Modifier.padding(
                    Constellation.size.spacing.tightest,
                ),
            )
            val onAction =
                remember(viewModel, key) { { i: MediaErrorAction -> viewModel.stateHolder.onAction(key, i) } }
            ErrorButton(secondaryButton, onAction)
        }
        Spacer(
            modifier = Modifier.padding(
                Constellation.size.spacing.tighter,
            ),
        )
    }
}

/**
 * Gets the view model from the nearest LocalViewModelStoreOwner and throws IllegalStateException
 * if none is provided. Each owner kind gets its own Tangle factory, fed with that owner's saved
 * state, intent extras or fragment arguments.
 */
@Composable
private fun rememberMediaUploadErrorViewModel(): MediaUploadErrorViewModel {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without a default factory fall back to empty extras, which every branch then passes
    // on.
    val defaultViewModelCreationExtras =
        (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    // Branch order matters: NavBackStackEntry and ComponentActivity also satisfy the generic
    // fragment check, so they are tested first.
    return when {
        // If we created it via a navigation graph, create the ViewModel via Tangle and SavedStateHandle
        viewModelStoreOwner is NavBackStackEntry -> viewModel<MediaUploadErrorViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = TangleViewModelFactory(viewModelStoreOwner),
            extras = defaultViewModelCreationExtras,
        )

        // If created via an activity, create the ViewModel via Tangle with the intent extras
        viewModelStoreOwner is ComponentActivity -> viewModel<MediaUploadErrorViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = TangleFactory(
                viewModelStoreOwner,
                viewModelStoreOwner.intent.extras,
                viewModelStoreOwner.defaultViewModelProviderFactory,
            ),
            extras = defaultViewModelCreationExtras,
        )

        // if created via a fragment, create the ViewModel via Tangle with the fragment arguments
        viewModelStoreOwner is SavedStateRegistryOwner && viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
            // If no fragment is found, args is null and the factory gets no argument bundle.
            val fragment = currentFragmentOrNull(viewModelStoreOwner)
            val args = fragment?.arguments
            viewModel<MediaUploadErrorViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                factory = TangleFactory(viewModelStoreOwner, args, viewModelStoreOwner.defaultViewModelProviderFactory),
                extras = defaultViewModelCreationExtras,
            )
        }

        // default if no saved state registry or arguments possible
        else -> {
            // No factory is given here, so the lifecycle library's default lookup for this owner
            // applies.
            viewModel<MediaUploadErrorViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                extras = defaultViewModelCreationExtras,
            )
        }
    }
}
