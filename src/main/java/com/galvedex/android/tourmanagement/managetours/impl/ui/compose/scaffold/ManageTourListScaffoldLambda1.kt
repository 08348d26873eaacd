/*
 * Supplies the composable body behind previewHeaderLambda. It draws nothing: when tracing is on it
 * only opens and closes a trace section, and otherwise it lets the composer skip the group.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.emergetools.reaper.ReaperInternal

internal object ManageTourListScaffoldLambda1 : Function2<Composer, Int, Unit> {
  init {
    // Runs once, when the object is first initialized.
    ReaperInternal.logMethodEntry(-3841920805672938071L);
  }

  public override fun invoke(composer: Composer, changed: Int) {
    // The body runs when the low two bits of changed are not 2 or when the composer cannot skip.
    // For example, changed = 2 with skipping true goes straight to skipToGroupEnd.
    if ((changed and 3) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1595565101, changed, -1,
            "com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold.ComposableSingletons${'$'}ManageTourListScaffoldKt.lambda${'$'}-1595565101.<anonymous> (ManageTourListScaffold.kt:56)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
