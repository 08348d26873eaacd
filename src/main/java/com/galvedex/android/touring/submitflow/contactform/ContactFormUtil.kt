/*
 * Checks a lead-form input value against its field's required flag and optional slash-wrapped
 * regex, treating a missing or uncompilable pattern as a pass.
 */
package com.galvedex.android.touring.submitflow.contactform

import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData

import kotlin.text.Regex
import kotlin.text.RegexOption

fun LeadSubmitFormInputFieldData.isInputValid(value: String?): Boolean {
    val formattedValue = value
    val inputRegex = validationRegex.takeIf { !it.isNullOrBlank() }

    // A null or blank value passes only on optional fields, so "" on a required field returns
    // false.
    val isRegexMatch = if (formattedValue.isNullOrBlank()) {
        !isRequired
    } else {
        inputRegex?.let {
            // Patterns come wrapped in slashes; a trailing "/i" makes them case-insensitive
            try {
                if (inputRegex.endsWith("/i")) {
                    // For "/abc/i", trim('/') removes only the leading slash, giving "abc/i", and
                    // substringBeforeLast then leaves "abc". Without the flag, "/abc/" trims to
                    // "abc".
                    Regex(
                        pattern = inputRegex.trim('/').substringBeforeLast("/i"),
                        option = RegexOption.IGNORE_CASE,
                    ).matches(formattedValue)
                } else {
                    Regex(pattern = inputRegex.trim('/')).matches(formattedValue)
                }
            } catch (e: RuntimeException) {
                // An unusable pattern does not reject the input
                true
            }
        } ?: true
    }

    return isRegexMatch
}
