/*
 * Renders a full-width filled button that, when tapped, reports opting out of the given upsell and
 * then asks to open the user's rental, with both requests sent through the caller's event handler.
 * The screen supplies the handler and upsell id, and the button only emits events.
 */
package com.galvedex.android.renters.insurance.impl.ui.decline

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.renters.insurance.impl.R
import com.galvedex.android.renters.insurance.impl.event.RenterInsuranceNavigationEvent
import com.galvedex.android.renters.insurance.impl.event.RentersInsuranceEvent

/**
 * The button to navigate back to your active rental
 *
 * @param eventHandler event handler for interactions in the view
 * @param upsellId id of the upsell that is opted out of on click
 * @param modifier optional modifier for layouts
 */
@Composable
public fun DeclineInsuranceBottomButton(
    eventHandler: (RentersInsuranceEvent) -> Unit,
    upsellId: String,
    modifier: Modifier = Modifier
) {
    // Each click calls the handler twice, first with OptOutOfUpsell and then with
    // LaunchYourRental. The upsellId is forwarded unchanged, so an empty id is passed on as is.
    StyledFilledButton(
        state = ButtonState(stringResource(R.string.back_to_your_rental)),
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.tighter),
        onClick = {
            eventHandler(RentersInsuranceEvent.OptOutOfUpsell(upsellId))
            eventHandler(RenterInsuranceNavigationEvent.LaunchYourRental)
        }
    )
}
