/*
 * Keeps the fields of one divider slot fragment from a GraphQL response: a required id and tone,
 * and a left padding that may be null.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerWidgetTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize

@StabilityInferred(parameters = 1)
data class BoltronUIDividerSlotPropsFragment(
  val id: String,
  val tone: BoltronUIDividerWidgetTone,
  val paddingLeft: BoltronUISize?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-5206716723571877587L)
  }

  companion object {
    init {
      // This block runs once, when the class is loaded, unlike the instance block above, which
      // runs for every object.
      ReaperInternal.logMethodEntry(-5206716723571877587L)
    }
  }
}
