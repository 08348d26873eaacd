package com.galvedex.android.hdp.framework.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * A screen the listing page's nav host can show, registered under its own route.
 */
interface HdpNavigationDestination {
    fun addToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavHostController,
    )
}
