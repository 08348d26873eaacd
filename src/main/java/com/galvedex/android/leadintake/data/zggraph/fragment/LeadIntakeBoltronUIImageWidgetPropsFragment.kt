/*
 * Holds one parsed image widget's props as an immutable data class with a required id and a
 * required BoltronUIIllustration. Neither field can be null.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIllustration

@StabilityInferred(parameters = 1)
data class LeadIntakeBoltronUIImageWidgetPropsFragment(
  val id: String,
  val image: BoltronUIIllustration,
) : Executable.Data {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-4611741633038410862L)
    }
  }
  /**
   * Logs on each construction, while the companion's identical log runs only once per class load.
   */
  init {
    ReaperInternal.logMethodEntry(-4611741633038410862L)
  }
}
