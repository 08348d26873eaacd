package com.galvedex.android.paidbuilderhdp.ui.state

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData

/**
 * The builder's contact form as the paid builder HDP shows it: the lead submit form to render
 * (null when the property returned none, and then the module shows nothing) and the submit flow
 * input the form is sent with.
 */
data class PaidBuilderContactFormState(
    val paidBuilderContactFormData: ContactFormModuleData?,
    val submitFlowInputData: SubmitFlowInputData,
)
