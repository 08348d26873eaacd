/*
 * Pairs a nullable lead type with a nullable link; it is Java-serializable and mapped to JSON.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EntryActionLink(
  val leadType: String?,
  val link: String?
) : Serializable
