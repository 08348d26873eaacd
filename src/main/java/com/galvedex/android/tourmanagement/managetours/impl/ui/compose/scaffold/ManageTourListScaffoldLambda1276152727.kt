/*
 * Supplies the preview content slot for the scaffold. It receives the scaffold's inner padding but
 * never reads it and draws nothing, bracketing itself with trace events only while tracing runs.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.emergetools.reaper.ReaperInternal

internal object ManageTourListScaffoldLambda1276152727 : Function3<PaddingValues, Composer, Int, Unit> {
  init {
    ReaperInternal.logMethodEntry(5980993449631739494L);
  }

  public override fun invoke(
    it: PaddingValues,
    composer: Composer,
    changed: Int
  ) {
    // Mask 17 tests the bit values 1 and 16. changed = 16 with skipping true skips the group,
    // while changed = 17, or any pass where skipping is false, runs the body.
    if ((changed and 17) != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1276152727, changed, -1,
            "com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold.ComposableSingletons${'$'}ManageTourListScaffoldKt.lambda${'$'}1276152727.<anonymous> (ManageTourListScaffold.kt:57)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
