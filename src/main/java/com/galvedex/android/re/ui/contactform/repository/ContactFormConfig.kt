/*
 * Pairs an optional ContactConfigPayload with an optional contact button type string, both mapped
 * to JSON keys of the same name.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactFormConfig(
    @Json(name = "payload")
    public val payload: ContactConfigPayload?,
    @Json(name = "contactButtonType")
    public val contactButtonType: String?,
)
