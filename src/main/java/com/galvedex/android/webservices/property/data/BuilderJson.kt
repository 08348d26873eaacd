/*
 * Holds one optional name string, carried as a one-key JSON object.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuilderJson(val name: String?)
