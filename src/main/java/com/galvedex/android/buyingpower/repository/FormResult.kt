/*
 * A closed set of outcomes for the buying-power enrollment form: errors, validation failures,
 * negative outcomes, the data to show a form, or a details view. Callers branch on the case with
 * `when`.
 */
package com.galvedex.android.buyingpower.repository

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.buyingpower.data.ActionableErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentFormId
import com.galvedex.android.buyingpower.data.local.boltron.FooterData
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository

/**
 * Sealed with a private constructor, so only the nested cases below can extend it, and a `when`
 * over them needs no else branch.
 */
sealed class FormResult private constructor() {
    /**
     * Because cause is private, callers can read only message, yet cause still counts in equals,
     * hashCode and toString.
     */
    data class Error(
        val message: String?,
        private val cause: Throwable? = null
    ) : FormResult()

    /**
     * Both fields are nullable, so a validation failure may arrive with no per-field error map.
     */
    data class ValidationError(
        val message: String?,
        val errors: Map<String, JsonValidatorError>?
    ) : FormResult()

    data class NegativeOutcome(
        val buyingPowerDetailsGeneralErrorView: BuyingPowerDetailsGeneralErrorView
    ) : FormResult()

    data class ActionableNegativeOutcomeV2(
        val actionableErrorView: ActionableErrorView
    ) : FormResult()

    /**
     * Holds what is needed to render the form; defaultFormData and footerData may be null, so
     * there may be no prefill or footer.
     */
    data class FormSetup(
        val formId: BuyAbilityEnrollmentFormId,
        val navigationTitle: String,
        val jsonSchema: JsonNode,
        val defaultFormData: Map<String, Any>?,
        val typedUiSchemaRepository: TypedUiSchemaRepository,
        val footerData: FooterData?
    ) : FormResult()

    data class DetailsView(
        val buyingPowerDetailsView: BuyingPowerDetailsView,
    ) : FormResult()
}
