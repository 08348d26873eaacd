/*
 * Builds an InboxTabViewModel inside a composable. A hand-written ViewModelProvider.Factory pulls
 * the view model factory from the activity's injector, and the Compose viewModel helper stores the
 * result in the current ViewModelStoreOwner and reuses it from there.
 */
package com.galvedex.android.inbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.illuminate.util.ext.getActivity
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry

/**
 * Shared starting value for scanner data: the Loading state with no items.
 */
val emptyScannerData =
        InboxTabScannerData(InboxTabUiState.Loading, emptyList())

/**
 * Injects an [InboxTabViewModel] with the given [deeplink] and [entryPoint] parameters,
 * created through the injector of the current activity.
 * Returns null when no activity can be found for the current context.
 */
@Composable
fun injectInboxTabViewModel(
    deeplink: String?,
    entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint,
): InboxTabViewModel? {
    val activity = LocalContext.current.getActivity() ?: return null
    val factory =
        object : ViewModelProvider.Factory {

            // The cast is unchecked because create ignores modelClass and always builds an
            // InboxTabViewModel. It holds only because the viewModel call below asks for that
            // class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return Injector.injector(activity, InboxTabInjector::class.java).inboxTabViewModelFactory.create(
                    deeplink = deeplink,
                    entryPoint = entryPoint,
                ) as T
            }
        }

    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The factory runs only when the store has no InboxTabViewModel under the class's default key.
    // Later calls with a different deeplink or entryPoint get the existing instance.
    return viewModel(
        modelClass = InboxTabViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        factory = factory,
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
}
