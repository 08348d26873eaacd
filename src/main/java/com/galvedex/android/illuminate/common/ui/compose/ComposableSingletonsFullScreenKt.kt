/*
 * Keeps a single no-op composable in an object so callers reuse one instance.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$FullScreenKt` {
    // Shared empty composable content
    internal val `lambda$1561752513`: @Composable () -> Unit = {}
}
