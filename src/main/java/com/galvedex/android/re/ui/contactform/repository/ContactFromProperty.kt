/*
 * The listing a contact form is about: its address and its listing sub-type (for sale by owner or by agent). Written from the form payload's sibling models; the key names are guessed.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFromProperty(
    @Json(name = "address") val address: ContactFormAddress?,
    @Json(name = "listingSubType") val listingSubType: ContactFormPropertyListingSubType?
)
