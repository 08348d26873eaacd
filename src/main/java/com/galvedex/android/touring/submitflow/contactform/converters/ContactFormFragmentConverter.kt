/*
 * Turns a lead-submit form fragment into the contact form module's data. It hands the fragment to
 * three injected converters: one for the form fields, one for the nested clickstream metadata
 * under a fixed module tag, and one for an optional error.
 */
package com.galvedex.android.touring.submitflow.contactform.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowModuleErrorConverter
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.converters.SubmitFormDataConverter
import javax.inject.Inject

class ContactFormFragmentConverter @Inject constructor(
    private val submitFormConverter: SubmitFormDataConverter,
    private val clickstreamConverter: SubmitFlowClickstreamDataConverter,
    private val errorConverter: SubmitFlowModuleErrorConverter,
) : GtaCoreGqlDataConverter<PropertyLeadSubmitFormFragment, ContactFormModuleData> {
    override fun convert(data: PropertyLeadSubmitFormFragment): ContactFormModuleData {
        val submitFormData = submitFormConverter.convert(data)
        // The module tag is a fixed literal, so every clickstream record built here carries it,
        // whatever the fragment holds.
        val clickstreamMetadata = clickstreamConverter.convert(
            clickstreamMetadata = data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment,
            moduleTag = "nsfContactForm",
        )
        return ContactFormModuleData(
            formData = submitFormData,
            clickstreamMetadata = clickstreamMetadata,
            error = data.error?.submitFlowModuleErrorFragment?.let {
                // Runs only when the fragment has an error that carries its module error fragment;
                // otherwise the module data's error is null.
                errorConverter.convert(fragment = it)
            }
        )
    }
}
