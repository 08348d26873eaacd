/*
 * Bundles loading widget options: optional title and text styles, a required message, and two
 * required Ints, delayMs and maxCount.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle

@StabilityInferred(parameters = 1)
data class BoltronUILoadingWidgetOptionsFragment(
  val id: String,
  val titleStyle: BoltronUITitleStyle?,
  val textStyle: BoltronUITextStyle?,
  val loadingMessage: String,
  val delayMs: Int,
  val maxCount: Int
) : Executable.Data {
  /**
   * The constructor accepts any Int for delayMs and maxCount, including zero and negatives, and no
   * range is enforced here.
   */
  init {
    ReaperInternal.logMethodEntry(-3981772422957610088L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-3981772422957610088L)
    }
  }
}
