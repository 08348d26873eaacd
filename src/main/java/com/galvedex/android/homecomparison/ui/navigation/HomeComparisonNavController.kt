package com.galvedex.android.homecomparison.ui.navigation

import androidx.navigation.NavController

/**
 * Navigation controller for the home comparison feature; the nav graph hands it the NavController
 * it hosts.
 */
interface HomeComparisonNavController {
    /**
     * Set the NavController reference for navigation.
     */
    fun setNavController(navController: NavController)
}
