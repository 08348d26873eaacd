/*
 * Composable entry point that forwards its modifier unchanged to AgentFinderNavigation, adding no
 * layout of its own.
 */
package com.galvedex.android.agentdirectory.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.agentdirectory.finder.presentation.navigation.AgentFinderNavigation

@Composable
fun AgentDirectoryScreen(modifier: Modifier = Modifier) {
    AgentFinderNavigation(modifier)
}
