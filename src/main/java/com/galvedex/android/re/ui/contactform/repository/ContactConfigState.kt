/*
 * Wraps an optional ContactConfigProps under the JSON key "props" for Moshi.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactConfigState(
    @Json(name = "props")
    public val props: ContactConfigProps?,
)
