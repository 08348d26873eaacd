/*
 * Holds the optional zipcode, city and street address strings of a contact form, each read from
 * and written to the JSON key of the same name.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactFormAddress(
    @Json(name = "zipcode")
    public val zipcode: String?,
    @Json(name = "city")
    public val city: String?,
    @Json(name = "streetAddress")
    public val streetAddress: String?,
)
