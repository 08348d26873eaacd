/*
 * Holds two composable lambdas for the time picker's loading shimmer. One fills a flow row with
 * fifteen soft, rounded loading rectangles. The other draws CallSchedulerTimePickerShimmer across
 * the full available width, inset by the default spacing.
 */
package com.galvedex.android.callscheduler.ui.inputcollectionscreen

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType

// Holder for the composable lambdas of the time picker shimmer

object `ComposableSingletons$CallSchedulerTimePickerShimmerKt` {
  // Flow row content: fifteen loading placeholders sharing one modifier
  internal val `lambda$-1754360034`: @Composable FlowRowScope.() -> Unit = {
    val modifier = Modifier
        .padding(
            vertical = Constellation.size.spacing.tighter,
        )
        .height(
            Constellation.size.dimension.obj.md
        )
        .weight(
            1.0F,
        )
        .size(
            Constellation.size.dimension.obj.xl,
        )
    repeat(15) {
      // The same modifier instance is passed to every rectangle. Because of the weight of 1,
      // rectangles that land in the same flow row split that row's width evenly.
      LoadingRectangle(
          modifier,
          RoundedCornerShape(
            Constellation.size.radius.obj.default,
          ),
          LoadingStateColorType.Soft,
      )
    }
  }

  /**
   * Unlike the flow row lambda above, this holder is a var, so it can be reassigned.
   */
  internal var `lambda$131184258`: @Composable () -> Unit = {
    CallSchedulerTimePickerShimmer(
        Modifier.fillMaxWidth().padding(
          Constellation.size.spacing.default,
        ),
    )
  }
}
