package com.galvedex.android.webservices.contactform

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.core.ContactFormRenderData
import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * Reads the untyped contact-form data of a legacy home-details response into the model class it is
 * asked for. Absent data or data that does not fit the model gives null.
 */
class ContactFormRenderDataParserLegacy<T : Any> @Inject constructor(
    private val moshi: Moshi,
) {
    fun parseLegacyApiResponse(contactFormRenderData: ContactFormRenderData?, clazz: Class<T>): T? {
        val data = contactFormRenderData?.data ?: return null
        return try {
            moshi.adapter(clazz).fromJsonValue(data)
        } catch (e: RuntimeException) {
            ZLog.error("Could not parse contact form render data: $e")
            null
        }
    }
}
