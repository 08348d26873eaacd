/*
 * Exercises the two quick-app section use cases against a hand-written service:
 * GetSectionDataUseCase reads the current task of a section, and SubmitQuickAppFormSectionUseCase
 * posts a form and maps the outcome to a screen state. The fake Service answers the section query
 * with fixed data. On submit it records the payload before it either throws a field-level
 * InvalidFormPayloadException or returns a next form, so each test can check both what was sent
 * and what state came back. The remaining overridden calls throw, so a use case that reached one
 * would fail the test.
 */
package com.galvedex.android.zhl.mortgage.impl.domain

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.finance.mortgage.zggraph.SubmitQuickAppFormSectionMutation
import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppL1SectionQuery
import com.galvedex.android.webservices.queries.zggraph.CreatePlaidLinkMutation
import com.galvedex.android.webservices.queries.zggraph.ZhlInstitutionsQuery
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.network.InvalidFormPayloadException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class QuickAppSectionUseCasesTest {
    /** A quick-app service holding one section task; a submit with [invalidField] set is refused. */
    private class Service(private val invalidField: String? = null) : QuickAppZgService {
        /**
         * Set at the start of every submit, before any refusal is thrown, so it holds what was
         * sent even when the call fails. It stays null when nothing was submitted or when the use
         * case passed a null payload.
         */
        var submittedPayload: JsonNode? = null

        /**
         * Calls outside the section flow throw UnsupportedOperationException, so a use case that
         * strays into them fails loudly instead of getting made-up data.
         */
        override suspend fun createPlaidLink(loanId: String, borrowerId: String): CreatePlaidLinkMutation.Data =
            throw UnsupportedOperationException()

        override suspend fun fetchZhlQuickAppInstitutions(query: String): ZhlInstitutionsQuery.Data =
            throw UnsupportedOperationException()

        override suspend fun fetchQuickAppPageL1Query(loanId: String) = throw UnsupportedOperationException()
        override suspend fun fetchQuickAppPageFAQQuery(loanId: String) = throw UnsupportedOperationException()
        override suspend fun fetchQuickAppPageDocumentsQuery(loanId: String) = throw UnsupportedOperationException()
        override suspend fun fetchQuickAppPageDocumentUploadQuery(loanId: String, taskId: String) =
            throw UnsupportedOperationException()
        override suspend fun fetchQuickAppPageVPAQuery(loanId: String) = throw UnsupportedOperationException()
        override suspend fun fetchQuickAppVPAModalsQuery(loanId: String, modalId: String) =
            throw UnsupportedOperationException()

        /**
         * The task id is built from the requested section type, so "INCOME" yields "task-INCOME"
         * and the test can see the type was passed through. The schema arrives as a plain map,
         * which the use case must turn into a JSON tree for the page model.
         */
        override suspend fun fetchQuickAppL1SectionQuery(loanId: String, formSectionType: String) =
            ZhlQuickAppL1SectionQuery.Data(
                ZhlQuickAppL1SectionQuery.ZhlQuickAppL1Section(
                    ZhlQuickAppL1SectionQuery.CurrentTaskDetails(
                        jsonSchema = mapOf("type" to "object"),
                        uiSchema = null,
                        taskId = "task-$formSectionType",
                        formId = "income",
                        taskSubcategory = null,
                        assignedBorrowerId = "b1",
                        defaultFormData = mapOf("employer" to "Acme"),
                    ),
                ),
            )

        override suspend fun postQuickAppFormSectionMutation(
            loanId: String,
            taskId: String,
            formId: String,
            formSectionType: String,
            eventType: String,
            payload: JsonNode?,
        ): SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection {
            submittedPayload = payload
            // With invalidField set, the submit fails with one "Required" error for that field.
            // This is the path the use case must turn into field errors rather than a general
            // error.
            invalidField?.let { throw InvalidFormPayloadException(listOf(InvalidFormPayloadException.FieldError(it, "Required"))) }
            // Otherwise the section is not completed, and the next form is "assets" with an object
            // schema.
            return SubmitQuickAppFormSectionMutation.SubmitQuickAppFormSection(
                isCompleted = false,
                nextForm = SubmitQuickAppFormSectionMutation.NextForm("t2", "assets", "b1", null, mapOf("type" to "object"), null, null),
            )
        }
    }

    @Test
    fun `a section's current task comes with its parsed schema and default data`() = runBlocking {
        // The cast fails the test with a ClassCastException if the use case returns any state
        // other than Success.
        val state = GetSectionDataUseCase(Service())("loan", "INCOME") as MortgageScreenState.Success
        with(state.pageModel) {
            assertEquals("task-INCOME", taskId)
            assertEquals("object", jsonSchema?.get("type")?.asText())
            assertNull(uiSchema)
            assertEquals(mapOf("employer" to "Acme"), defaultFormData)
        }
    }

    @Test
    fun `a submit sends an empty form as no payload, moves to the next form, and a refused payload comes back as field errors`() = runBlocking {
        val service = Service()
        // An empty map of answers must reach the service as a null payload rather than an empty
        // JSON object, which the assertNull below checks.
        val next = SubmitQuickAppFormSectionUseCase(service)("loan", "t1", "income", "INCOME", "NEXT", emptyMap())
            as MortgageScreenState.Success
        assertNull(service.submittedPayload)
        assertFalse(next.pageModel.isCompleted)
        assertEquals("assets", next.pageModel.nextFormData?.formId)
        assertEquals("object", next.pageModel.nextFormData?.jsonSchema?.get("type")?.asText())

        // A field left as empty text is still sent: the payload holds "" for it. The refusal then
        // comes back as Success with one field error and no next form, not as an error state.
        val refused = Service(invalidField = "employer")
        val errors = SubmitQuickAppFormSectionUseCase(refused)("loan", "t1", "income", "INCOME", "NEXT", mapOf("employer" to ""))
            as MortgageScreenState.Success
        assertEquals("", refused.submittedPayload?.get("employer")?.asText())
        assertNull(errors.pageModel.nextFormData)
        assertEquals("employer", errors.pageModel.fieldValidationErrors?.single()?.field)
        // A delegating service whose post fails with a plain IllegalStateException checks that a
        // failure other than a payload refusal maps to QuickAppError.
        assertTrue(
            SubmitQuickAppFormSectionUseCase(object : QuickAppZgService by service {
                override suspend fun postQuickAppFormSectionMutation(
                    loanId: String, taskId: String, formId: String, formSectionType: String, eventType: String, payload: JsonNode?,
                ) = throw IllegalStateException("offline")
            })("loan", "t1", "income", "INCOME", "NEXT", emptyMap()) is MortgageScreenState.QuickAppError,
        )
    }
}
