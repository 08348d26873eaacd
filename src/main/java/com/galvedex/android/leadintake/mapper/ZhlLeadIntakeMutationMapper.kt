/*
 * Builds the submit mutation for each lead intake stage, choosing the stage id and payload from
 * the subtype of the mutation data. Every branch sends the same experience version and lead
 * source, and every branch maps the navigation direction the same way. Only the stage id differs
 * between branches, and only the lead form stage carries form data.
 */
package com.galvedex.android.leadintake.mapper

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.galvedex.android.leadintake.data.zggraph.SubmitUniversalLeadFormMutation
import com.galvedex.android.leadintake.domain.ActionType
import com.galvedex.android.leadintake.domain.mutation.ZhlLeadIntakeMutationData
import com.galvedex.android.webservices.queries.zggraph.type.SubmitUniversalZHLLeadFormInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLLeadFormActionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormLeadSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId

/**
 * The result is typed as Mutation<*>, so callers can send it without knowing the stage. Its
 * response data is a SubmitUniversalLeadFormMutation.Data, which Mutation.Data.convert recognises.
 */
internal fun ZhlLeadIntakeMutationData.asMutation(): Mutation<*> = when (this) {
    is ZhlLeadIntakeMutationData.ContextSettings -> SubmitUniversalLeadFormMutation(
        input = SubmitUniversalZHLLeadFormInput(
            actionType = when (actionType) {
                ActionType.NEXT -> ZHLLeadFormActionType.NEXT
                // PREVIOUS is sent as the server's BACK action. For example, going back from the
                // context stage submits actionType BACK with stageId CONTEXT_SETTING.
                ActionType.PREVIOUS -> ZHLLeadFormActionType.BACK
            },
            experienceVersion = Optional.present(ZHLExperienceConstellationVersion.ANDROID_8),
            stageId = ZHLUniversalLeadFormStageId.CONTEXT_SETTING,
            leadSource = ZHLUniversalLeadFormLeadSource.BUYABILITY_FROM_HDP,
            formSubmission = Optional.absent()
        )
    )

    is ZhlLeadIntakeMutationData.LeadForm -> SubmitUniversalLeadFormMutation(
        input = SubmitUniversalZHLLeadFormInput(
            actionType = when (actionType) {
                // This is the only stage that sends the user's answers, as Optional.present(data).
                // The other two stages use Optional.absent, which leaves formSubmission out of the
                // request rather than sending null.
                ActionType.NEXT -> ZHLLeadFormActionType.NEXT
                ActionType.PREVIOUS -> ZHLLeadFormActionType.BACK
            },
            experienceVersion = Optional.present(ZHLExperienceConstellationVersion.ANDROID_8),
            stageId = ZHLUniversalLeadFormStageId.LEAD_FORM,
            leadSource = ZHLUniversalLeadFormLeadSource.BUYABILITY_FROM_HDP,
            formSubmission = Optional.present(data)
        )
    )

    is ZhlLeadIntakeMutationData.LeadCreateWait -> SubmitUniversalLeadFormMutation(
        input = SubmitUniversalZHLLeadFormInput(
            actionType = when (actionType) {
                // Submitting the wait stage reports only the navigation direction with no form
                // data. The response from this submission supplies the following stage.
                ActionType.NEXT -> ZHLLeadFormActionType.NEXT
                ActionType.PREVIOUS -> ZHLLeadFormActionType.BACK
            },
            experienceVersion = Optional.present(ZHLExperienceConstellationVersion.ANDROID_8),
            stageId = ZHLUniversalLeadFormStageId.LEAD_CREATE_WAIT,
            leadSource = ZHLUniversalLeadFormLeadSource.BUYABILITY_FROM_HDP,
            formSubmission = Optional.absent()
        )
    )
}
