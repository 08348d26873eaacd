/*
 * Holds one contact-form module as a parcelable value implementing SubmitFlowModuleData, pairing
 * the lead form data with optional clickstream metadata and an optional module error.
 */
package com.galvedex.android.touring.submitflow.contactform

import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormModuleData(
    val formData: LeadSubmitFormData,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata?,
    val error: SubmitFlowModuleError?,
) : SubmitFlowModuleData
