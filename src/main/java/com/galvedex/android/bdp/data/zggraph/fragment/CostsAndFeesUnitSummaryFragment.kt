/*
 * Holds a nullable summary of one rental unit: its id, unit number, bed and bath counts,
 * availability text and student-housing type.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

data class CostsAndFeesUnitSummaryFragment(
  val zpid: String?,
  val unitNumber: String?,
  val beds: Int?,
  val baths: Double?,
  val availableFrom: String?,
  val studentHousingType: StudentHousingType?
) : Executable.Data
