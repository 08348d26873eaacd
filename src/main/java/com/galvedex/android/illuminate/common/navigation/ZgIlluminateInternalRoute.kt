/*
 * Routes to screens of the app itself, each carrying the context to launch from.
 */
package com.galvedex.android.illuminate.common.navigation

import android.content.Context

sealed class ZgIlluminateInternalRoute : ZgIlluminateRoute {

    data class SearchHomes(val context: Context) : ZgIlluminateInternalRoute()

    data class SavedHomes(val context: Context) : ZgIlluminateInternalRoute()

    data class SearchRentals(val context: Context) : ZgIlluminateInternalRoute()

    data class BethCoPilot(val context: Context, val url: String?) : ZgIlluminateInternalRoute()
}
