/*
 * Implements the HDP full-screen contact form by choosing which composables to render from
 * RentalContactFormViewState. Both methods branch in the same priority order: a success state
 * first, then an income-restricted state, then the normal form. This keeps the sticky CTA and the
 * content at matching stages. Each method builds a ContactFormTriggerInfo with the fixed location
 * "home_details" and the caller's triggerObject. The content method also drives
 * FormImpressionHandler, which fires only while the plain form is showing.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenConfirmationCta
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenContactFormIncomeRestrictedButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenContactFormSubmitButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenIncomeRestrictedContactForm
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenSignedInContactForm
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenSubmissionSuccess
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.RentalFullScreenContactForm
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import javax.inject.Inject
import javax.inject.Named

/**
 * Anvil binds this class as the FullScreenContactFormContentProvider implementation in AppScope,
 * named "hdp"; the unnamed binding is the BDP one.
 */
@ContributesBinding(scope = AppScope::class)
@Named("hdp")
public class HdpFullScreenContactFormContentProvider @Inject constructor() : FullScreenContactFormContentProvider {

    /**
     * Renders the sticky CTA based on ContactForm state
     */
    @Composable
    override fun FullScreenContactFormCtaContent(
        state: RentalContactFormViewState,
        triggerObject: String,
        eventHandler: (RentalContactFormViewEvent) -> Unit
    ) {
        // Full-width column with a small bottom gap, with its children evenly spaced and
        // start-aligned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
        ) {
            // Branches are checked in order, so a non-null successUiState wins even when
            // incomeRestrictedState is also set.
            when {
                state.successUiState != null -> {
                    // The confirmation CTA is the only branch with no divider drawn above it.
                    FullScreenConfirmationCta(state, eventHandler)
                }
                // Show income restricted button
                state.incomeRestrictedState != null -> {

                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())

                    // Only the event handler is passed, so this button reads no form state.
                    FullScreenContactFormIncomeRestrictedButton(eventHandler)
                }
                else -> {
                    // Call to Action: Submit button
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    // Trigger info is built again here because this method receives only
                    // triggerObject, not a prepared ContactFormTriggerInfo.
                    FullScreenContactFormSubmitButton(
                        state,
                        ContactFormTriggerInfo(triggerLocation = "home_details", triggerObject = triggerObject),
                        eventHandler,
                    )
                }
            }
        }
    }

    /**
     * Handles the UI for the different states.
     */
    @Composable
    override fun FullScreenContactFormContent(
        state: RentalContactFormViewState,
        eventHandler: (RentalContactFormViewEvent) -> Unit,
        triggerObject: String,
        incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
        incomeRestrictedState: IncomeRestrictedState?
    ) {
        // Passed to the impression handler and to the success, signed-in and signed-out branches.
        // The income-restricted branch does not receive it.
        val triggerInfo = ContactFormTriggerInfo(
            triggerLocation = "home_details",
            triggerObject = triggerObject
        )

        // In view means loading has finished and neither a success nor an income-restricted state
        // is set. That matches the signed-in and signed-out branches below, so the impression
        // counts only the plain form. If one of those states clears later, this input turns true
        // and the impression can fire then.
        FormImpressionHandler(
            (!state.isLoading && state.incomeRestrictedState == null && state.successUiState == null),
            eventHandler,
            triggerInfo,
            state
        )

        // Same priority order as the CTA method, so the sticky CTA and the content stay in step.
        // Loading is not checked here, so a form branch renders while state.isLoading is true.
        when {
            // Success state which is rendered at the content level
            state.successUiState != null -> FullScreenSubmissionSuccess(
                state = state,
                eventHandler = eventHandler,
                triggerInfo = triggerInfo
            )
            state.incomeRestrictedState != null -> {
                // Receives the provider passed in by the caller together with the state's own
                // income-restricted value.
                FullScreenIncomeRestrictedContactForm(
                    provider = incomeRestrictedInfoProvider,
                    state = state.incomeRestrictedState,
                    eventHandler = eventHandler,
                )
            }
            // The Signed In Contact Form View
            state.showLoggedInUi -> FullScreenSignedInContactForm(
                state = state,
                eventHandler = eventHandler,
                triggerInfo = triggerInfo
            )
            // Shared Rental Contact Form UI for signed out users
            else -> RentalFullScreenContactForm(
                state = state,
                eventHandler = eventHandler,
                triggerInfo = triggerInfo
            )
        }
    }

    /**
     * Declares no members, and nothing in this class reads from it.
     */
    private companion object
}
