/*
 * Merges a failed lead submission's error into the submit flow's module list and returns a new
 * list. Depending on the module and error types, each module is kept, given the error, or dropped.
 * Contact form field errors go on the matching input field; other contact form errors become a
 * module-level error.
 */
package com.galvedex.android.touring.submitflow.repo.leadsubmit

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import javax.inject.Inject

class SubmitFlowLeadErrorHandler @Inject constructor() {
    fun appendModuleErrors(
        modules: List<SubmitFlowModuleData>,
        error: SubmitFlowLeadSubmitError
    ): List<SubmitFlowModuleData> = mutableListOf<SubmitFlowModuleData>().apply {
        // Modules keep their order, but a branch that yields null is skipped by the let below, so
        // the result can be shorter than the input.
        modules.forEach { module ->
            when (module) {
                is RequestTourModuleData -> {
                    when (error.type) {
                        // Example: with INVALID_EMAIL, a RequestTourModuleData is dropped, while a
                        // ContactFormModuleData gets the field error.
                        SubmitFlowModuleErrorType.EXPIRED_AVAILABILITY ->
                            module.copy(error = error.toModuleError())
                        else -> null // other errors drop this module from the result
                    }
                }
                is ContactFormModuleData -> {
                    when (error.type) {
                        SubmitFlowModuleErrorType.INVALID_NAME,
                        SubmitFlowModuleErrorType.INVALID_EMAIL,
                        SubmitFlowModuleErrorType.INVALID_PHONE_NUMBER,
                        SubmitFlowModuleErrorType.INVALID_MESSAGE ->
                            setInputError(module, error)
                        // For an expired availability error the contact form is kept unchanged,
                        // and only the tour module carries the error.
                        SubmitFlowModuleErrorType.EXPIRED_AVAILABILITY ->
                            module
                        else ->
                            module.copy(error = error.toModuleError())
                    }
                }
                else -> module
            }?.let {
                add(it)
            }
        }
    }

    private fun setInputError(
        contactForm: ContactFormModuleData,
        error: SubmitFlowLeadSubmitError
    ): ContactFormModuleData {
        // Maps the error type to the input name it targets; any other type returns the form
        // unchanged.
        val inputName = when (error.type) {
            SubmitFlowModuleErrorType.INVALID_NAME -> "name"
            SubmitFlowModuleErrorType.INVALID_EMAIL -> "emailAddress"
            SubmitFlowModuleErrorType.INVALID_PHONE_NUMBER -> "phoneNumber"
            SubmitFlowModuleErrorType.INVALID_MESSAGE -> "message"
            else -> return contactForm
        }
        // Every field whose inputName matches gets userFriendlyMessage; if none matches, the
        // copied form has no visible change.
        val inputFields = contactForm.formData.inputFields.map {
            when (it.inputName) {
                inputName -> {
                    it.copy(serverSideValidationErrorMessage = error.userFriendlyMessage)
                }
                else -> it
            }
        }
        return contactForm.copy(formData = contactForm.formData.copy(inputFields = inputFields))
    }
}
