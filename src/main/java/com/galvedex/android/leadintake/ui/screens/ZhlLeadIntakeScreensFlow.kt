/*
 * Hosts the lead intake form as a Compose flow. It obtains the view model, collects its state and
 * effects with lifecycle awareness, requests an initial load, and passes navigation effects to the
 * caller. The state's form view is drawn inside a scaffold, and events from the form go straight
 * back to the view model's onEvent.
 */
package com.galvedex.android.leadintake.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.leadintake.ZhlLeadIntakeIngress
import com.galvedex.android.leadintake.ZhlLeadIntakeNavigation
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEffect
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEvent
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeState
import com.galvedex.android.leadintake.ui.ZhlLeadIntakeViewModel
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import tangle.viewmodel.compose.tangleViewModel

/**
 * Zhl Lead Intake Screen entry point.
 */
@Composable
fun ZhlLeadIntakeScreensFlow(
  ingress: ZhlLeadIntakeIngress,
  onNavigate: (ZhlLeadIntakeNavigation) -> Unit
) {
  val viewModel: ZhlLeadIntakeViewModel = tangleViewModel()
  val state by viewModel.viewState.collectAsStateWithLifecycle()
  val effect by viewModel.effect.collectAsStateWithLifecycle(initialValue = null)

  // Keyed on ingress, so the initial load runs on first composition and again whenever a different
  // ingress is passed in.
  LaunchedEffect(ingress) {
    viewModel.onEvent(ZhlLeadIntakeEvent.InitialLoad)
  }

  // Relaunches whenever the collected effect changes. Its value is null until the first emission,
  // and only NavigateToQA reaches onNavigate.
  LaunchedEffect(effect) {
    when (effect) {
      ZhlLeadIntakeEffect.NavigateToQA -> onNavigate(ZhlLeadIntakeNavigation.NavigateToQA)
      ZhlLeadIntakeEffect.NavigateToAbad -> Unit
      null -> Unit
    }
  }

  ZhlLeadIntakeScreenContent(
    state = state,
    onEvent = viewModel::onEvent,
    modifier = Modifier.fillMaxSize()
  )
}

@Composable
private fun ZhlLeadIntakeScreenContent(
  state: ZhlLeadIntakeState,
  onEvent: (BoltronEvent) -> Unit,
  modifier: Modifier = Modifier
) {
  Scaffold(
    modifier = modifier.fillMaxSize(),
    topBar = {}
  ) { paddingValues ->
    state.formView?.GetView(
      modifier = Modifier
        .fillMaxWidth()
        .padding(paddingValues),
      onEvent = onEvent
    )
  }
}
