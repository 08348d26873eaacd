/*
 * Holds the parsed result for a selection of nearby apartment buildings, each with a price range,
 * minimum baths, beds and living area, a photo, coordinates and bedroom groups. Every field and
 * list is nullable, so consumers must handle missing values at each level.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class NearbyApartmentsFragment(
  val nearbyBuildings: List<NearbyBuilding>?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class BedroomGroup(
    val beds: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5565648492527010060L)
    }}

  /**
   * Prices and minimums are separate nullable fields, so a building may carry only one end of a
   * range.
   */
  @StabilityInferred(parameters = 0)
  data class NearbyBuilding(
    val lotId: String?,
    val maxPrice: Int?,
    val minPrice: Int?,
    val buildingName: String?,
    val buildingAddress: String?,
    val minBaths: Double?,
    val minBeds: Int?,
    val minLivingArea: Int?,
    val photo: Photo?,
    val longitude: Double?,
    val latitude: Double?,
    val bedroomGroups: List<BedroomGroup>?,
    val state: String?,
    val listPriceIncludesRequiredMonthlyFees: Boolean?,
  ) {
    companion object {

      init {
        ReaperInternal.logMethodEntry(2365205493984846872L)
      }}

    /**
     * Logs the same identifier as the companion initializer on every construction.
     */
    init {
      ReaperInternal.logMethodEntry(2365205493984846872L)
    }}

  @StabilityInferred(parameters = 1)
  data class Photo(
    val url: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-1921395616651278378L)
    }}

  companion object {

    init {
      ReaperInternal.logMethodEntry(-2830356620355183850L)
    }}

  init {
    ReaperInternal.logMethodEntry(-2830356620355183850L)
  }}
