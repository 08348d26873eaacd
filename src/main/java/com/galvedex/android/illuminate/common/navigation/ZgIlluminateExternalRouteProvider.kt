/*
 * Performs the navigation for a route; the app supplies the implementation.
 */
package com.galvedex.android.illuminate.common.navigation

interface ZgIlluminateExternalRouteProvider {
    fun routeTo(destination: ZgIlluminateRoute)
}
