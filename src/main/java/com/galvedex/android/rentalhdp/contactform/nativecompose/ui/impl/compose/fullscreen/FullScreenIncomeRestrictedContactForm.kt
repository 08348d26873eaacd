/*
 * Lays out the income-restricted info panel as a full-screen area that scrolls vertically. The
 * provider draws the panel's content from the given state. A learn-more click from the panel
 * becomes a contact-form navigation event that opens the clicked URL in a custom tab. The caller's
 * eventHandler is the only way out; only the scroll position is remembered here.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.OnIncomeRestrictedLearnMoreClick

@Composable
fun FullScreenIncomeRestrictedContactForm(
    provider: IncomeRestrictedInfoProvider,
    state: IncomeRestrictedState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize comes before verticalScroll, so the scroll container fills the screen. Padding
    // is applied after the scroll modifier, so it insets the content and scrolls with it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Constellation.size.spacing.deviceMarginMobile),
    ) {
        // The when is a statement, so only OnIncomeRestrictedLearnMoreClick is forwarded and any
        // other event is dropped instead of reaching eventHandler.
        provider.Render(state = state) { event ->
            when (event) {
                is OnIncomeRestrictedLearnMoreClick -> {
                    eventHandler(RentalContactFormNavigationEvent.NavigateToCustomTab(event.url))
                }
            }
        }
    }
}
