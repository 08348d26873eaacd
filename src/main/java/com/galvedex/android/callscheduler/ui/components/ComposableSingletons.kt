/*
 * Defines one shared composable lambda that renders nothing. It is created once under a fixed key.
 * When called, it either skips its group or records a matching begin and end trace event with
 * nothing in between.
 */
package com.galvedex.android.callscheduler.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$CallSchedulerScaffoldKt` {
    // Empty composable content used by the call scheduler scaffold.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$883565939`: Function2<Composer, Int, Unit> = composableLambdaInstance(883565939, false) {
        _composer: Composer, _composer1: Int ->
        if ((_composer1 and 3) == 2 && _composer.skipping) {
            _composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    883565939,
                    _composer1,
                    -1,
                    "com.galvedex.android.callscheduler.ui.components.ComposableSingletons\$CallSchedulerScaffoldKt.lambda\$883565939.<anonymous> (CallSchedulerScaffold.kt:23)"
                )
            }
            if (isTraceInProgress()) traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
