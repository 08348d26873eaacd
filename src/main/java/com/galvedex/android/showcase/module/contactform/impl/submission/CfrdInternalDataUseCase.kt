/*
 * Converts the query's untyped render-data value into ContactFormRenderInternalData through a
 * Moshi adapter, turning every caught conversion failure into null rather than an exception.
 */
package com.galvedex.android.showcase.module.contactform.impl.submission

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject

/**
 * Reads the query's untyped contact-form render data into [ContactFormRenderInternalData].
 */
class CfrdInternalDataUseCase @Inject constructor() {

    /**
     * Built once when the use case is made and reused by every call.
     */
    private val adapter = Moshi.Builder().build().adapter(ContactFormRenderInternalData::class.java)

    /** Null when the payload is absent or does not parse. */
    fun parseContactFormRenderData(
        contactFormRenderData: ShowcaseContactFormDataQuery.ContactFormRenderData,
    ): ContactFormRenderInternalData? =
        try {
            // fromJsonValue reads an already decoded JSON value (maps, lists, strings, numbers),
            // not JSON text.
            adapter.fromJsonValue(contactFormRenderData.data)
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            // Each caught failure gives the same null, so callers cannot tell which one occurred.
            null
        } catch (e: JsonDataException) {
            null
        }
}
