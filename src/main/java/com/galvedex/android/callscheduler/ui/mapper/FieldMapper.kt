/*
 * Turns one server-provided contact form field into a CallSchedulerInputForm, using a schema-like
 * validation map. The field's label is the key looked up under "properties". From that entry,
 * optional minLength, maxLength and pattern rules become validators, each paired with the message
 * stored under the same key in the entry's "errorMessage" map. Missing or wrongly typed values
 * fall back to defaults instead of throwing.
 */
package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerInputForm
import com.galvedex.android.ui.input.validators.GenericValidator
import com.galvedex.android.ui.input.validators.InputValidator
import com.galvedex.android.webservices.queries.zggraph.fragment.CallSchedulerContactInformationFormAndroidModuleFragment

/**
 * Extension function to convert a [Field] from the GraphQL schema into our internal [CallSchedulerInputForm] data model.
 *
 */
internal fun CallSchedulerContactInformationFormAndroidModuleFragment.Field.convert(validationSchema: Map<String, *>): CallSchedulerInputForm {
    // A missing or non-map "properties" gives null, and every later lookup then yields no
    // validators.
    val properties = validationSchema["properties"] as? Map<*, *>
    // An absent label gives an empty map, while a non-map value gives null. Both lead to no
    // validators, because each later check requires containsKey to be true.
    val fieldSchema = if (properties?.containsKey(this.label) == true) properties[this.label] as? Map<*, *> else emptyMap<String, Any>()
    val errorMessage = if (fieldSchema?.containsKey("errorMessage") == true) fieldSchema["errorMessage"] as? Map<*, *> else emptyMap<String, Any>()
    // A present key with a non-Int value, such as "5", gives minLength 0. A missing message gives
    // an empty string.
    val minLengthValidator = if (fieldSchema?.containsKey("minLength") == true) {
        GenericValidator.MinLengthValidator(
            minLength = fieldSchema["minLength"] as? Int ?: 0,
            errorMessage = errorMessage?.get("minLength") as? String ?: "",
        )
    } else {
        null
    }
    // A non-Int maxLength falls back to Int.MAX_VALUE, which places no upper limit on length.
    val maxLengthValidator = if (fieldSchema?.containsKey("maxLength") == true) {
        GenericValidator.MaxLengthValidator(
            maxLength = fieldSchema["maxLength"] as? Int ?: Int.MAX_VALUE,
            errorMessage = errorMessage?.get("maxLength") as? String ?: "",
        )
    } else {
        null
    }
    val patternValidator = if (fieldSchema?.containsKey("pattern") == true) {
        GenericValidator.RegexValidator(
            regex = fieldSchema["pattern"] as? String ?: "",
            errorMessage = errorMessage?.get("pattern") as? String ?: "",
        )
    } else {
        null
    }

    // Keeps the order min, max, pattern and drops absent rules. A field with no schema entry
    // therefore gets an empty validator list.
    val validators = listOfNotNull(
        minLengthValidator,
        maxLengthValidator,
        patternValidator,
    )

    // The default is used only when it is a String, and is otherwise null.
    val defaultValue = fieldSchema?.get("default") as? String

    // enabled is the inverse of the server's disabled flag. keyboardType goes through the nullable
    // convert in KeyboardMapper, which maps null to Text.
    return CallSchedulerInputForm(
        id = this.id,
        label = this.label,
        isEnabled = !this.disabled,
        isRequired = this.required,
        description = this.description,
        defaultValue = defaultValue,
        validator = InputValidator.GenericInputValidator(validators),
        keyboardType = this.keyboardType.convert(),
    )
}
