/*
 * Shows a column of two full-width buttons and reports taps only through the caller's
 * eventHandler, holding no state of its own. The filled button sends two events and the bare
 * button sends one; the caller decides what each event does.
 */
package com.galvedex.android.renters.insurance.impl.ui.upsell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.renters.insurance.impl.R
import com.galvedex.android.renters.insurance.impl.event.RenterInsuranceNavigationEvent
import com.galvedex.android.renters.insurance.impl.event.RentersInsuranceEvent

@Composable
fun RenterInsuranceOverviewButtons(
    url: String,
    upsellId: String,
    modifier: Modifier = Modifier,
    eventHandler: (RentersInsuranceEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // On tap, the handler first gets ClickUpsell carrying upsellId and then LaunchWebView with
        // url. Swapping these calls would let the navigation event be handled before the click
        // event.
        StyledFilledButton(
            state = ButtonState(text = stringResource(R.string.learn_more)),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                eventHandler(RentersInsuranceEvent.ClickUpsell(upsellId))
                eventHandler(RenterInsuranceNavigationEvent.LaunchWebView(url))
            }
        )

        // The bare button takes the theme's tighter spacing as bottom padding, and its tap sends
        // only LaunchDeclineScreen, without the upsellId or url.
        StyledBareButton(
            state = ButtonState(text = stringResource(R.string.not_right_now)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.tighter),
            onClick = { eventHandler(RentersInsuranceEvent.LaunchDeclineScreen) }
        )
    }
}
