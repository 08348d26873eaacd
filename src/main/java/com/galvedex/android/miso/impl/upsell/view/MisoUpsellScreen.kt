/*
 * Ties the Miso upsell view model to the hosting activity and turns its state into
 * MisoUpsellContent. It collects that state with lifecycle awareness and routes UI events back to
 * the view model.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewModel
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewModelFactory
import com.galvedex.android.upsell.provider.pub.data.UpsellType

@Composable
fun MisoUpsellScreen(upsellType: UpsellType.Miso) {
    // Without a hosting activity nothing is shown, since the factory is built from it.
    val activity = LocalActivity.current ?: return
    val upsellViewModelFactory = MisoUpsellViewModelFactory(activity, upsellType)
    // viewModel only uses the factory when the store holds no matching model. So a factory rebuilt
    // on recomposition still yields the same instance.
    val misoUpsellViewModel = viewModel(
        modelClass = MisoUpsellViewModel::class,
        factory = upsellViewModelFactory
    )
    val viewState by misoUpsellViewModel.viewState.collectAsStateWithLifecycle()
    MisoUpsellContent(
        viewState = viewState,
        sendEvent = { misoUpsellViewModel.sendEvent(it) }
    )
}
