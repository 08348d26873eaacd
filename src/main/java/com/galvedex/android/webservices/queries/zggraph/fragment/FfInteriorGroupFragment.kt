/*
 * Holds the interior facts of one property as the FfInteriorGroupFragment selection returns them:
 * a single optional resoFacts object, with Room giving the shape of each rooms entry. Nullability
 * reaches into the lists, so rooms can hold null entries beside Room objects and the string lists
 * can hold null strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment FfInteriorGroupFragment on Property { resoFacts { bedrooms, the bathroom counts,
 * main-level counts, rooms { ... }, heating, cooling, appliances, laundry, interior, flooring,
 * door and window features, basement, attic, fireplaces, furnished, common walls and the areas } }.
 * Every field may be null.
 */
data class FfInteriorGroupFragment(
  val resoFacts: ResoFacts?,
) : Executable.Data {
  /**
   * Bathroom totals come in two forms. bathroomsFloat and mainLevelBathroomsFloat are Doubles that
   * can carry a fraction such as 2.5, while the per-type counts are whole Ints.
   */
  data class ResoFacts(
    val bedrooms: Int?,
    val bathroomsFloat: Double?,
    val bathroomsFull: Int?,
    val bathroomsThreeQuarter: Int?,
    val bathroomsHalf: Int?,
    val bathroomsOneQuarter: Int?,
    val bathroomsPartial: Int?,
    val mainLevelBathroomsFloat: Double?,
    val mainLevelBedrooms: Int?,
    val rooms: List<Room?>?,
    val hasHeating: Boolean?,
    val heating: List<String?>?,
    val hasCooling: Boolean?,
    val cooling: List<String?>?,
    val appliances: List<String?>?,
    val laundryFeatures: List<String?>?,
    val interiorFeatures: List<String?>?,
    val flooring: List<String?>?,
    val doorFeatures: List<String?>?,
    val windowFeatures: List<String?>?,
    val basementYN: Boolean?,
    val basement: String?,
    val attic: String?,
    val hasFireplace: Boolean?,
    val fireplaces: Int?,
    val fireplaceFeatures: List<String?>?,
    val furnished: Boolean?,
    val commonWalls: String?,
    val buildingArea: String?,
    val buildingAreaSource: String?,
    val livingArea: String?,
    val livingAreaRange: String?,
    val livingAreaRangeUnits: String?,
    val aboveGradeFinishedArea: String?,
    val belowGradeFinishedArea: String?,
  )

  /**
   * Every room measurement, including roomArea, roomLength and roomWidth, is a String, with its
   * units and source held in separate fields. Comparing or summing rooms therefore needs parsing
   * first.
   */
  data class Room(
    val rawRoomType: String?,
    val roomDescription: String?,
    val roomFeatures: List<String?>?,
    val roomLevel: String?,
    val roomArea: String?,
    val roomAreaSource: String?,
    val roomAreaUnits: String?,
    val roomDimensions: String?,
    val roomLength: String?,
    val roomWidth: String?,
    val roomLengthWidthUnits: String?,
    val roomLengthWidthSource: String?,
  )
}
