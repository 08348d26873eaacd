/*
 * Holds one optional name that Moshi maps to and from JSON.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameData(val name: String?)
