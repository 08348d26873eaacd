/*
 * Sends one quick-app form section to QuickAppZgService and returns the outcome as a
 * MortgageScreenState. The map payload becomes a JSON node and is posted with the loan, task,
 * form, section and event identifiers. The reply's completion flag and optional next form are
 * copied into a SubmitQuickAppFormSectionResult. A payload validation exception yields Success
 * with field errors, and any other throwable goes to the inherited error handler.
 */
package com.galvedex.android.zhl.mortgage.impl.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toJsonNode
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.network.data.NextFormData
import com.galvedex.android.zhl.mortgage.impl.network.data.SubmitQuickAppFormSectionResult
import com.galvedex.android.zhl.mortgage.network.InvalidFormPayloadException

@StabilityInferred(parameters = 0)
class SubmitQuickAppFormSectionUseCase(
    private val quickAppZgService: QuickAppZgService
) : QuickAppServiceErrorHandler() {

    suspend operator fun invoke(
        loanId: String,
        taskId: String,
        formId: String,
        formSectionType: String,
        eventType: String,
        payload: Map<String, Any?>
    ): MortgageScreenState<SubmitQuickAppFormSectionResult> {
        return try {
            // An empty map is passed as null, not as an empty JSON node.
            val payloadNode = if (payload.isNotEmpty()) payload.toJsonNode() else null
            val result = quickAppZgService.postQuickAppFormSectionMutation(
                loanId,
                taskId,
                formId,
                formSectionType,
                eventType,
                payloadNode
            )

            // A null nextForm leaves the result without a next form; otherwise its three schema
            // fields are each converted to JSON nodes.
            MortgageScreenState.Success(
                SubmitQuickAppFormSectionResult(
                    result.isCompleted,
                    result.nextForm?.let { nextForm ->
                        NextFormData(
                            nextForm.taskId,
                            nextForm.formId,
                            nextForm.assignedBorrowerId,
                            nextForm.taskSubcategory,
                            nextForm.jsonSchema.toJsonNode(),
                            nextForm.uiSchema.toJsonNode(),
                            nextForm.defaultFormData.toJsonNode()
                        )
                    }
                )
            )
        } catch (e: InvalidFormPayloadException) {
            // Validation failures are reported as a successful state carrying the field errors
            MortgageScreenState.Success(
                SubmitQuickAppFormSectionResult(false, null, e.fieldErrors)
            )
        } catch (e: Throwable) {
            // Reached only for exceptions other than InvalidFormPayloadException, because that
            // narrower catch is checked first.
            getErrorModel(e)
        }
    }
}
