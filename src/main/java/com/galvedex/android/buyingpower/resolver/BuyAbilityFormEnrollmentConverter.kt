/*
 * Turns a server enrollment-form result into one BuyAbilityEnrollmentFormResponse case by checking
 * its nullable fragments one by one and returning on the first that is present. Several fragments
 * hand off to the smaller converters below: the form id enum mapper, the error-view converter and
 * the per-field error map builder. A result with no fragment set, or with a form id the app does
 * not know, makes the conversion throw instead of returning a value.
 */
package com.galvedex.android.buyingpower.resolver

import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityInvalidInputErrorFragment
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerInputs
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentFormId
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentFormResponse
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityTypedUiSchemaMapper
import com.galvedex.android.buyingpower.extensions.convert as convertStandardButton
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toFormDataMap
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toJsonNode

/**
 * The checks run in a fixed order, so if the server fills in more than one fragment, the earliest
 * branch wins and the rest are ignored.
 */
fun BuyAbilityEnrollmentFormResultFragment.convert(): BuyAbilityEnrollmentFormResponse {
    // The same JSON schema is parsed twice: once into a node tree and once into a map. Default
    // form data falls back to an empty map when its parse yields null.
    buyAbilityFormFragment?.let { form ->
        return BuyAbilityEnrollmentFormResponse.BuyAbilityFormData(
            formId = form.formId.convert(),
            jsonSchemaNode = form.jsonSchema.toJsonNode(),
            jsonSchema = form.jsonSchema.toFormDataMap(),
            initialData = form.defaultFormData.toFormDataMap().orEmpty(),
            uiSettings = BuyAbilityTypedUiSchemaMapper().map(form.typedUISchema),
            uiName = form.navigationTitle,
        )
    }
    buyingPowerDetailsViewFragment?.let {
        return BuyAbilityEnrollmentFormResponse.BuyAbilityDetailsView(it.convert())
    }
    buyingPowerDetailsErrorViewFragment?.let {
        return BuyAbilityEnrollmentFormResponse.BuyAbilityErrorView(it.convert())
    }
    buyAbilityActionableNegativeOutcomeModuleFragment?.let {
        return BuyAbilityEnrollmentFormResponse.BuyAbilityNegativeOutcomeV2(it.convert())
    }
    buyAbilityInvalidInputErrorFragment?.let { errorDetails ->
        return BuyAbilityEnrollmentFormResponse.BuyAbilityInvalidInputError(
            message = errorDetails.message,
            errorDetails = errorDetails.errorDetails.convert()
        )
    }
    buyAbilityEnrollmentInternalErrorFragment?.let { error ->
        return BuyAbilityEnrollmentFormResponse.BuyAbilityEnrollmentInternalError(message = error.message)
    }
    buyAbilityInvalidFormStateErrorFragment?.let { error ->
        return BuyAbilityEnrollmentFormResponse.BuyAbilityInvalidFormStateError(message = error.message)
    }

    // This is reached only when all seven fragments are null.
    throw IllegalStateException("Unknown type")
}

/**
 * Maps the generated form id enum onto the local one by name. An id the client does not recognise
 * throws, so the whole response conversion fails rather than showing a partial form.
 */
fun com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId
    .convert(): BuyAbilityEnrollmentFormId =
    when (this) {
        com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId.ENROLLMENT -> BuyAbilityEnrollmentFormId.ENROLLMENT
        com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId.FINAL -> BuyAbilityEnrollmentFormId.FINAL
        com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId.UNKNOWN__ -> throw IllegalStateException("Unknown buyability enrollment form id")
    }

/**
 * Currency and single-choice inputs stay null when the server leaves them out. The CTA button is
 * converted with its __typename passed along next to the button fragment.
 */
fun BuyingPowerDetailsErrorViewFragment.convert() =
    BuyingPowerDetailsGeneralErrorView(
        title = title,
        heading = heading,
        reasons = processReasons(reasons),
        inputs = BuyingPowerInputs(
            currencyInputs = inputs.buyingPowerUsedInputsFragment.currencyInputs?.let(::processCurrencyInputs),
            singleChoiceInputs = inputs.buyingPowerUsedInputsFragment.singleChoiceInputs?.let(::processSingleChoiceInputs)
        ),
        ctaButton = ctaButton.standardButtonFragment.convertStandardButton(ctaButton.__typename)
    )

/**
 * A null list yields an empty map. Because associate keeps the last value for a repeated key, two
 * errors on "income" leave only the second message.
 */
fun List<BuyAbilityInvalidInputErrorFragment.ErrorDetail>?.convert(): Map<String, JsonValidatorError> {
    if (this == null) {
        return emptyMap()
    }
    return associate { error ->
        error.field to error.convert()
    }
}

/**
 * The error's field becomes the validator id, which is also the key in the map built above.
 */
fun BuyAbilityInvalidInputErrorFragment.ErrorDetail.convert() =
    JsonValidatorError(id = field, errorMessage = message)
