/*
 * Copies a viewer fragment's name and email into the form's viewer model, turning either null
 * value into an empty string.
 */
package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Holds no state, so one instance can serve any number of conversions.
 */
class ZgTourContactFormViewerDataConverter : GtaCoreGqlDataConverter<ContactForm_viewer, ZgFormContactFormViewerData> {
    override fun convert(data: ContactForm_viewer): ZgFormContactFormViewerData {
        return ZgFormContactFormViewerData(
            data.name.orEmpty(),
            data.email.orEmpty()
        )
    }
}
