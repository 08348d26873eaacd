/*
 * Provides the saved homes screen composable for the app scope. It finds a SavedHomesViewModel
 * from the ViewModelStoreOwner that the composition supplies. For a back-stack entry, an activity
 * or a fragment-like owner, it builds a Tangle factory, handing over intent extras or fragment
 * arguments where there are any. Any other owner falls back to the default factory. The caller's
 * event callback is then wrapped so that one event reaches the view model, and the result is
 * rendered through SavedHomesScreen.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.ui.SavedHomesContentModule
import com.galvedex.android.feature.savehomes.ui.event.SavedHomesTopAppBarEvent
import com.galvedex.android.feature.savehomes.ui.state.SavedHomesTopAppBarState
import javax.inject.Inject
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory as InternalTangleViewModelFactory

/**
 * Anvil binds this class as the SavedHomesContentModule implementation in AppScope, so callers get
 * it through the interface.
 */
@ContributesBinding(AppScope::class)
class SavedHomesContentModuleImpl @Inject constructor() : SavedHomesContentModule {
    @Composable
    override fun SavedHomesScreenComponent(
        state: SavedHomesTopAppBarState,
        onUiEvent: (SavedHomesTopAppBarEvent) -> Unit,
        androidViewFactory: () -> View
    ) {
        // Throws IllegalStateException with this message when no owner is in scope, so the screen
        // must be composed under an activity, fragment or navigation destination.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model factory depends on what kind of owner hosts this screen.
        val savedHomesViewModel: SavedHomesViewModel = when (viewModelStoreOwner) {
            is NavBackStackEntry -> {
                // The compose-side Tangle factory is built from the back-stack entry alone; no
                // extra bundle is passed on this path.
                val factory = TangleViewModelFactory(viewModelStoreOwner)
                // A null key means one SavedHomesViewModel per owner, so recompositions and later
                // calls under the same owner reuse the same instance.
                viewModel(
                    modelClass = SavedHomesViewModel::class.java,
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = null,
                    factory = factory,
                    extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                        // NavBackStackEntry implements HasDefaultViewModelProviderFactory, so this
                        // branch supplies the entry's own creation extras.
                        viewModelStoreOwner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                )
            }
            is ComponentActivity -> {
                // Null when the launching intent carried no extras; it is passed on unchanged.
                val intentExtras: Bundle? = viewModelStoreOwner.intent.extras
                val defaultFactory = viewModelStoreOwner.defaultViewModelProviderFactory
                // The activity's default factory goes to the Tangle factory together with the
                // extras and the activity as saved-state owner.
                val factory = InternalTangleViewModelFactory(viewModelStoreOwner, intentExtras, defaultFactory)
                viewModel(
                    modelClass = SavedHomesViewModel::class.java,
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = null,
                    factory = factory,
                    extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                        // ComponentActivity also implements HasDefaultViewModelProviderFactory, so
                        // activities get their own creation extras here.
                        viewModelStoreOwner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                )
            }
            else -> {
                // Both checks are needed because the Tangle factory takes a saved-state owner, and
                // the smart casts also allow the default factory and extras to be read below.
                if (viewModelStoreOwner is SavedStateRegistryOwner &&
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory
                ) {
                    // Null when no fragment hosts this composition, and then arguments is null
                    // too.
                    val fragment: Fragment? = currentFragmentOrNull(viewModelStoreOwner)
                    val arguments: Bundle? = fragment?.arguments
                    val factory = InternalTangleViewModelFactory(
                        viewModelStoreOwner,
                        arguments,
                        viewModelStoreOwner.defaultViewModelProviderFactory
                    )
                    // Extras are read directly because the condition above already proved the
                    // owner has default creation extras.
                    viewModel(
                        modelClass = SavedHomesViewModel::class.java,
                        viewModelStoreOwner = viewModelStoreOwner,
                        key = null,
                        factory = factory,
                        extras = viewModelStoreOwner.defaultViewModelCreationExtras
                    )
                } else {
                    val currentOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    // With a null factory, viewModel() uses the owner's default factory or a plain
                    // reflective one, so no Tangle injection happens on this path.
                    viewModel(
                        modelClass = SavedHomesViewModel::class.java,
                        viewModelStoreOwner = currentOwner,
                        key = null,
                        factory = null,
                        extras = if (currentOwner is HasDefaultViewModelProviderFactory) {
                            currentOwner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                    )
                }
            }
        }

        // Account settings clicks go to the view model; all other events go to the caller.
        val handleUiEvent = remember(savedHomesViewModel, onUiEvent) {
            { event : SavedHomesTopAppBarEvent ->
                when (event) {
                    // Matched by equality against the singleton event; any further event that the
                    // view model must handle needs its own branch here.
                    SavedHomesTopAppBarEvent.AccountSettingsClicked -> {
                        // The handler is remembered with the view model and onUiEvent as keys, so
                        // a new caller callback rebuilds it instead of leaving a stale one in
                        // place.
                        savedHomesViewModel.onUiEvent(event)
                    }
                    else -> {
                        onUiEvent(event)
                    }
                }
            }
        }

        // State and the view factory pass through unchanged; only the event callback is replaced.
        SavedHomesScreen(
            state = state,
            onUiEvent = handleUiEvent,
            androidViewFactory = androidViewFactory
        )
    }
}
