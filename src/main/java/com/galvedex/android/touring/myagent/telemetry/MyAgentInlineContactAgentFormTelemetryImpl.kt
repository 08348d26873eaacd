/*
 * Logs telemetry events for the My Agent inline contact form through the injected tour telemetry
 * contract. Each method takes the map from getCustomData, adds keys for its own event, and passes
 * the result to logEvent for normal events or to logErrorEvent for failures. getCustomData adds
 * the form feature, lead id and variant on top of the base class's map. Form details come from
 * getFormData in the base class and may be null. The lead id and variant keys are written even
 * when their value is null, while the optional event flags are added only when they are present.
 */
package com.galvedex.android.touring.myagent.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.logErrorEvent
import com.callano.android.touring.telemetry.logEvent
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

/**
 * boundType is given explicitly because the class has two supertypes, the base class and the
 * interface, and Anvil must know which one to bind.
 */
@ContributesBinding(scope = AppScope::class, boundType = MyAgentInlineContactAgentFormTelemetry::class)
class MyAgentInlineContactAgentFormTelemetryImpl @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract
) : MyAgentInlineTelemetryBaseImpl(tourTelemetry), MyAgentInlineContactAgentFormTelemetry {

    override fun logImpressionEvent() {
        tourTelemetry.logEvent(
            eventName = "inlineModuleLoaded",
            extraCustomData = getCustomData()
        )
    }

    /**
     * A null isDelay leaves the delay key out entirely. A false value is still logged: isDelay =
     * false puts cfe-myagent-is-delay = false.
     */
    override fun logSendMessageSuccess(isDelay: Boolean?) {
        tourTelemetry.logEvent(
            eventName = "inlineMyAgentSendMessageSuccess",
            extraCustomData = getCustomData().apply {
                put(
                    "cfe-lead-submission-source",
                    ZgFormLeadSubmitterSource.MY_AGENT
                )
                isDelay?.let {
                    put(
                        "cfe-myagent-is-delay",
                        it
                    )
                }

                // This key is added only if every step from the form data down to
                // suppressReconnectionModal is non-null. Otherwise the event carries no
                // suppression key at all.
                getFormData()?.tourContactFormRenderData?.myAgentData?.suppressReconnectionModal?.let {
                    put(
                        "cfe-myagent-reconnection-modal-suppressed",
                        it
                    )
                }
            }
        )
    }

    /**
     * errorText is stored unchanged as the error body. The lead-submission source, the delay flag
     * and the suppression flag follow the same rules as the success event.
     */
    override fun logSendMessageFailure(errorText: String, isDelay: Boolean?) {
        tourTelemetry.logErrorEvent(
            eventName = "inlineMyAgentSendMessageFailure",
            errorType = ZgTourTelemetryErrorType.MY_AGENT_FORM_SEND_MESSAGE_ERROR,
            errorReason = ZgTourTelemetryErrorReason.MY_AGENT_FORM_SEND_MESSAGE_FAILURE,
            extraCustomData = getCustomData().apply {
                put("cfe-lead-submission-source", ZgFormLeadSubmitterSource.MY_AGENT)
                put("cfe-lead-submission-error-body", errorText)
                isDelay?.let {
                    put(
                        "cfe-myagent-is-delay",
                        it
                    )
                }

                getFormData()?.tourContactFormRenderData?.myAgentData?.suppressReconnectionModal?.let {
                    put(
                        "cfe-myagent-reconnection-modal-suppressed",
                        it
                    )
                }
            }
        )
    }

    /**
     * The lead-submission source is the only key this event adds on top of the common form keys.
     */
    override fun logRequestNewAgentClick() {
        tourTelemetry.logEvent(
            eventName = "inlineMyAgentRequestNewAgentClick",
            extraCustomData = getCustomData().apply {
                put(
                    "cfe-lead-submission-source",
                    ZgFormLeadSubmitterSource.MY_AGENT
                )
            }
        )
    }

    override fun logContinueClick() {
        tourTelemetry.logEvent(
            eventName = "inlineMyAgentContinueClick",
            extraCustomData = getCustomData().apply {
                put(
                    "cfe-lead-submission-source",
                    ZgFormLeadSubmitterSource.MY_AGENT
                )
            }
        )
    }

    /**
     * The click source is always the literal "agentReconnection", for both the success and the
     * failure removal events.
     */
    override fun logRemoveAgentSuccess() {
        tourTelemetry.logEvent(
            eventName = "inlineMyAgentRemoveAgentSuccess",
            extraCustomData = getCustomData().apply {
                put(
                    "cfe-myagent-click-source",
                    "agentReconnection"
                )
            }
        )
    }

    override fun logRemoveAgentFailure() {
        tourTelemetry.logErrorEvent(
            eventName = "inlineMyAgentRemoveAgentFailure",
            errorType = ZgTourTelemetryErrorType.MY_AGENT_REMOVE_AGENT_ERROR,
            errorReason = ZgTourTelemetryErrorReason.MY_AGENT_FORM_REMOVE_AGENT_FAILURE,
            extraCustomData = getCustomData().apply {
                put(
                    "cfe-myagent-click-source",
                    "agentReconnection"
                )
            }
        )
    }
    /**
     * apply {} adds nothing, so this event carries only the keys from getCustomData.
     */
    override fun logL1UpgradeSuccess() {
        tourTelemetry.logEvent(
            eventName = "inlineMyAgentL1UpgradeSuccess",
            extraCustomData = getCustomData().apply {}
        )
    }

    /**
     * This failure event adds no keys of its own. Only the error type and reason passed here go
     * with the common keys.
     */
    override fun logL1UpgradeFailure() {
        tourTelemetry.logErrorEvent(
            eventName = "inlineMyAgentL1UpgradeFailure",
            errorType = ZgTourTelemetryErrorType.MY_AGENT_REMOVE_AGENT_ERROR,
            errorReason = ZgTourTelemetryErrorReason.MY_AGENT_FORM_REMOVE_AGENT_FAILURE,
            extraCustomData = getCustomData().apply {}
        )
    }

    /**
     * super runs first, so the three form keys are written last. HashMap.put replaces existing
     * entries, so these values win over any base key with the same name.
     */
    override fun getCustomData(): HashMap<String, Any?> {
        return super.getCustomData().apply {
            put(
                "cfe-tour-feature",
                "myAgentContactForm"
            )
            put(
                "cfe-lead-id",
                getFormData()?.tourContactFormRenderData?.leadId
            )
            put(
                "cfe-contact-form-variant",
                getFormData()?.tourContactFormRenderData?.variant
            )
        }
    }
}
