/*
 * Keeps the composable lambdas as single shared instances. The themed lambda passes the screen
 * lambda as the surface content, so the screen renders inside ConstellationThemedSurface.
 */
package com.galvedex.android.agentdirectory.impl.ui.example

import androidx.compose.runtime.Composable
import com.galvedex.android.compose.common.ConstellationThemedSurface

// Content shown by AgentDirectoryExampleActivity: the example screen inside the themed surface.
internal object ComposableSingletonsAgentDirectoryExampleActivity {
    /**
     * Bare screen content with no theme applied.
     */
    val exampleScreenContent: @Composable () -> Unit = {
        ExampleScreen()
    }

    val themedExampleContent: @Composable () -> Unit = {
        ConstellationThemedSurface(content = exampleScreenContent)
    }
}
