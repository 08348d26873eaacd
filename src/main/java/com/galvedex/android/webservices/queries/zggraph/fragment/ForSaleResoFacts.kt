/*
 * Holds the for-sale facts fragment as immutable data: a required type name and parking facts,
 * plus optional RESO facts whose lists may themselves contain null entries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class ForSaleResoFacts(
  val __typename: String,
  val resoFacts: ResoFacts?,
  val parkingResoFacts: ParkingResoFacts
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class OtherFact(
    val name: String?,
    val value: String?
  ) 

  /**
   * Every field and every list entry is nullable, so consumers must check each fact before using
   * it.
   */
  @StabilityInferred(parameters = 0)
  data class ResoFacts(
    val homeType: String?,
    val propertySubType: List<String?>?,
    val lotSize: String?,
    val yearBuilt: Int?,
    val cooling: List<String?>?,
    val heating: List<String?>?,
    val hoaFee: String?,
    val pricePerSquareFoot: Int?,
    val otherFacts: List<OtherFact?>?
  ) 
}
