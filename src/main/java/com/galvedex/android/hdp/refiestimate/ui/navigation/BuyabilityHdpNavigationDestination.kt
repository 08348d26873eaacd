package com.galvedex.android.hdp.refiestimate.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * The buyability screen as a listing page destination: registers its screen in the page's root navigation graph.
 */
interface BuyabilityHdpNavigationDestination {
    fun addToNavGraph(navGraphBuilder: NavGraphBuilder, navController: NavHostController)
}
