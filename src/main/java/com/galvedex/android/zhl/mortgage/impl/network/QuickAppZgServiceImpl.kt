/*
 * Implements the quick-app's graph calls. Each method builds its generated operation from its
 * arguments, runs it through ZillowApolloClient and unwraps the result with the private data()
 * extension. The five page queries share one input built by page(), and only the page-type
 * constant and the document-upload task id set them apart. data() is the single place where a
 * response becomes a value or an exception. Its field-error check runs for every operation, not
 * just the submit, so any call whose errors list fieldErrors throws InvalidFormPayloadException.
 */
package com.galvedex.android.zhl.mortgage.impl.network

import android.app.Application
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.DefaultApolloException
import com.fasterxml.jackson.databind.JsonNode
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.mortgage.zggraph.SubmitQuickAppFormSectionMutation
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentUploadQuery
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageDocumentsQuery
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageFAQQuery
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageL1Query
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageVPAQuery
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppL1SectionQuery
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppVPAModalsAndroidQuery
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.CreatePlaidLinkMutation
import com.galvedex.android.webservices.queries.zggraph.ZhlInstitutionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppFormSectionSubmitInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppL1SectionInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppPageInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppVPAModalsInput
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.JsonSchemaMapper
import com.galvedex.android.zhl.mortgage.network.InvalidFormPayloadException
import javax.inject.Inject

/**
 * The quick-app's graph calls over the app's Apollo client. A call that fails, or whose response
 * carries errors or no data, throws; a submit whose errors name refused fields throws
 * [InvalidFormPayloadException] with them.
 */
