/*
 * Shows an optional call to action at the bottom of the full-screen form's confirmation state: a
 * divider and then an outlined button. Tapping the button sends BrowseOtherListings to the
 * caller's event handler. A private extension on the view state decides whether anything is shown,
 * so the composable keeps no state of its own and simply recomposes with each new state.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

/**
 * Displays the appropriate CTA on the confirmation screen state:
 * - If the user is waitlisted, or there are no multi-contact properties and no EliseAI disclaimer,
 *   render a divider and the "Browse other listings" outlined button
 * - Otherwise, render no CTA
 */
@Composable
fun FullScreenConfirmationCta(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (state.shouldShowBrowseOtherListings()) {
        // The divider gets a fresh Modifier instead of the caller's, so any padding or sizing
        // passed in affects only the button.
        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        StyledOutlinedButton(
            state = ButtonState(text = stringResource(R.string.ncf_browse_other_listings)),
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.deviceMarginMobile),
            onClick = { eventHandler.invoke(RentalContactFormInputEvent.BrowseOtherListings) },
        )
    }
}

/**
 * The null-safe call treats a missing multiContactState like an empty property list. For example,
 * isWaitlisted=false, multiContactState=null and showEliseAiDisclaimer=false gives true, but the
 * same values with the disclaimer shown give false. When isWaitlisted is true, the other two
 * values don't matter.
 */
private fun RentalContactFormViewState.shouldShowBrowseOtherListings(): Boolean =
    isWaitlisted || (multiContactState?.multiContactProperties.isNullOrEmpty() && !showEliseAiDisclaimer)
