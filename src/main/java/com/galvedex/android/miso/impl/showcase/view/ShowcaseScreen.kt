/*
 * Shows the showcase upsell screen: it gets a ShowcaseViewModel from the current
 * ViewModelStoreOwner through a custom factory, collects its view state while the lifecycle
 * allows, and passes that state and the model's sendEvent to ShowcaseScreenStructure and
 * ShowcaseControl.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.miso.impl.showcase.ShowcaseViewModel
import com.galvedex.android.miso.impl.showcase.ShowcaseViewModelProviderFactory
import com.galvedex.android.miso.impl.showcase.view.variantControl.ShowcaseControl
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId

@Composable
fun MisoShowcaseUpsellScreen(upsellType: UpsellType.MisoShowcase) {
    // Nothing is drawn without a hosting activity, because the factory needs one.
    val activity = LocalActivity.current ?: return
    val viewModelFactory = ShowcaseViewModelProviderFactory(activity = activity, upsellType)
    // Throws IllegalStateException with this message when no owner is in scope.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The factory gets the owner's default extras when it has them, and empty extras otherwise.
    val defaultViewModelCreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // The owner's store keeps one instance across recompositions, so the factory only builds the
    // first one.
    val viewModel: ShowcaseViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = viewModelFactory,
        extras = defaultViewModelCreationExtras
    )
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The card shows only on the owner dashboard surface.
    ShowcaseScreenStructure(withCard = (upsellType.appSurfaceId == AppSurfaceId.OWNER_DASHBOARD), sendEvent = viewModel::sendEvent) {
        // Both the frame and the control send events to the same view model.
        ShowcaseControl(viewState, viewModel::sendEvent)
    }
}
