/*
 * Renders one call-to-action button in a row, taking its title, icon, weight and primary or
 * secondary look from a CtaButtonState and sending each tap to the caller's handler as
 * state.event. When that event is an OnThirdPartyApplyNow, it also emits a
 * ThirdPartyApplicationPageView through the same handler on first composition.
 */
package com.galvedex.android.hdp.rentals.ui.cta

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.galvedex.android.ctaprovider.CtaButtonWithIcon
import com.galvedex.android.hdp.cta.ui.ButtonStyle
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnThirdPartyApplyNow
import com.galvedex.android.rentalhdp.event.ThirdPartyApplicationPageView

@Composable
fun RowScope.BdpCtaButtons(
    state: CtaButtonState,
    modifier: Modifier = Modifier,
    eventHandler: (userEvent: HdpUserEvent) -> Unit,
) {
    // Reports the third-party application page view once when the button first appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect does not restart on recomposition, so the check reads the
        // state captured when the button first composed, even if a later state carries a different
        // event.
        if (state.event is OnThirdPartyApplyNow) {
            eventHandler(ThirdPartyApplicationPageView())
        }
    }
    // Width comes from state.weight within the row.
    CtaButtonWithIcon(
        onClick = { eventHandler(state.event) },
        title = state.title,
        modifier = modifier.weight(state.weight),
        iconDrawableRes = state.iconImageResource?.id,
        iconContentDescriptionRes = state.iconImageResource?.description,
        titleMaxLines = 2,
        isPrimary = (state.style == ButtonStyle.PRIMARY),
    )
}
