/*
 * Input carrying one required flag, isTourUpgradeAccepted, with no default value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class TourUpgradeInput(
  val isTourUpgradeAccepted: Boolean,
)
