/*
 * Holds the contact-form state in a StateFlow and rebuilds it immutably on each user action.
 * onInit must run first, because the other update methods return early while formState is null.
 * onInputChange and onFocusLost find a field by id, replace that entry in a copied list and
 * recompute form-wide validity. toMap reads the latest state and turns it into label-to-value
 * pairs.
 */
package com.galvedex.android.callscheduler.ui.formscreen

import androidx.lifecycle.ViewModel

import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerInputForm
import com.galvedex.android.ui.input.validators.ValidationResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallSchedulerContactFormViewModel : ViewModel() {

    private val _state = MutableStateFlow(CallSchedulerContactFormState())
    val state: StateFlow<CallSchedulerContactFormState> = _state.asStateFlow()

    fun onInputChange(field: CallSchedulerInputForm, value: String) {
        val currentForm = _state.value.formState ?: return
        val updatedFields = currentForm.fields.toMutableList()

        // The lookup matches by id, so a caller may pass a stale copy of the field; an unknown id
        // leaves the state unchanged.
        val index = updatedFields.indexOfFirst { it.id == field.id }

        if (index != -1) {
            // The replacement is built from the argument rather than the stored entry, so the
            // caller's copy supplies every other property of the field.
            val updatedField = field.copy(
                value = value,
                errorMessage = null,
                isTouched = true
            )
            updatedFields[index] = updatedField
            // Validity is recomputed over all fields, not only the edited one, so one invalid
            // field elsewhere keeps the form invalid.
            val updatedFormValidity = calculateFormValidity(updatedFields)
            _state.value = _state.value.copy(
                formState = currentForm.copy(fields = updatedFields),
                isFormValid = updatedFormValidity
            )
        }
    }

    fun onFocusLost(field: CallSchedulerInputForm) {
        val currentForm = _state.value.formState ?: return
        val updatedFields = currentForm.fields.toMutableList()

        val index = updatedFields.indexOfFirst { it.id == field.id }

        if (index != -1) {
            val target = updatedFields[index]
            // Only show a validation error once the user has edited the field
            val newError = if (target.isTouched) {
                // This validates the stored value, not the argument's value, so it checks whatever
                // the last onInputChange saved.
                val validation = target.validator.isValid(target.value)
                (validation as? ValidationResult.Invalid)?.errorMessage
            } else {
                null
            }

            // For an untouched field, newError is null, so blurring it also clears any error it
            // had before.
            updatedFields[index] = target.copy(errorMessage = newError)
            val updatedFormValidity = calculateFormValidity(updatedFields)
            _state.value = _state.value.copy(
                formState = currentForm.copy(fields = updatedFields),
                isFormValid = updatedFormValidity
            )
        }
    }

    fun onInit(form: CallSchedulerState.CallSchedulerContactForm) {
        val updatedFields = form.fields.map {
            it.copy(
                errorMessage = null,
                isTouched = false
            )
        }
        val updatedForm = form.copy(fields = updatedFields)
        // The whole state is replaced, so isFormValid falls back to the state class's default
        // until the first edit or blur.
        _state.value = CallSchedulerContactFormState(formState = updatedForm)
    }

    // Optional fields are valid when left empty; required ones must be filled and valid
    private fun calculateFormValidity(fields: List<CallSchedulerInputForm>): Boolean =
        fields.all { field ->
            if (field.isRequired) {
                // For example, a required field holding "abc" whose validator returns Invalid
                // makes this false, and all() then marks the form invalid.
                field.value.isNotEmpty() && field.validator.isValid(field.value) is ValidationResult.Valid
            } else {
                field.value.isEmpty() || field.validator.isValid(field.value) is ValidationResult.Valid
            }
        }

    /**
     * With no form this returns an empty map; if two fields share a label, associate keeps the
     * later field's value.
     */
    fun toMap(): Map<String, String> =
        _state.value.formState?.fields?.associate { it.label to it.value }.orEmpty()
}
