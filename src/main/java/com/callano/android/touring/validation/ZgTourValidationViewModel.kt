/*
 * Base view model for touring forms that check their fields before submitting. A subclass hands
 * the screen's validatable intent to validateComponents and hears the outcome in
 * onSuccessfulValidation (with that intent) or onFailedValidation (with the keys that failed).
 */
package com.callano.android.touring.validation

import android.util.Patterns
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.galvedex.android.touring.models.components.ZgTourInputFormat

abstract class ZgTourValidationViewModel<S, A, I, V : ZgTourValidatableIntent>(initialState: S) :
    GtaCoreMviViewModel<S, A, I>(initialState) {

    /**
     * Checks every component of [intent] and reports the keys that failed, in the order given.
     */
    protected fun validateComponents(intent: V) {
        val invalidKeys = intent.validationData.filterNot { isValid(it) }.map { it.key }
        if (invalidKeys.isEmpty()) {
            onSuccessfulValidation(intent)
        } else {
            onFailedValidation(invalidKeys)
        }
    }

    protected abstract fun onSuccessfulValidation(intent: V)

    protected abstract fun onFailedValidation(invalidKeys: List<String>)

    private fun isValid(data: ZgTourValidationData<*>): Boolean = when (data) {
        is ZgTourValidationData.RegexValidationData ->
            if (data.value.isBlank()) {
                !data.isRequired
            } else {
                data.regex == null || Regex(data.regex).matches(data.value)
            }

        is ZgTourValidationData.ZgTourCheckboxValidationData -> data.value || !data.isRequired

        is ZgTourValidationData.ZgTourInputValidationData ->
            if (data.value.isBlank()) {
                !data.isRequired
            } else {
                when (data.format) {
                    ZgTourInputFormat.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(data.value).matches()
                    ZgTourInputFormat.PHONE -> Patterns.PHONE.matcher(data.value).matches()
                    ZgTourInputFormat.NAME,
                    ZgTourInputFormat.MESSAGE,
                    -> true
                }
            }
    }
}
