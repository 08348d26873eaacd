/*
 * Payloads for submitting each lead-intake stage. Every variant sets its private formId to its own
 * stage by default and carries an ActionType.
 */
package com.galvedex.android.leadintake.domain.mutation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.leadintake.domain.ActionType
import com.galvedex.android.leadintake.domain.ZhlFormStageId

sealed interface ZhlLeadIntakeMutationData {

    /**
     * Only this variant gives actionType a default, NEXT, so it can be built with no arguments.
     */
    @StabilityInferred(parameters = 1)
    data class ContextSettings(
        private val formId: ZhlFormStageId = ZhlFormStageId.CONTEXT_SCREEN,
        val actionType: ActionType = ActionType.NEXT
    ) : ZhlLeadIntakeMutationData

    @StabilityInferred(parameters = 1)
    data class LeadCreateWait(
        private val formId: ZhlFormStageId = ZhlFormStageId.LEAD_CREATE_WAIT,
        val actionType: ActionType
    ) : ZhlLeadIntakeMutationData

    /**
     * data holds the lead form's field values by key, and any value may be null.
     */
    @StabilityInferred(parameters = 0)
    data class LeadForm(
        private val formId: ZhlFormStageId = ZhlFormStageId.LEAD_FORM,
        val actionType: ActionType,
        val data: Map<String, Any?>
    ) : ZhlLeadIntakeMutationData
}
