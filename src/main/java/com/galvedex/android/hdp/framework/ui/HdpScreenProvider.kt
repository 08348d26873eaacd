package com.galvedex.android.hdp.framework.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Draws one listing page variant and registers the full screen destinations it opens in the root
 * nav host.
 */
interface HdpScreenProvider {
    @Composable
    fun RootHdpLayout(spokeNavController: NavHostController)

    fun addNavigationDestinations(
        navGraphBuilder: NavGraphBuilder,
        rootNavController: NavHostController,
    )
}
