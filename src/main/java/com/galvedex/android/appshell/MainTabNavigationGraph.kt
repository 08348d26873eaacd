package com.galvedex.android.appshell

/**
 * The app's tabs, in the order the bottom bar shows them.
 */
fun interface MainTabNavigationGraph {
    fun getTabs(): List<MainTabItem>
}
