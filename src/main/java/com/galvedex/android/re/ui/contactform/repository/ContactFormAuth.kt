/*
 * Holds an hmac string and a request id that travels in JSON under "request_id" rather than under
 * its property name.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactFormAuth(
    @Json(name = "hmac")
    public val hmac: String?,
    @Json(name = "request_id")
    public val adsDisplayRequestId: String?,
)
