/*
 * Holds the props of one parsed text slot as an immutable data class. id and text are required
 * strings, while the style, color, markdown flag and size may be null.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle

@StabilityInferred(parameters = 1)
data class BoltronUITextSlotPropsFragment(
  val id: String,
  val text: String,
  val textStyle: BoltronUITextStyle?,
  val color: BoltronUIColor?,
  val markdown: Boolean?,
  val textSize: BoltronUISize?,
) : Executable.Data {
  /**
   * Logs the same identifier as the instance init below, but only once when the class loads, not
   * once per object.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(7668930484005752521L)
    }
  }
  init {
    ReaperInternal.logMethodEntry(7668930484005752521L)
  }
}
