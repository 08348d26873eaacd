/*
 * Abstracts a navigation controller: route-based navigation, reading the current route, and
 * popping back to a route.
 */
package com.galvedex.android.navigation.jvm.pub

interface NavControllerDelegate {
    fun navigate(destination: String, popUpToStart: Boolean = false, applyTransitionAnim: TransitionAnimation? = null)
    fun getCurrentDestinationRoute(): String
    fun popBackStack(destination: String, inclusive: Boolean)
}
