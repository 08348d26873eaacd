package com.callano.android.touring.validation

import android.util.Patterns
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

/**
 * An MVI view model whose form is checked field by field: validateComponents checks each field of
 * a validatable intent and calls onSuccessfulValidation when all pass, or onFailedValidation with
 * the keys of the fields that failed.
 */
abstract class ZgTourValidationViewModel<S, A, I, V : ZgTourValidatableIntent>(
    initialState: S,
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    abstract fun onSuccessfulValidation(intent: V)

    abstract fun onFailedValidation(invalidKeys: List<String>)

    protected fun validateComponents(intent: V) {
        val invalidKeys = intent.validationData.filterNot { isValid(it) }.map { it.key }
        if (invalidKeys.isEmpty()) {
            onSuccessfulValidation(intent)
        } else {
            onFailedValidation(invalidKeys)
        }
    }

    /**
     * An empty field passes only when it is optional; a filled one must match its pattern or
     * format, and a required checkbox must be checked.
     */
    private fun isValid(data: ZgTourValidationData<*>): Boolean = when (data) {
        is ZgTourValidationData.RegexValidationData ->
            if (data.value.isBlank()) {
                !data.isRequired
            } else {
                data.regex == null || Regex(data.regex).matches(data.value)
            }

        is ZgTourValidationData.ZgTourCheckboxValidationData -> !data.isRequired || data.value

        is ZgTourValidationData.ZgTourInputValidationData ->
            if (data.value.isBlank()) {
                !data.isRequired
            } else {
                when (data.format) {
                    ZgTourInputFormat.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(data.value.trim()).matches()
                    ZgTourInputFormat.PHONE -> data.value.count { it.isDigit() } == PHONE_DIGITS
                    ZgTourInputFormat.NAME, ZgTourInputFormat.MESSAGE -> true
                }
            }
    }

    private companion object {
        const val PHONE_DIGITS = 10
    }
}
