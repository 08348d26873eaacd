/*
 * Represents an icon slot fragment with a required id and icon type, plus a nullable right margin
 * and color. Its fields are the icon widget fragment's fields plus color.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize

@StabilityInferred(parameters = 1)
data class BoltronUIIconSlotPropsFragment(
  val id: String,
  val iconType: BoltronUIIcon,
  val marginRight: BoltronUISize?,
  val color: BoltronUIColor?
) : Executable.Data {
  init {
    // Every construction, copy() included, reaches this call before the instance is returned.
    ReaperInternal.logMethodEntry(-8988269393019395264L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-8988269393019395264L)
    }
  }
}
