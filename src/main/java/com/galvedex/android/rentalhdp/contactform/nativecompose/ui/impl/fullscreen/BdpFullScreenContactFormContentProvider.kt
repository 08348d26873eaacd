/*
 * Renders the full-screen rental contact form for the building-details screen and is reached
 * through the FullScreenContactFormContentProvider interface. The host composes two pieces from
 * the same RentalContactFormViewState: the CTA area and the body. Each piece picks one branch by
 * checking state flags in a fixed priority. User actions flow back only through the eventHandler
 * lambda. Both pieces build ContactFormTriggerInfo from the caller's triggerObject, and the
 * injected TimeProvider is used by the waitlist body.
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
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenSeniorOrStudentHousingButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenSeniorOrStudentHousingDisclaimer
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenSignedInContactForm
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenSubmissionSuccess
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenWaitlistSubmitButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.FullScreenWaitlistedBdpContactForm
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.RentalFullScreenContactForm
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.time.TimeProvider

import javax.inject.Inject

/**
 * Bound as the AppScope FullScreenContactFormContentProvider. Both methods tag analytics with
 * triggerLocation "rental_building_details", and the two values must stay identical.
 */
@ContributesBinding(AppScope::class)
class BdpFullScreenContactFormContentProvider @Inject constructor(
    private val timeProvider: TimeProvider
) : FullScreenContactFormContentProvider {
    
    /**
     * Shows exactly one CTA per recomposition because the first true condition wins. A state with
     * both isWaitlisted and incomeRestrictedState set shows the waitlist button, and a state with
     * successUiState set shows the confirmation CTA whatever else is set.
     */
    @Composable
    override fun FullScreenContactFormCtaContent(
        state: RentalContactFormViewState,
        triggerObject: String,
        eventHandler: (RentalContactFormViewEvent) -> Unit
    ) {
        // Children are spaced by the default spacing, so in each non-success branch the divider
        // and the button are separated by that gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.tighter)
        ) {
            // The branch order matches the first four checks in FullScreenContactFormContent,
            // which keeps the button consistent with the body. Reordering one without the other
            // could pair a waitlist body with an income-restricted button.
            when {
                // Success is checked first and is the only branch with no divider above its
                // control.
                state.successUiState != null -> {
                    FullScreenConfirmationCta(state = state, eventHandler = eventHandler)
                }
                state.isWaitlisted -> {
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    FullScreenWaitlistSubmitButton(state = state, eventHandler = eventHandler)
                }
                state.seniorOrStudentHousingDisclaimer != null -> {
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    FullScreenSeniorOrStudentHousingButton(eventHandler = eventHandler)
                }
                state.incomeRestrictedState != null -> {
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    FullScreenContactFormIncomeRestrictedButton(eventHandler = eventHandler)
                }
                else -> {
                    // The fallback serves both the signed-in and the anonymous body, since this
                    // method never reads showLoggedInUi. Only this branch hands trigger info to
                    // its button.
                    HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    FullScreenContactFormSubmitButton(
                        state = state,
                        triggerInfo = ContactFormTriggerInfo(
                            triggerLocation = "rental_building_details",
                            triggerObject = triggerObject
                        ),
                        eventHandler = eventHandler
                    )
                }
            }
        }
    }
    
    /**
     * Picks the body with the same precedence as the CTA, plus one more split after the four
     * special states: showLoggedInUi chooses the signed-in form over the anonymous one. The
     * impression handler is composed before the branch on every recomposition.
     */
    @Composable
    override fun FullScreenContactFormContent(
        state: RentalContactFormViewState,
        eventHandler: (RentalContactFormViewEvent) -> Unit,
        triggerObject: String,
        incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
        incomeRestrictedState: IncomeRestrictedState?
    ) {
        // Rebuilt on each recomposition and shared by the impression handler and the success,
        // waitlist, signed-in and anonymous bodies.
        val triggerInfo = ContactFormTriggerInfo(
            triggerLocation = "rental_building_details",
            triggerObject = triggerObject
        )
        
        // Fire impression once loaded, unless showing income-restricted, success or waitlisted UI
        FormImpressionHandler(
            formInView = !state.isLoading && 
                state.incomeRestrictedState == null && 
                state.successUiState == null && 
                !state.isWaitlisted,
            eventHandler = eventHandler,
            triggerInfo = triggerInfo,
            state = state
        )

        // isLoading is not checked here, only in formInView. For example, a loaded state with only
        // showLoggedInUi true gives formInView true and shows the signed-in form. The same state
        // with isLoading true shows the same form with formInView false.
        when {
            state.successUiState != null -> {
                FullScreenSubmissionSuccess(
                    state = state,
                    eventHandler = eventHandler,
                    triggerInfo = triggerInfo
                )
            }
            // This is the only branch that uses the injected timeProvider.
            state.isWaitlisted -> {
                FullScreenWaitlistedBdpContactForm(
                    state = state,
                    eventHandler = eventHandler,
                    timeProvider = timeProvider,
                    triggerInfo = triggerInfo
                )
            }
            // Receives just the disclaimer text and no handler, so this body emits no events
            // itself.
            state.seniorOrStudentHousingDisclaimer != null -> {
                FullScreenSeniorOrStudentHousingDisclaimer(
                    message = state.seniorOrStudentHousingDisclaimer
                )
            }
            // Gets the provider argument together with the income-restricted value read from the
            // view state.
            state.incomeRestrictedState != null -> {
                FullScreenIncomeRestrictedContactForm(
                    provider = incomeRestrictedInfoProvider,
                    state = state.incomeRestrictedState,
                    eventHandler = eventHandler
                )
            }
            state.showLoggedInUi -> {
                FullScreenSignedInContactForm(
                    state = state,
                    eventHandler = eventHandler,
                    triggerInfo = triggerInfo
                )
            }
            else -> {
                // The anonymous form, reached when no special state applies and showLoggedInUi is
                // false.
                RentalFullScreenContactForm(
                    state = state,
                    eventHandler = eventHandler,
                    triggerInfo = triggerInfo
                )
            }
        }
    }

}
