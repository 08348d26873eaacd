/*
 * Trigger types of the OMP Clickstream events; EventBuilder sends the lowercased name.
 */
package com.galvedex.android.omp.analytics

enum class OmpTriggerInfoType {
  INTERACTION,
  VIEW,
  IMPRESSION,
  EXPOSURE,
}
