package com.galvedex.android.appshell.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Builds the navigation graph of the main tabs for MainTabActivity's nav host.
 */
interface MainTabNavigationFactory {
    fun createNavGraph(navController: NavController): NavGraph
}
