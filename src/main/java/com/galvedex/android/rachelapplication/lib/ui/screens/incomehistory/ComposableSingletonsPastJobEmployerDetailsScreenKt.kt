/*
 * Holds one content-free composable lambda as a singleton, built once by composableLambdaInstance
 * under key -1113886402 without tracking, so callers share one instance rather than a new lambda
 * on each composition.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$PastJobEmployerDetailsScreenKt` {
    // Composable lambda that emits nothing
    internal val `lambda$_1113886402`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1113886402,
            false,
            @Composable {
            },
        ) as Function2<Composer, Int, Unit>
}
