/*
 * Sealed, so a when over a response must handle every case: one carries a form to show, three wrap
 * the details, general error and actionable negative outcome views, and three report failures with
 * a nullable message.
 */
package com.galvedex.android.buyingpower.data.local.boltron

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.buyingpower.data.ActionableErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError

/**
 * What an enrollment form request or submission returned, one case per member of the result union.
 */
sealed class BuyAbilityEnrollmentFormResponse {
    /**
     * formId says whether this is the enrollment or the final form; the schema comes both as a
     * parsed JsonNode and as a map, either of which may be null, while initialData is always
     * present.
     */
    data class BuyAbilityFormData(
        val formId: BuyAbilityEnrollmentFormId,
        val jsonSchemaNode: JsonNode?,
        val jsonSchema: Map<String, Any>?,
        val initialData: Map<String, Any>,
        val uiSettings: MappingResult,
        val uiName: String,
    ) : BuyAbilityEnrollmentFormResponse()

    data class BuyAbilityDetailsView(
        val buyingPowerDetailsView: BuyingPowerDetailsView,
    ) : BuyAbilityEnrollmentFormResponse()

    data class BuyAbilityErrorView(
        val buyingPowerErrorView: BuyingPowerDetailsGeneralErrorView,
    ) : BuyAbilityEnrollmentFormResponse()

    data class BuyAbilityNegativeOutcomeV2(
        val actionableErrorView: ActionableErrorView,
    ) : BuyAbilityEnrollmentFormResponse()

    /**
     * Besides its message, carries the validator errors keyed by string.
     */
    data class BuyAbilityInvalidInputError(
        val message: String?,
        val errorDetails: Map<String, JsonValidatorError>,
    ) : BuyAbilityEnrollmentFormResponse()

    data class BuyAbilityEnrollmentInternalError(
        val message: String?,
    ) : BuyAbilityEnrollmentFormResponse()

    data class BuyAbilityInvalidFormStateError(
        val message: String?,
    ) : BuyAbilityEnrollmentFormResponse()
}
