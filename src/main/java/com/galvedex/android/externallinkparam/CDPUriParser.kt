package com.galvedex.android.externallinkparam

import android.content.Context
import android.net.Uri
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZillowTelemetryUtil

class CDPUriParser {
    companion object {

        /**
         * Parses a CDP uri (https://www.listings.example/b/<slug>_plid/?utm_campaign=cdpshare) into a BackStackBuilder.
         * The slug is not used, so we just parse the _plid
         */
        fun parseZillowCDPUri(uri: Uri, context: Context): BackStackBuilder? {
            val plid: String
            val plidString = parsePLIDString(uri)
            // Returns null when no path segment holds "_plid".
            plid = plidString ?: return null
            try {
                // toInt throws for non-digit or out-of-range ids, for example "12a". The error is
                // logged and no back stack is returned.
                val backstackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context).addCommunityDetailsPageFromDeeplink(plid.toInt())
                return backstackBuilder
            } catch (e: NumberFormatException) {
                ZillowTelemetryUtil.logException(e)
                return null
            }
        }

        // Pull out the portion of the uri that contains the community plid.
        private fun parsePLIDString(uri: Uri): String? {
            val pathSegments = uri.pathSegments
            // The first segment containing "_plid" wins. Every "_plid" in it is removed, so
            // "123_plid" becomes "123".
            for (s in pathSegments) {
                if (s.contains("_plid")) {
                    return s.replace("_plid", "")
                }
            }
            return null
        }
    }
}
