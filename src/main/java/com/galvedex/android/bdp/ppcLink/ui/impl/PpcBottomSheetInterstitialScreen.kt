package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner

import com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState
import com.galvedex.android.bdp.ppcLink.ui.impl.event.PpcBottomSheetEvent
import com.galvedex.android.bdp.ppcLink.ui.impl.state.PpcBottomSheetContentState
import com.galvedex.android.bdp.ppcLink.ui.impl.viewmodel.PpcBottomSheetViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Top level composable screen to renders the bottom sheet for performing user interaction at the
 * ppc landing page or performing a lead for ppc landing experience.
 *
 * @param state the current collection and loading status of the state needed for rendering this
 *  view.
 * @param eventHandler the current, app level event handler for [HdpUserEvent].
 * @param link the ppc link in which this interstitial screen is rendering in relation to.
 * @param onDismiss lambda event that will notify UI that this bottom sheet interstitial screen has been dismissed.
 */
@Composable
fun PpcBottomSheetInterstitialScreen(
    state: PpcInterstitialState,
    eventHandler: (HdpUserEvent) -> Unit,
    link: String,
    onDismiss: () -> Unit
) {
    // Fails fast with this message when nothing in the composition supplies a store owner.
    val vmOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // Picks the Tangle factory that fits the kind of owner providing the view model store
    val viewModel: PpcBottomSheetViewModel = when {
        // A navigation entry needs only itself to build the Tangle factory.
        vmOwner is NavBackStackEntry -> viewModel(
            viewModelStoreOwner = vmOwner,
            factory = TangleViewModelFactory(vmOwner)
        )
        // An activity hands its intent extras and its own default factory to the Tangle factory.
        vmOwner is ComponentActivity -> viewModel(
            viewModelStoreOwner = vmOwner,
            factory = TangleViewModelFactory(
                vmOwner,
                vmOwner.intent.extras,
                vmOwner.defaultViewModelProviderFactory
            )
        )
        // Other owners use the enclosing fragment's arguments, or null when no fragment is found.
        vmOwner is SavedStateRegistryOwner && vmOwner is HasDefaultViewModelProviderFactory -> viewModel(
            viewModelStoreOwner = vmOwner,
            factory = TangleViewModelFactory(
                vmOwner,
                currentFragmentOrNull(vmOwner)?.arguments,
                vmOwner.defaultViewModelProviderFactory
            )
        )
        else -> viewModel()
    }

    // Keys are compared by equality, so InitUi is re-sent only when a non-equal state arrives.
    LaunchedEffect(state) {
        viewModel.onEvent(PpcBottomSheetEvent.InitUi(state))
    }

    // Collection pauses while the lifecycle is below STARTED.
    val contentState by viewModel.contentState.collectAsStateWithLifecycle()
    // Copied to a local so the delegated property can be smart-cast in each branch.
    when (val localState = contentState) {
        is PpcBottomSheetContentState.Content -> {
            // App-level events go to eventHandler; the sheet's own events go back to the view
            // model.
            PpcLinkInterstitialBottomSheet(
                state = localState.state,
                link = link,
                eventHandler = eventHandler,
                onDismiss = onDismiss,
                onInputChange = viewModel::onEvent
            )
        }
        is PpcBottomSheetContentState.Uninitialized -> { /** do nothing, wait until content can be rendered */ }
        else -> {}
    }
}
