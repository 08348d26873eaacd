/*
 * Renders the Updates tab's signed-out view as the tab toolbar stacked above a sign-in upsell,
 * both centred in one column. The screen keeps no state of its own. Each toolbar action and both
 * upsell clicks reach the caller through the single eventHandler it supplies, and the upsell's
 * events are wrapped in UpdatesTabUiEvent.OnSignInUpsellEvent. A screen-loaded event goes to the
 * same handler when the screen enters composition.
 */
package com.galvedex.android.updatestab.updates.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.upsell.SignInUpsell
import com.galvedex.android.compose.upsell.event.SignInUpsellEvent
import com.galvedex.android.compose.upsell.state.SignInUpsellState
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.updatestab.UpdatesTabSignInScreen
import com.galvedex.android.updatestab.UpdatesTabToolbarState
import com.galvedex.android.updatestab.UpdatesTabUiEvent
import com.galvedex.android.updatestab.pub.R as UpdatesR
import com.galvedex.android.updatestab.updates.toolbar.UpdatesTabToolbar
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class UpdatesTabSignInScreenImpl @Inject constructor() : UpdatesTabSignInScreen {
  @Composable
  override fun SignInScreen(
    state: UpdatesTabToolbarState,
    eventHandler: (UpdatesTabUiEvent) -> Unit,
    modifier: Modifier,
  ) {
    // Only the outer column takes the caller's modifier, so the caller's sizing applies once to
    // the whole screen rather than to each child.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
      // The toolbar wraps its height, so the upsell below it can take all the remaining space.
      UpdatesTabToolbar(
        state = state,
        modifier = Modifier.wrapContentHeight(),
        eventHandler = eventHandler,
      )
      // weight(1f) gives the upsell whatever height the toolbar leaves. Header, sub-header and
      // image come from the updates-tab resources, but the subtitle prompt comes from the shared
      // base resources.
      SignInUpsell(
        state =
          SignInUpsellState(
            headerText = stringResource(id = UpdatesR.string.saved_search_sign_in_upsell_header_text),
            subHeaderText =
              stringResource(id = UpdatesR.string.saved_search_sign_in_upsell_sub_header_text),
            imageRes = UpdatesR.drawable.saved_search_upsell_image,
            subtitleText = stringResource(id = R.string.saved_search_sign_in_upsell_subtitle_prompt),
          ),
        modifier = Modifier.weight(1f),
        onCreateAnAccountButtonClicked = {
          eventHandler(
            UpdatesTabUiEvent.OnSignInUpsellEvent(SignInUpsellEvent.OnCreateAnAccountButtonClicked)
          )
        },
        onSubtitleClicked = {
          eventHandler(UpdatesTabUiEvent.OnSignInUpsellEvent(SignInUpsellEvent.OnSubtitleClicked))
        },
      )
    }

    // LaunchedEffect keyed on Unit runs once when the screen enters composition, so OnScreenLoaded
    // reaches the handler only once, not on each recomposition.
    LaunchedEffect(Unit) {
      // This event uses the same OnSignInUpsellEvent wrapper as the clicks, so the handler treats
      // all upsell events as one kind of UpdatesTabUiEvent.
      eventHandler(UpdatesTabUiEvent.OnSignInUpsellEvent(SignInUpsellEvent.OnScreenLoaded))
    }
  }
}
