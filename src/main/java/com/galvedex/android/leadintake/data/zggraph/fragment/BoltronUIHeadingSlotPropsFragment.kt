/*
 * Describes a heading slot fragment with a required id and text. Style and color are nullable, so
 * every reader must handle their absence.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

@StabilityInferred(parameters = 1)
data class BoltronUIHeadingSlotPropsFragment(
  val id: String,
  val text: String,
  val textStyle: BoltronUITitleStyle?,
  val color: BoltronUIColor?
) : Executable.Data {
  init {
    // Each fragment class shown here passes its own distinct constant to this call.
    ReaperInternal.logMethodEntry(7237092623100471637L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(7237092623100471637L)
    }
  }
}
