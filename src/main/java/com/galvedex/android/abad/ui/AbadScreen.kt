/*
 * Shows a screen driven by a view model, with a header, then either a markdown document or a
 * loading indicator, and a footer. AbadScreen collects state, one-off effects and status from the
 * view model, sends ViewLoaded once and reacts to effects and status. AbadScreenContent only draws
 * the given state and passes user events back through onEvent, so it can be shown without a view
 * model.
 */
package com.galvedex.android.abad.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.abad.AbadStatus
import com.galvedex.android.abad.ui.components.AbadFooter
import com.galvedex.android.abad.ui.components.AbadHeaderComponent
import com.galvedex.android.abad.ui.components.AbadLoading
import com.galvedex.android.abad.viewmodel.AbadViewModel
import com.galvedex.android.abad.viewmodel.ViewEffect
import com.galvedex.android.abad.viewmodel.ViewEvent
import com.galvedex.android.abad.viewmodel.ViewState
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.components.labels.ZhlMarkDownText
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun AbadScreen(
    viewModel: AbadViewModel = tangleViewModel(),
    abadStatus: (AbadStatus) -> Unit,
    onDismissed: () -> Unit,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The effect flow has no current value, so null stands in until the first emission and is
    // handled as a no-op below.
    val effect by viewModel.effect.collectAsStateWithLifecycle(initialValue = null)
    val status by viewModel.status.collectAsStateWithLifecycle()

    // Keyed on Unit, so ViewLoaded is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(ViewEvent.ViewLoaded)
    }

    // Restarts whenever the collected effect value changes; the when covers NavigateToNextScreen
    // and null.
    LaunchedEffect(effect) {
        when (effect) {
            ViewEffect.NavigateToNextScreen -> onDismissed()
            null -> Unit
        }
    }

    // Also runs on the first composition, so the caller receives the initial status as well as
    // each later change.
    LaunchedEffect(status) {
        abadStatus(status)
    }

    AbadScreenContent(
        state = state,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun AbadScreenContent(
    state: ViewState,
    onEvent: (ViewEvent) -> Unit,
) {
    ConstellationThemedSurface(
        modifier = Modifier.fillMaxSize(),
        brand = ConstellationThemeBrand.Zillow,
    ) {
        // The footer sits in the bottom bar, and the column applies the scaffold's padding so the
        // content is not drawn under it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                AbadFooter(
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = state.isLoading,
                    onEvent = onEvent,
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
            ) {
                // Brings the spacing tokens default, tighter and tight into scope for the
                // modifiers below.
                with(Constellation.size.spacing) {
                    AbadHeaderComponent(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = default, top = tighter, end = default),
                        {},
                        {},
                    )
                    // The let block returns Unit, which is not null, so the elvis branch runs only
                    // when abadViewData is null; then the loader shows only while isLoading,
                    // otherwise nothing.
                    state.abadViewData?.let { viewData ->
                        ZhlMarkDownText(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = default),
                            text = viewData.documentText,
                            style = Constellation.textStyle.bodySmall,
                            onLinkClicked = {},
                        )
                    } ?: if (state.isLoading) AbadLoading(modifier = Modifier.fillMaxWidth().padding(horizontal = tight)) else Unit
                }
            }
        }
    }
}
