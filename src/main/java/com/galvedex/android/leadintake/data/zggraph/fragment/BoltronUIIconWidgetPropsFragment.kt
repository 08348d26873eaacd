/*
 * Represents an icon widget fragment with a required icon type and an optional right margin. It
 * lacks the color field that the slot variant carries.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize

@StabilityInferred(parameters = 1)
data class BoltronUIIconWidgetPropsFragment(
  val id: String,
  val iconType: BoltronUIIcon,
  val marginRight: BoltronUISize?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(6805617744992932826L)
  }

  companion object {
    init {
      // This runs once at class load, so creating the first object logs this constant twice, once
      // here and once in the instance block.
      ReaperInternal.logMethodEntry(6805617744992932826L)
    }
  }
}
