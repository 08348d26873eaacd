/*
 * Apollo result data for "fragment TmpPropertyInfoFragment on Property { zpid longitude latitude
 * address { streetAddress city state zipcode } }" (as in TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TmpPropertyInfoFragment(
  val zpid: Int?,
  val longitude: Double?,
  val latitude: Double?,
  val address: Address?
) : Executable.Data {
  data class Address(
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?
  )
}
