package com.galvedex.android.hdp.ataglance.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment HdpAtAGlanceModuleFragment on Property { zestimate lotAreaValue lotAreaUnits
 * monthlyHoaFee resoFacts { yearBuilt pricePerSquareFoot propertySubType homeType } }. Every field
 * may be null.
 */
data class HdpAtAGlanceModuleFragment(
  val zestimate: Int?,
  val lotAreaValue: Double?,
  val lotAreaUnits: String?,
  val monthlyHoaFee: Int?,
  val resoFacts: ResoFacts?,
) : Executable.Data {
  data class ResoFacts(
    val yearBuilt: Int?,
    val pricePerSquareFoot: Int?,
    val propertySubType: List<String?>?,
    val homeType: String?,
  )
}
