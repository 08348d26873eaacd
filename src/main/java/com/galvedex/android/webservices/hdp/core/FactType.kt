/*
 * Pairs a nullable fact label with its nullable value for JSON mapping.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FactType(
  val factLabel: String?,
  val factValue: String?
)
