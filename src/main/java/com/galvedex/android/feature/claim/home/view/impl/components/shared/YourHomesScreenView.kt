package com.galvedex.android.feature.claim.home.view.impl.components.shared

import androidx.compose.ui.platform.ComposeView
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.feature.claim.home.view.impl.event.shared.YourHomeEvent
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel

/**
 * Shows the your-homes screen of [yourHomesModel] in this view, its events handed to [onEvent].
 */
fun ComposeView.setYourHomesScreen(
    yourHomesModel: YourHomesModel,
    onEvent: (YourHomeEvent) -> Unit,
) {
    setContent {
        ConstellationThemedSurface {
            YourHomesScreen(viewModel = yourHomesModel, sendEvent = onEvent)
        }
    }
}
