/*
 * Bundles optional analytics settings. Every property is nullable and defaults to null, except the
 * thread stats tag, which defaults to -1, and logging, which defaults to false.
 */
package com.galvedex.android.analytics

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class AnalyticsBaseFeatures(
  val analyticsWriteKey: String? = null,
  val analyticsThreadStatsTag: Int? = -1,
  val identity: IdentityInterface? = null,
  val context: Context? = null,
  val logging: Boolean? = false
) {
  init {
    ReaperInternal.logMethodEntry(2532130566181154821L)
  }
}
