/*
 * Maps the six ParkingTypesType GraphQL enum values, spelled in PascalCase as the schema spells
 * them, to Kotlin constants plus an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ParkingTypesType(
  val rawValue: String,
) {
  AttachedGarage("AttachedGarage"),
  DetachedGarage("DetachedGarage"),
  UndergroundGarage("UndergroundGarage"),
  ParkingLot("ParkingLot"),
  CoveredParking("CoveredParking"),
  MultiLevelGarage("MultiLevelGarage"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ParkingTypesType", listOf("AttachedGarage", "DetachedGarage", "UndergroundGarage", "ParkingLot", "CoveredParking", "MultiLevelGarage"))

    /**
     * The match is exact and case-sensitive. "ParkingLot" gives ParkingLot, but "PARKING_LOT"
     * gives UNKNOWN__, because the constants keep the schema's spelling.
     */
    fun safeValueOf(rawValue: String): ParkingTypesType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
