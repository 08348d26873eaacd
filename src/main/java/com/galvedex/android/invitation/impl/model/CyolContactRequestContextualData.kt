/*
 * Carries an agent id and relationship id as analytics context and exposes them as a Clickstream
 * builder block that fills a contact request form.
 */
package com.galvedex.android.invitation.impl.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

data class CyolContactRequestContextualData(
    private val agentZuid: String?,
    private val myAgentRelationshipId: String?
): ZgIlluminateContextualData {
    /**
     * The lambda reads both fields each time it runs, and null ids go to the form builder
     * unchanged.
     */
    val block: (Clickstream.Builder).() -> Unit = {
        contactRequestForm(
            ContactRequestForm.Builder()
                .agentZuid(agentZuid)
                .myAgentRelationshipId(myAgentRelationshipId)
                .build()
        )
    }
}
