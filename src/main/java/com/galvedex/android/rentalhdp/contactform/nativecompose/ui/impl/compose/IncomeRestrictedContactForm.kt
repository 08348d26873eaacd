/*
 * Renders the income-requirements step of the rental contact form as one vertical column: a
 * heading, the income-restricted details when the state has them, a contact-property button,
 * listing contact info and legal fine print. Every user action leaves through the single
 * eventHandler lambda. Provider events are filtered so that only learn-more clicks become
 * custom-tab navigation, and the button sends an input event accepting the income-restricted info.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.OnIncomeRestrictedLearnMoreClick

@Composable
internal fun IncomeRestrictedContactForm(
    state: RentalContactFormViewState,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    triggerInfo: ContactFormTriggerInfo,
    eventHandler: (RentalContactFormViewEvent) -> Unit
) {
    // The default Constellation spacing serves both as the gap between children and as bottom
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.ncf_income_requirements),
            style = Constellation.textStyle.headingXS
        )
        // When incomeRestrictedState is null, the details block is skipped, but the heading,
        // button and the rest still render.
        state.incomeRestrictedState?.let { irState ->
            incomeRestrictedInfoProvider.Render(irState) { event ->
                if (event is OnIncomeRestrictedLearnMoreClick) {
                    // Any other provider event is ignored here, and the click's url is passed on
                    // unchanged.
                    eventHandler(
                        RentalContactFormNavigationEvent.NavigateToCustomTab(event.url)
                    )
                }
            }
        }
        // The button only reports acceptance, so what follows depends on how the handler treats
        // AcceptIncomeRestrictedInfo.
        StyledFilledButton(
            state = ButtonState(text = stringResource(id = R.string.ncf_contact_property)),
            modifier = Modifier.fillMaxWidth(),
            onClick = { eventHandler(RentalContactFormInputEvent.AcceptIncomeRestrictedInfo) }
        )

        // triggerInfo goes in as the clickstream trigger info, with the same shared eventHandler.
        ListingContactInfo(
            state = state,
            clickstreamTriggerInfo = triggerInfo,
            eventHandler = eventHandler
        )

        // The fine print gets the same string as the button label above, so change both together.
        LegalFinePrint(
            buttonTitle = stringResource(id = R.string.ncf_contact_property),
            isEliseAi = false,
            eventHandler = eventHandler
        )
    }
}
