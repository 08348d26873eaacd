/*
 * Sealed route type with one case: a URI string plus an in-app browser flag, an optional title and
 * a URL experience that defaults to that same string.
 */
package com.galvedex.android.illuminate.common.navigation

import android.net.Uri
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience

sealed class ZgIlluminateExternalRoute : ZgIlluminateRoute {

    data class UriExternalRoute(
        private val uriString: String,
        val useInAppBrowser: Boolean,
        val title: Int? = null,
        val urlExperience: ZgIlluminateHubUrlNavExperience =
            ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience(
                uriString,
                false
            )
    ) : ZgIlluminateExternalRoute() {
        /**
         * Parsed once when the route is built; callers read this Uri, since the raw string is
         * private.
         */
        val uri: Uri = Uri.parse(uriString)
    }
}
