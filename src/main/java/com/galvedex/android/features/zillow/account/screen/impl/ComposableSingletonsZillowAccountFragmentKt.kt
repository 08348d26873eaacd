/*
 * Holds composable lambdas as properties of a single object, so each lambda is created once and
 * reused rather than rebuilt on every call.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import androidx.compose.runtime.Composable
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.features.zillow.account.screen.impl.ui.AccountScreen

// Shared composable content for the account fragment: the account screen wrapped in the themed surface.
internal object ComposableSingletonsZillowAccountFragmentKt {
    val accountScreenContent: @Composable () -> Unit = {
        AccountScreen()
    }

    /**
     * Passes the same accountScreenContent instance each time, so the surface always receives an
     * identical content parameter.
     */
    val themedAccountScreen: @Composable () -> Unit = {
        ConstellationThemedSurface(content = accountScreenContent)
    }
}
