/*
 * The trigger block of an OMP Clickstream event, as built by TriggerBuilder.
 */
package com.galvedex.android.omp.analytics

data class OmpTriggerInfo(
  val source: String,
  val type: OmpTriggerInfoType,
  val location: String,
  val triggerObject: String,
)
