/*
 * Holds a fragment's result data: an optional screening-criteria object whose six criteria are
 * each a nullable string, so any of them may be missing independently.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

data class HdpHousingConnectorFragment(
  val screeningCriteria: ScreeningCriteria?,
) : Executable.Data {
  /**
   * Tenant screening criteria for a rental listing
   */
  data class ScreeningCriteria(
    val evictionHistory: String?,
    val creditScore: String?,
    val incomeToRent: String?,
    val pastDebt: String?,
    val rentalHistory: String?,
    val additional: String?,
  )
}
