/*
 * Renders a filled call-to-action button that, when clicked, forwards the state's event and opens
 * a verification bottom sheet. The sheet's visibility is one saveable boolean: the button only
 * sets it to true, and the sheet writes it back through setShowSheet. The impression analytics
 * event goes through the same eventHandler.
 */
package com.galvedex.android.vow.impl.cta

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.vow.auth.VowVerificationBottomSheet
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEvent
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEventTriggerSource

@Composable
public fun RowScope.DefaultVowCtaButton(
  state: CtaButtonState,
  modifier: Modifier = Modifier,
  eventHandler: (HdpUserEvent) -> Unit,
  analyticsTriggerSource: VowHdpAnalyticsEventTriggerSource,
) {
  // Keyed on Unit, so recomposition does not rerun it; it runs again only after the button leaves
  // and re-enters composition.
  LaunchedEffect(Unit) {
    // Log the auth gate impression once when the button first enters composition
    eventHandler(VowHdpAnalyticsEvent.OnAuthGateImpression(analyticsTriggerSource))
  }

  // rememberSaveable keeps the sheet open across configuration changes such as rotation.
  val showVerificationModal = rememberSaveable {
    mutableStateOf(false)
  }

  StyledFilledButton(
      state = ButtonState(text = state.title),
      modifier = modifier.weight(state.weight),
      onClick = {
        showVerificationModal.value = true
        eventHandler(state.event)
      },
  )

  VowVerificationBottomSheet(
      showSheet = showVerificationModal.value,
      setShowSheet = { showVerificationModal.value = it },
      eventHandler = eventHandler,
  )
}
