/*
 * Holds the props of one parsed text widget: a required id and text, plus a nullable style and
 * color. It has the text slot props' shape without markdown and size.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle

@StabilityInferred(parameters = 1)
data class BoltronUITextWidgetPropsFragment(
  val id: String,
  val text: String,
  val textStyle: BoltronUITextStyle?,
  val color: BoltronUIColor?,
) : Executable.Data {
  companion object {
    init {
      ReaperInternal.logMethodEntry(3803709061527246289L)
    }
  }
  /**
   * Runs on every construction, including data-class copy, so each instance reports this fixed
   * identifier.
   */
  init {
    ReaperInternal.logMethodEntry(3803709061527246289L)
  }
}
