/*
 * Holds a nullable phone number and extension, keyed "number" and "extension" in JSON.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneJson(val number: String?, val extension: String?)
