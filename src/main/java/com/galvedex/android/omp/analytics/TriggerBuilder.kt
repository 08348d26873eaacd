/*
 * Collects the trigger fields inside EventBuilder.trigger {}; fields left unset keep their
 * defaults. The type must be set.
 */
package com.galvedex.android.omp.analytics

class TriggerBuilder {
  lateinit var type: OmpTriggerInfoType
  var source: String = ""
  var location: String = ""
  var triggerObject: String = ""

  fun build(): OmpTriggerInfo = OmpTriggerInfo(
    source = source,
    type = type,
    location = location,
    triggerObject = triggerObject,
  )
}
