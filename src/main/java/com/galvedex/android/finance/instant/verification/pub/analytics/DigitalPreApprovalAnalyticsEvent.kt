package com.galvedex.android.finance.instant.verification.pub.analytics

import com.galvedex.android.finance.instant.verification.pub.analytics.trigger.DigitalPreApprovalTriggerObject
import com.galvedex.android.finance.instant.verification.pub.analytics.trigger.DigitalPreApprovalTriggerSource

/**
 * A digital pre-approval analytics event: its semantic event name, whether it is a view or an
 * interaction, and what set it off on which page (either may be unknown).
 */
sealed class DigitalPreApprovalAnalyticsEvent(
    val eventName: String,
    val triggerType: String,
    val triggerSource: DigitalPreApprovalTriggerSource?,
    val triggerObject: DigitalPreApprovalTriggerObject?,
) {
    /** A guided-flow question page was shown. */
    data class ViewContentEventGuidedFlowQuestionPage(val source: DigitalPreApprovalTriggerSource) :
        DigitalPreApprovalAnalyticsEvent("view_content_guided_flow_question_page", VIEW, source, null)

    /** A page was submitted with the control named by [source]. */
    data class SubmitEvent(val source: DigitalPreApprovalTriggerSource, val page: DigitalPreApprovalTriggerObject) :
        DigitalPreApprovalAnalyticsEvent("submit", INTERACTION, source, page)

    /** A verification choice was made on the page. */
    data class VerifyActionEvent(val source: DigitalPreApprovalTriggerSource, val page: DigitalPreApprovalTriggerObject) :
        DigitalPreApprovalAnalyticsEvent("verify_action", INTERACTION, source, page)

    /** The user saved and left the flow on the page. */
    data class SaveAndExitEvent(val page: DigitalPreApprovalTriggerObject) :
        DigitalPreApprovalAnalyticsEvent("save_and_exit", INTERACTION, null, page)

    /** The flow was finished. */
    data class FinishEvent(val source: DigitalPreApprovalTriggerSource) :
        DigitalPreApprovalAnalyticsEvent("finish", INTERACTION, source, null)

    /** The loan officer was contacted (e-mail or call) from the page. */
    data class LoContactEvent(val page: DigitalPreApprovalTriggerObject, val source: DigitalPreApprovalTriggerSource) :
        DigitalPreApprovalAnalyticsEvent("lo_contact", INTERACTION, source, page)

    private companion object {
        const val VIEW = "view"
        const val INTERACTION = "interaction"
    }
}
