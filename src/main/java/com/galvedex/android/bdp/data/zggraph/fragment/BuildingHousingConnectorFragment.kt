/*
 * Holds a building's screening criteria as immutable data. Both the whole criteria object and each
 * of its six text fields may be null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
data class BuildingHousingConnectorFragment(
  val screeningCriteria: ScreeningCriteria?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class ScreeningCriteria(
    val additional: String?,
    val creditScore: String?,
    val evictionHistory: String?,
    val incomeToRent: String?,
    val pastDebt: String?,
    val rentalHistory: String?
  )
}
