/*
 * A place the illuminate modules can send the user: either an external URI or a screen of the app.
 */
package com.galvedex.android.illuminate.common.navigation

sealed interface ZgIlluminateRoute
