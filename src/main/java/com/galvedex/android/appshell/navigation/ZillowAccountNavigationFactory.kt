package com.galvedex.android.appshell.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Builds the navigation graph of the account and settings screens.
 */
interface ZillowAccountNavigationFactory {
    fun createNavGraph(navController: NavController): NavGraph
}
