/*
 * Connects the reentry upsell content to its view model. It gets a ReentryUpsellViewModel built by
 * a factory from the current activity and upsell type, reads its view state to decide padding, and
 * passes every content event back to the view model.
 */
package com.galvedex.android.miso.impl.reentry.view

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewModel
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewModelProviderFactory
import com.galvedex.android.upsell.provider.pub.data.UpsellType

@Composable
fun ReentryUpsellScreen(upsellType: UpsellType.MisoReentry) {
    val activity = LocalActivity.current
    // With no activity in the composition the factory cannot be built, so nothing is drawn.
    if (activity == null) {
        return
    }

    // viewModel() returns an instance already held by the owner, so the factory's arguments only
    // matter on first creation.
    val viewModel: ReentryUpsellViewModel = viewModel(
        factory = ReentryUpsellViewModelProviderFactory(activity, upsellType)
    )

    val uiState by viewModel.viewState.collectAsState()

    ReentryUpsellContent(addPadding = uiState.shouldAddPadding) { event ->
        viewModel.sendEvent(event)
    }
}
