/*
 * Drives the confirmation screen shown after a contact-agent lead is sent. Intents arrive through
 * submitIntent. A page view becomes a PreparedState carrying the post-lead URL and whether to show
 * the ABC form. A close becomes analytics, telemetry and a cancel action, and the two error
 * intents are only logged. State and actions go out through the base view model's internal flows,
 * which start in LoadingState.
 */
package com.callano.android.touring.form.contactagent.confirmation

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.touring.models.ContactFormVariant
import com.callano.android.touring.abcform.ZgTourAbcFormViewModel
import com.callano.android.touring.analyticstracker.ZgFormContactAgentAnalyticsTracker
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ZgFormContactAgentConfirmationViewModel @AssistedInject constructor(
    internal val contactAgentRepo: ZgFormContactAgentRepo,
    private val contactAgentFormData: ZgFormContactAgentFormData,
    private val analyticsTracker: ZgFormContactAgentAnalyticsTracker,
    private val confirmationTelemetry: FormContactAgentConfirmationTelemetry,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ZgTourAbcFormViewModel<ZgFormContactAgentConfirmationState,
        ZgFormContactAgentConfirmationAction, ZgFormContactAgentConfirmationIntent>(
    ZgFormContactAgentConfirmationState.LoadingState
) {

    // ABC and ABAD are not offered on the seller agent variant
    private val isEligibleForAbcAndAbad: Boolean = (
        contactAgentFormData.variant != ContactFormVariant.SELLER_AGENT
    )

    override fun submitIntent(intent: ZgFormContactAgentConfirmationIntent) {
        when (intent) {
            is ZgFormContactAgentConfirmationIntent.PageViewIntent -> {
                emitPreparedState()
            }
            // if intent encounters (abc) errors
            is ZgFormContactAgentConfirmationIntent.AbcLoadErrorIntent -> {
                confirmationTelemetry.logAbcLoadError(intent)
            }
            // Intent to Cancel Contact Agent Form
            is ZgFormContactAgentConfirmationIntent.FormCloseIntent -> {
                trackCloseContactAgentForm()
                confirmationTelemetry.logContactFormCloseEvent()
                // The close is tracked and logged before the cancel action goes out.
                internalActionData.tryEmit(ZgFormContactAgentConfirmationAction.CancelContactAgentFormAction)
            }
            // if intent is ActivityNotFoundIntent
            is ZgFormContactAgentConfirmationIntent.ActivityNotFoundIntent -> {
                confirmationTelemetry.logActivityNotFoundError()
            }
        }
    }

    /**
     * Emits nothing when the saved state has no leadId: it logs a post-lead error and returns,
     * leaving the screen in LoadingState on a first view. The leadId is only checked for presence,
     * never used.
     */
    private fun emitPreparedState() {
        // check for the lead id, a prerequisite for showing abc
        savedStateHandle.get<String>("leadId")
            ?: return confirmationTelemetry.logPostLeadError()

        // PreparedState
        val showAbcForm = (
                contactAgentRepo.contactAgentFormData.tourContactFormRenderData.isContactAgentAbcFormShown
                        && isEligibleForAbcAndAbad
                )
        // showAbcForm needs both the repo's render flag and a non-seller variant. For example, a
        // SELLER_AGENT form whose render data says the ABC form is shown still gets false. The URL
        // comes from the base class's getPostLeadUrl applied to the repo's post-lead data.
        internalStateData.tryEmit(
            ZgFormContactAgentConfirmationState.PreparedState(
                abcFormUrl = getPostLeadUrl(contactAgentRepo.postLeadData),
                isContactAgentAbcShown = showAbcForm
            )
        )
    }

    private fun trackCloseContactAgentForm() {
        analyticsTracker.trackCloseEvent(contactFormPlacement = contactAgentFormData.placement)
    }

    @AssistedFactory
    interface Factory {
        /**
         * ContactAgentFormViewModelFactory calls this to supply the back stack entry's
         * SavedStateHandle, the one assisted argument; the other dependencies are injected.
         */
        fun create(savedStateHandle: SavedStateHandle): ZgFormContactAgentConfirmationViewModel
    }
}
