package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The listing a contact form is about: its address and its listing sub-type (for sale by owner or by agent). */
@JsonClass(generateAdapter = true)
data class ContactFromProperty(
    @Json(name = "address") val address: ContactFormAddress?,
    @Json(name = "listingSubType") val listingSubType: ContactFormPropertyListingSubType?
)
