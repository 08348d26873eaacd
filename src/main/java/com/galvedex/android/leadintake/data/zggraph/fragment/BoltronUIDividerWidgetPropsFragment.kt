/*
 * Carries the same three fields as the divider slot fragment, but it is a separate data class, so
 * its instances never equal a slot instance holding identical values.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerWidgetTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize

@StabilityInferred(parameters = 1)
data class BoltronUIDividerWidgetPropsFragment(
  val id: String,
  val tone: BoltronUIDividerWidgetTone,
  val paddingLeft: BoltronUISize?
) : Executable.Data {
  init {
    // This is logged on every construction, and each copy() call counts as one.
    ReaperInternal.logMethodEntry(1389028651874388602L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(1389028651874388602L)
    }
  }
}
