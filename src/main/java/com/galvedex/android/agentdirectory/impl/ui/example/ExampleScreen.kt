/*
 * Example wrapper that renders the agent finder screen and forwards the caller's modifier to it
 * unchanged.
 */
package com.galvedex.android.agentdirectory.impl.ui.example

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.agentdirectory.finder.presentation.navigation.AgentFinderNavigation

@Composable
fun ExampleScreen(modifier: Modifier = Modifier) {
    AgentFinderNavigation(
        modifier = modifier
    )
}
