/*
 * Holds the nullable property inputs used to seed the estimated net proceeds calculation.
 */
package com.galvedex.android.hdp.est.net.proc.domain

import java.time.LocalDate

data class EstimatedNetProceedsData(
  val zestimate: Double?,
  val dateSold: LocalDate?,
  val lastSoldPrice: Int?,
  val stateCode: String?,
  val city: String?,
  val county: String?,
)
