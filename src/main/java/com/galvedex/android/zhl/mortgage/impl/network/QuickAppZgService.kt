package com.galvedex.android.zhl.mortgage.impl.network

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.finance.mortgage.zggraph.SubmitQuickAppFormSectionMutation
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppL1SectionQuery
import com.galvedex.android.webservices.queries.zggraph.CreatePlaidLinkMutation
import com.galvedex.android.webservices.queries.zggraph.ZhlInstitutionsQuery

/**
 * The quick-app's calls to the graph service. Each returns the operation's data or throws when the
 * call fails, so the use cases can map the failure to a screen state.
 */
interface QuickAppZgService {
    suspend fun createPlaidLink(loanId: String, borrowerId: String): CreatePlaidLinkMutation.Data

    suspend fun fetchZhlQuickAppInstitutions(query: String): ZhlInstitutionsQuery.Data

    suspend fun fetchQuickAppL1SectionQuery(loanId: String, formSectionType: String): ZhlQuickAppL1SectionQuery.Data

    /**
     * Throws [com.galvedex.android.zhl.mortgage.network.InvalidFormPayloadException] when the
     * service refuses the payload's fields.
     */
    suspend fun postQuickAppFormSectionMutation(
        loanId: String,
        taskId: String,
        formId: String,
        formSectionType: String,
        eventType: String,
        payload: JsonNode?,
    ): SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection
}
