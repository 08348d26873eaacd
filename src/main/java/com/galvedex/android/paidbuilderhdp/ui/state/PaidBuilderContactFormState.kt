package com.galvedex.android.paidbuilderhdp.ui.state

import com.galvedex.android.paidbuilderhdp.domain.BuilderFormVariant
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData

/**
 * The builder's contact form as the paid builder HDP shows it: the lead submit form to render
 * (null when the property returned none, and then the module shows nothing) and the submit flow
 * input the form is sent with, and which of the builder's forms it is.
 */
data class PaidBuilderContactFormState(
    val paidBuilderContactFormData: ContactFormModuleData?,
    val submitFlowInputData: SubmitFlowInputData,
    val builderFormVariant: BuilderFormVariant = BuilderFormVariant.CONTACT_BUILDER,
)
