/*
 * Holds one form field's value for validation, keyed by field, with variants for regex-checked
 * text, a checkbox and formatted input.
 */
package com.callano.android.touring.validation

import com.galvedex.android.touring.models.components.ZgTourInputFormat

/**
 * The value and isRequired fields here are private, so callers read them through each subclass's
 * own public properties.
 */
sealed class ZgTourValidationData<T>(open val key: String,
                            private val value: T,
                            private val isRequired: Boolean) {

    /**
     * Because regex is nullable, a field may carry no pattern.
     */
    data class RegexValidationData(
        override val key: String,
        val value: String,
        val isRequired: Boolean,
        val regex: String?
    ) : ZgTourValidationData<String>(key, value, isRequired)

    data class ZgTourCheckboxValidationData(
        override val key: String,
        val value: Boolean,
        val isRequired: Boolean
    ) : ZgTourValidationData<Boolean>(key, value, isRequired)

    data class ZgTourInputValidationData(
        override val key: String,
        val value: String,
        val isRequired: Boolean,
        val format: ZgTourInputFormat
    ) : ZgTourValidationData<String>(key, value, isRequired)
}
