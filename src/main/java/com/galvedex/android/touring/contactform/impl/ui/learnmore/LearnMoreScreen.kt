/*
 * Shows the learn-more screen: a top app bar with a close action, a divider, and content inflated
 * from an XML layout. LearnMoreScreen reports a page view to its view model once on entry and
 * wires both the bar's close icon and the system back gesture to the same onClose callback, while
 * LearnMoreScreenContent holds only the layout.
 */
package com.galvedex.android.touring.contactform.impl.ui.learnmore

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.callano.android.touring.R
import com.callano.android.touring.databinding.LearnMoreContentBinding
import tangle.viewmodel.compose.tangleViewModel
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun LearnMoreScreen(
    viewModel: LearnMoreViewModel = tangleViewModel(),
    onClose: () -> Unit
) {
    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition, so one page view is sent per visit.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(LearnMoreIntent.PageViewIntent)
    }

    // Intercepts system back so it closes the screen the same way as the close icon.
    BackHandler {
        onClose()
    }

    LearnMoreScreenContent(
        onCloseButtonClick = { onClose() }
    )
}

@Composable
fun LearnMoreScreenContent(
    onCloseButtonClick: () -> Unit
) {
    ConstellationThemedSurface(
        modifier = Modifier.fillMaxHeight()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StyledTopAppBar(
                title = stringResource(id = R.string.zg_tour_request_a_tour_text),
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_filled,
                onNavigationClick = onCloseButtonClick,
                colors = getTopAppBarColors(containerColor = Constellation.color.bg.softest)
            )
            HorizontalLineDivider()
            // The inflated view binding fills the space left below the app bar and divider.
            AndroidViewBinding(factory = LearnMoreContentBinding::inflate, modifier = Modifier.fillMaxSize())
        }
    }
}