@ContributesBinding(AppScope::class)
class QuickAppZgServiceImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val application: Application,
) : QuickAppZgService {
    /**
     * The mutation's third argument is the package name read from the injected Application.
     */
    override suspend fun createPlaidLink(loanId: String, borrowerId: String): CreatePlaidLinkMutation.Data =
        apolloClient.mutation(CreatePlaidLinkMutation(loanId, borrowerId, application.packageName)).data()

    override suspend fun fetchZhlQuickAppInstitutions(query: String): ZhlInstitutionsQuery.Data =
        apolloClient.query(ZhlInstitutionsQuery(query)).data()

    override suspend fun fetchQuickAppL1SectionQuery(loanId: String, formSectionType: String): ZhlQuickAppL1SectionQuery.Data =
        apolloClient.query(ZhlQuickAppL1SectionQuery(ZHLQuickAppL1SectionInput(loanId, formSectionType))).data()

    override suspend fun postQuickAppFormSectionMutation(
        loanId: String,
        taskId: String,
        formId: String,
        formSectionType: String,
        eventType: String,
        payload: JsonNode?,
    ): SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection {
        // The Jackson tree is converted by the shared JsonSchemaMapper into plain maps, lists and
        // scalars for the input. A null payload becomes Optional.Absent, so the field is left out
        // of the request instead of being sent as null.
        val input = ZHLQuickAppFormSectionSubmitInput(
            loanId = loanId,
            taskId = taskId,
            formId = formId,
            formSectionType = formSectionType,
            eventType = eventType,
            payload = Optional.presentIfNotNull(payload?.let { JsonSchemaMapper.mapper.convertValue(it, Any::class.java) }),
        )
        // Only the submitQuickAppFormSection field is returned. Refused fields arrive here as the
        // InvalidFormPayloadException thrown by data().
        return apolloClient.mutation(SubmitQuickAppFormSectionMutation(input)).data().submitQuickAppFormSection
    }

    override suspend fun fetchQuickAppPageL1Query(loanId: String): ZHLQuickAppPageL1Query.Data =
        apolloClient.query(ZHLQuickAppPageL1Query(page(loanId, PAGE_L1))).data()

    override suspend fun fetchQuickAppPageFAQQuery(loanId: String): ZHLQuickAppPageFAQQuery.Data =
        apolloClient.query(ZHLQuickAppPageFAQQuery(page(loanId, PAGE_FAQ))).data()

    override suspend fun fetchQuickAppPageDocumentsQuery(loanId: String): ZHLQuickAppPageDocumentsQuery.Data =
        apolloClient.query(ZHLQuickAppPageDocumentsQuery(page(loanId, PAGE_DOCUMENTS))).data()

    override suspend fun fetchQuickAppPageDocumentUploadQuery(loanId: String, taskId: String): ZHLQuickAppPageDocumentUploadQuery.Data =
        apolloClient.query(ZHLQuickAppPageDocumentUploadQuery(page(loanId, PAGE_DOCUMENT_UPLOAD, taskId))).data()

    override suspend fun fetchQuickAppPageVPAQuery(loanId: String): ZHLQuickAppPageVPAQuery.Data =
        apolloClient.query(ZHLQuickAppPageVPAQuery(page(loanId, PAGE_VPA))).data()

    override suspend fun fetchQuickAppVPAModalsQuery(loanId: String, modalId: String): ZhlQuickAppVPAModalsAndroidQuery.Data =
        apolloClient.query(ZhlQuickAppVPAModalsAndroidQuery(ZHLQuickAppVPAModalsInput(loanId, modalId))).data()

    /**
     * Builds the shared page input. A null taskId becomes Absent, so only the document-upload page
     * sends one. For example, page(loanId, PAGE_FAQ) gives pageType FAQ with no taskId.
     */
    private fun page(loanId: String, pageType: String, taskId: String? = null) =
        ZHLQuickAppPageInput(loanId = loanId, pageType = pageType, taskId = Optional.presentIfNotNull(taskId))

    /**
     * Executes the call once. Errors win over data, so a response that carries both partial data
     * and errors still throws.
     */
    private suspend fun <D : Operation.Data> ZillowApolloCall<D>.data(): D =
        when (val response = execute()) {
            is ZillowApolloResponse.NetworkFailure -> throw response.error
            is ZillowApolloResponse.Response -> {
                val errors = response.response.errors
                if (!errors.isNullOrEmpty()) {
                    // Field errors are gathered from every error, not only the first. If any
                    // exist, the whole call fails. For example, one error listing fields a and b
                    // and a second listing none throws with [a, b].
                    val fieldErrors = errors.flatMap { it.fieldErrors() }
                    if (fieldErrors.isNotEmpty()) throw InvalidFormPayloadException(fieldErrors)
                    // With no field errors, only the first error's message is kept and the rest
                    // are dropped.
                    throw DefaultApolloException(errors.first().message)
                }
                // A response with neither errors nor data still fails, so callers never receive a
                // null Data.
                response.response.data ?: throw DefaultApolloException("No data in the response")
            }
        }

    /** The refused fields an error lists in its extensions' "fieldErrors" ({field, message} each). */
    private fun Error.fieldErrors(): List<InvalidFormPayloadException.FieldError> =
        (extensions?.get("fieldErrors") as? List<*>).orEmpty().mapNotNull { entry ->
            val map = entry as? Map<*, *> ?: return@mapNotNull null
            // Entries that are not maps, or that lack a string field, are skipped instead of
            // failing. Missing extensions, or a fieldErrors value that is not a list, give an
            // empty list.
            val field = map["field"] as? String ?: return@mapNotNull null
            // A missing or non-string message becomes an empty string, so the field is still
            // reported.
            InvalidFormPayloadException.FieldError(field, map["message"] as? String ?: "")
        }

    /**
     * The pageType values that each page query passes to page().
     */
    private companion object {
        const val PAGE_L1 = "L1"
        const val PAGE_FAQ = "FAQ"
        const val PAGE_DOCUMENTS = "DOCUMENTS"
        const val PAGE_DOCUMENT_UPLOAD = "DOCUMENT_UPLOAD"
        const val PAGE_VPA = "VPA"
    }
}
