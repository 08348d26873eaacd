package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * Composable lambdas held as singletons for the buying power scaffold.
 */
@Suppress("ClassName")
internal object `ComposableSingletons$BuyingPowerScaffoldKt` {
    /**
     * Lambda-1: Empty slot content
     */
    internal val `lambda$-1879911270`: @Composable () -> Unit = {
    }

    /**
     * Lambda-2: Empty slot content
     */
    internal val `lambda$-1032436310`: @Composable () -> Unit = {
    }

    /**
     * Lambda-3: Empty slot content
     */
    internal val `lambda$-1227304791`: @Composable () -> Unit = {
    }

    /**
     * Lambda-4: Empty slot content
     */
    internal val `lambda$141855626`: @Composable () -> Unit = {
    }
}
