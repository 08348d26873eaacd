/*
 * Contract for the legacy contact form render payload: converting it to internal render data and
 * serializing it to a JSON string, both accepting null and possibly returning null.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.webservices.hdp.core.ContactFormRenderData

/**
 * Parser for Contact Form Legacy/Default
 */
interface DefaultLegacyContactFormRenderDataBuilder {
    fun convertContactFormRenderData(contactFormRenderData: ContactFormRenderData?): ContactFormRenderInternalData?
    fun serializeToJson(contactFormRenderData: ContactFormRenderData?): String?
}
