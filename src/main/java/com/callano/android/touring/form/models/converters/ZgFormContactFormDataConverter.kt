/*
 * Builds contact form data from the query result, with three optional parts. The viewer and
 * property parts each go through a newly created sub-converter, and zpid is passed only to the
 * property one. The lead form comes from the first submit-flow step that carries a lead-submit
 * fragment.
 */
package com.callano.android.touring.form.models.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.zggraph.ContactFormDataQuery
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.form.models.FormDataBuilder

/**
 * Convert GQL [ContactFormDataQuery.Data] to [ZgFormContactFormData]
 */
@StabilityInferred(parameters = 0)
class ZgFormContactFormDataConverter (
    private val zpid: Int,
    private val formDataBuilder: FormDataBuilder
) : GtaCoreGqlDataConverter<ContactFormDataQuery.Data, ZgFormContactFormData> {

    /**
     * A missing viewer or property leaves the matching fields null instead of failing the whole
     * conversion.
     */
    override fun convert(data: ContactFormDataQuery.Data): ZgFormContactFormData {
        return ZgFormContactFormData(
            viewerData = data.viewer?.contactForm_viewer?.let {
                ZgTourContactFormViewerDataConverter().convert(it)
            },
            propertyData = data.property?.contactForm_property?.let {
                ZgTourContactFormPropertyDataConverter(zpid).convert(it)
            },
            leadSubmitFormData = data.property?.contactForm_property?.submitFlow?.firstNotNullOfOrNull {
                it?.propertyLeadSubmitFormFragment
            }?.let {
                // Convert submission form data here
                SubmitFormDataConverter(formDataBuilder).convert(it)
            }
        )
    }
}
