/*
 * Seven nullable flags, each left null when absent from the JSON; ListingSubTypeJsonJsonAdapter
 * handles its conversion.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingSubTypeJson(
  val isFSBA: Boolean?,
  val isFSBO: Boolean?,
  val isNewConstruction: Boolean?,
  val isBankOwned: Boolean?,
  val isForAuction: Boolean?,
  val isOpenHouse: Boolean?,
  val isComingSoon: Boolean?
)
