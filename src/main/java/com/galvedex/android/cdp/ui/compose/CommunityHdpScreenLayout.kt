/*
 * Gets the view model from the given factory and collects its layout state with lifecycle
 * awareness. The layout content is rendered only once that state is non-null, and user events are
 * sent back to the view model.
 */
package com.galvedex.android.cdp.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.cdp.ui.viewmodel.CommunityHdpViewModel

@Composable
fun CommunityHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: CommunityHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
) {
    val state by model.communityHdpLayoutState.collectAsStateWithLifecycle()
    state?.also {
        CommunityHdpLayoutContent(state = it, eventHandler = model::onHdpUserEvent)
    }
}
