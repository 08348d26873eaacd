/*
 * Declares the suspend calls the quick-app makes to the graph service: one Plaid link mutation, an
 * institution search, a section fetch, a section submit, five page queries keyed by loan id and a
 * VPA modal query. Each query returns the generated operation's whole Data. The submit returns
 * only its SubmitQuickAppFormSection field.
 */
package com.galvedex.android.zhl.mortgage.impl.network

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.finance.mortgage.zggraph.SubmitQuickAppFormSectionMutation
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentUploadQuery
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentsQuery
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageFAQQuery
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageL1Query
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageVPAQuery
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppVPAModalsAndroidQuery
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppL1SectionQuery
import com.galvedex.android.webservices.queries.zggraph.CreatePlaidLinkMutation
import com.galvedex.android.webservices.queries.zggraph.ZhlInstitutionsQuery

/**
 * The quick-app's calls to the graph service. Each returns the operation's data or throws when the
 * call fails, so the use cases can map the failure to a screen state.
 */
interface QuickAppZgService {
    /**
     * Creates a Plaid link for one borrower on one loan; the implementation also sends the running
     * app's package name.
     */
    suspend fun createPlaidLink(loanId: String, borrowerId: String): CreatePlaidLinkMutation.Data

    /**
     * query is passed as the institution query's only argument.
     */
    suspend fun fetchZhlQuickAppInstitutions(query: String): ZhlInstitutionsQuery.Data

    /**
     * Fetches one form section of the loan; loanId and formSectionType travel together in a single
     * input object.
     */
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

    suspend fun fetchQuickAppPageL1Query(loanId: String): ZHLQuickAppPageL1Query.Data

    suspend fun fetchQuickAppPageFAQQuery(loanId: String): ZHLQuickAppPageFAQQuery.Data

    suspend fun fetchQuickAppPageDocumentsQuery(loanId: String): ZHLQuickAppPageDocumentsQuery.Data

    /**
     * The only page query that takes a task id; the other page queries leave it absent in the
     * request.
     */
    suspend fun fetchQuickAppPageDocumentUploadQuery(loanId: String, taskId: String): ZHLQuickAppPageDocumentUploadQuery.Data

    suspend fun fetchQuickAppPageVPAQuery(loanId: String): ZHLQuickAppPageVPAQuery.Data

    /**
     * Fetches the VPA modal named by modalId for the loan.
     */
    suspend fun fetchQuickAppVPAModalsQuery(loanId: String, modalId: String): ZhlQuickAppVPAModalsAndroidQuery.Data
}
