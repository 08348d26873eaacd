/*
 * Renders an upsell card for one OMP message. Content resolves an UpsellCardViewModel from the
 * view-model store owner in composition and loads the message into it once. It then draws
 * UpsellCardContent from the view model's state. Clicks reach the view model before the caller's
 * single-CTA handler, and Factory creates one component per message.
 */
package com.galvedex.android.omp.components.upsellcard

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.OmpComponent
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory as TangleInternalViewModelFactory

class UpsellCardOmpComponent @AssistedInject constructor(@Assisted private val data: OmpPropertyFragmentV2.OmpV2Message) : OmpComponent {
    @Composable
    override fun Content(modifier: Modifier, enabled: Boolean, ompAction: OmpAction) {
        // Only a single-CTA action is accepted, because its ctaOnClick is forwarded from the
        // card's own action below. Any other action fails during composition.
        if (ompAction !is OmpAction.SingleCTAAction) throw IllegalStateException("This component only supports OmpAction.SingleCTAAction")

        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Picks the Tangle factory matching the kind of store owner, with its arguments as saved state
        val vm: UpsellCardViewModel = when {
            // Order matters here. A NavBackStackEntry and a ComponentActivity are also saved-state
            // owners with default factories, so both must be matched before the generic branch.
            owner is NavBackStackEntry ->
                viewModel<UpsellCardViewModel>(owner, factory = TangleViewModelFactory(owner))
            owner is ComponentActivity ->
                viewModel<UpsellCardViewModel>(
                    owner,
                    factory = TangleInternalViewModelFactory.invoke(
                        owner,
                        owner.intent.extras,
                        owner.defaultViewModelProviderFactory
                    )
                )
            // The arguments are null when no fragment is found for this owner.
            owner is SavedStateRegistryOwner && owner is HasDefaultViewModelProviderFactory ->
                viewModel<UpsellCardViewModel>(
                    owner,
                    factory = TangleInternalViewModelFactory.invoke(
                        owner,
                        currentFragmentOrNull(owner)?.arguments,
                        owner.defaultViewModelProviderFactory
                    )
                )
            else -> viewModel<UpsellCardViewModel>()
        }

        // Keyed on Unit, so the message is assigned and the visibility event sent once per entry
        // into composition, not on every recomposition.
        LaunchedEffect(Unit) {
            vm.setMessage(data.toUpsellCardResponse())
            vm.onCardVisible()
        }

        val state = vm.state.collectAsStateWithLifecycle().value
        UpsellCardContent(
            modifier = modifier,
            viewData = state,
            actions = OmpAction.SingleCTAAction {
                // The view model is told of the click first, and then the caller's handler
                // receives the same argument.
                vm.onCardClicked()
                ompAction.ctaOnClick.invoke(it)
            }
        )
    }

    /**
     * Lets callers build a component for a specific message. The implementation delegates to
     * UpsellCardOmpComponent_Factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(data: OmpPropertyFragmentV2.OmpV2Message): UpsellCardOmpComponent
    }
}
