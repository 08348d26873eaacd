package com.galvedex.android.newcon.tourform.domain

/**
 * Whether [value] may be submitted for [domain]: a blank value passes only when the field is not
 * required, and a non-blank one must match the field's validation regex when it has one.
 */
fun isInputValid(domain: TourFormInputFieldDomain, value: String?): Boolean {
    if (value.isNullOrBlank()) {
        return !domain.isRequired
    }
    val regex = domain.validationRegex?.takeIf { it.isNotBlank() } ?: return true
    return runCatching { Regex(regex).matches(value.trim()) }.getOrDefault(true)
}
