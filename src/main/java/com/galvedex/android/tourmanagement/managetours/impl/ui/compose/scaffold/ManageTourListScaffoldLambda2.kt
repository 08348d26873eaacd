/*
 * Supplies the composable body behind emptyLambda in the singletons object. It draws nothing, and
 * while tracing is on it brackets the call with start and end trace events keyed the same as its
 * composableLambdaInstance.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.emergetools.reaper.ReaperInternal

internal object ManageTourListScaffoldLambda2 : Function2<Composer, Int, Unit> {
  init {
    ReaperInternal.logMethodEntry(3895684775364553358L);
  }

  public override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1819099493, changed, -1,
            "com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold.ComposableSingletons${'$'}ManageTourListScaffoldKt.lambda${'$'}-1819099493.<anonymous> (ManageTourListScaffold.kt:26)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reached only when the low two bits of changed equal 2 and the composer is skipping, so the
      // group's stored slots are kept as they are.
      composer.skipToGroupEnd()
    }
  }
}
