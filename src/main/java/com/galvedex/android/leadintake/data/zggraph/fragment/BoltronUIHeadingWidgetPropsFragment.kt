/*
 * Describes a heading widget fragment. Unlike the heading slot, it names its style
 * headingTextStyle and adds a nullable level, so the two types are not interchangeable. Equality
 * includes level, so headings that differ only in level are unequal.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

@StabilityInferred(parameters = 1)
data class BoltronUIHeadingWidgetPropsFragment(
  val id: String,
  val text: String,
  val headingTextStyle: BoltronUITitleStyle?,
  val color: BoltronUIColor?,
  val level: Int?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-156989996142950253L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-156989996142950253L)
    }
  }
}
