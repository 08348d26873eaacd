/*
 * Loads one form section of a loan from the quick-app service and turns its current task details
 * into Boltron screen schema data. The JSON and UI schema strings are parsed into JSON nodes, and
 * the default form data is turned into a map. Any error thrown inside the try becomes the state
 * built by the inherited getErrorModel.
 */
package com.galvedex.android.zhl.mortgage.impl.domain

import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toFormDataMap
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toJsonNode
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.boltron.data.BoltronScreenSchemaData
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService

class GetSectionDataUseCase(
    private val quickAppZgService: QuickAppZgService
) : QuickAppServiceErrorHandler() {
    suspend operator fun invoke(
        loanId: String,
        formSectionType: String
    ): MortgageScreenState<BoltronScreenSchemaData> =
        try {
            val response = quickAppZgService.fetchQuickAppL1SectionQuery(loanId, formSectionType)
            // If the section or its task details are missing, every field below is null except
            // defaultFormData. That field comes from calling toFormDataMap on null, and the result
            // is still Success.
            val taskDetails = response.zhlQuickAppL1Section?.currentTaskDetails

            MortgageScreenState.Success(
                pageModel = BoltronScreenSchemaData(
                    jsonSchema = taskDetails?.jsonSchema?.toJsonNode(),
                    uiSchema = taskDetails?.uiSchema?.toJsonNode(),
                    taskId = taskDetails?.taskId,
                    formId = taskDetails?.formId,
                    taskSubcategory = taskDetails?.taskSubcategory,
                    assignedBorrowerId = taskDetails?.assignedBorrowerId,
                    defaultFormData = taskDetails?.defaultFormData.toFormDataMap()
                )
            )
        } catch (exception: Throwable) {
            getErrorModel(exception)
        }
}
