/*
 * Holds the parking details returned for a GraphQL fragment through Apollo's Executable.Data. The
 * outer ParkingResoFacts wraps one nullable ResoFacts, and both classes compare, hash and print by
 * field values. ParkingResoFacts builds its equals, hashCode and toString on the matching members
 * of ResoFacts. Every field is nullable, so any combination of missing values is a valid state.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
public class ParkingResoFacts(
  public val resoFacts: ResoFacts?
) : Executable.Data {
  /**
   * Two wrappers are equal when both resoFacts are null, or when they are equal under
   * ResoFacts.equals.
   */
  override fun `equals`(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParkingResoFacts) return false
    if (resoFacts != other.resoFacts) return false

    return true
  }

  override fun hashCode(): Int {
    // A null resoFacts hashes to 0, which keeps the hash consistent with equals when both sides
    // are null.
    var result = resoFacts?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = buildString {
    append("ParkingResoFacts(")
    append("resoFacts=$resoFacts")
    append(')')
  }

  @StabilityInferred(parameters = 0)
  public class ResoFacts(
    public val parkingFeatures: List<String?>?,
    public val parkingCapacity: Double?,
    public val carportParkingCapacity: Double?,
    public val garageParkingCapacity: Double?,
    public val coveredParkingCapacity: Double?,
    public val openParkingCapacity: Double?,
    public val hasAttachedGarage: Boolean?,
    public val hasCarport: Boolean?,
    public val hasGarage: Boolean?,
    public val hasOpenParking: Boolean?
  ) {
    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResoFacts) return false
      // List equality goes element by element in order, so the same features in a different order
      // make the objects unequal.
      if (parkingFeatures != other.parkingFeatures) return false
      // For nullable Double, Kotlin's != goes through equals, so NaN matches NaN while 0.0 and
      // -0.0 do not match.
      if (parkingCapacity != other.parkingCapacity) return false
      if (carportParkingCapacity != other.carportParkingCapacity) return false
      if (garageParkingCapacity != other.garageParkingCapacity) return false
      if (coveredParkingCapacity != other.coveredParkingCapacity) return false
      if (openParkingCapacity != other.openParkingCapacity) return false
      if (hasAttachedGarage != other.hasAttachedGarage) return false
      if (hasCarport != other.hasCarport) return false
      if (hasGarage != other.hasGarage) return false
      if (hasOpenParking != other.hasOpenParking) return false

      return true
    }

    override fun hashCode(): Int {
      // Each step folds in one field as 31 * result + fieldHash, with null counted as 0. For
      // example, if only hasOpenParking is true, every earlier step gives 0 and the last gives 31
      // * 0 + 1231 = 1231.
      var result = parkingFeatures?.hashCode() ?: 0
      result = 31 * result + (parkingCapacity?.hashCode() ?: 0)
      result = 31 * result + (carportParkingCapacity?.hashCode() ?: 0)
      result = 31 * result + (garageParkingCapacity?.hashCode() ?: 0)
      result = 31 * result + (coveredParkingCapacity?.hashCode() ?: 0)
      result = 31 * result + (openParkingCapacity?.hashCode() ?: 0)
      result = 31 * result + (hasAttachedGarage?.hashCode() ?: 0)
      result = 31 * result + (hasCarport?.hashCode() ?: 0)
      result = 31 * result + (hasGarage?.hashCode() ?: 0)
      result = 31 * result + (hasOpenParking?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      // Each property is read once into a local before it goes into the string template, and null
      // fields print as "null".
      val _parkingFeatures = parkingFeatures
      val _parkingCapacity = parkingCapacity
      val _carportParkingCapacity = carportParkingCapacity
      val _garageParkingCapacity = garageParkingCapacity
      val _coveredParkingCapacity = coveredParkingCapacity
      val _openParkingCapacity = openParkingCapacity
      val _hasAttachedGarage = hasAttachedGarage
      val _hasCarport = hasCarport
      val _hasGarage = hasGarage
      val _hasOpenParking = hasOpenParking
      return "ResoFacts(parkingFeatures=$_parkingFeatures, parkingCapacity=$_parkingCapacity, carportParkingCapacity=$_carportParkingCapacity, garageParkingCapacity=$_garageParkingCapacity, coveredParkingCapacity=$_coveredParkingCapacity, openParkingCapacity=$_openParkingCapacity, hasAttachedGarage=$_hasAttachedGarage, hasCarport=$_hasCarport, hasGarage=$_hasGarage, hasOpenParking=$_hasOpenParking)"
    }
  }
}
