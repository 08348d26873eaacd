/*
 * Implements the legacy render data contract: an injected parser does the conversion, and JSON
 * output uses Moshi directly.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.webservices.contactform.ContactFormRenderDataParserLegacy
import com.galvedex.android.webservices.hdp.core.ContactFormRenderData
import javax.inject.Inject

/**
 * Parser for Contact Form Legacy/Default
 */
@ContributesBinding(AppScope::class)
class DefaultLegacyContactFormRenderDataBuilderImpl @Inject constructor(
    private val contactFormRenderDataParser: ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>
) : DefaultLegacyContactFormRenderDataBuilder {

    /**
     * Passes the target class so the parser knows which internal model to produce; null input is
     * handled by the parser.
     */
    override fun convertContactFormRenderData(contactFormRenderData: ContactFormRenderData?): ContactFormRenderInternalData? {
        return contactFormRenderDataParser.parseLegacyApiResponse(
            contactFormRenderData,
            ContactFormRenderInternalData::class.java
        )
    }

    override fun serializeToJson(contactFormRenderData: ContactFormRenderData?): String? {
        // A null payload yields null without building Moshi.
        return contactFormRenderData?.let {
            // Each call builds a fresh Moshi with no added adapters and looks up the
            // ContactFormRenderData adapter from it.
            val moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<ContactFormRenderData> = moshi.adapter(
                ContactFormRenderData::class.java
            )
            adapter.toJson(it)
        }
    }
}
