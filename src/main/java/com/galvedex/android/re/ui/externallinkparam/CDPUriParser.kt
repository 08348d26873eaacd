/*
 * Turns a community deep-link Uri into a back stack that opens the map tab with a community
 * details page on top, or null when the link cannot be used. parseZillowCDPUri takes the
 * identifier from parsePLIDString and requires it to be an integer.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.content.Context
import android.net.Uri
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZillowTelemetryUtil

/* CDPUriParser parses out deep links for Community Pages. The deep link path contains a segment
* of the form {CDP-identifier}_plid, where {CDP-identifier} is a string with numbers, letters, and dashes.
* */

class CDPUriParser {
    companion object {

        fun parseZillowCDPUri(uri: Uri, context: Context): BackStackBuilder? {
            val PLIDString = parsePLIDString(uri)

            return if (PLIDString == null) {
                null
            } else {
                // A segment "123_plid" gives "123" and then 123. A segment "abc-1_plid" gives
                // "abc-1", which throws NumberFormatException, is logged, and returns null.
                try {
                    TabNavBackstackBuilder.getMapBackStackBuilder(context)
                        .addCommunityDetailsPageFromDeeplink(Integer.parseInt(PLIDString))
                } catch (e: NumberFormatException) {
                    ZillowTelemetryUtil.logException(e)
                    null
                }
            }
        }

        private fun parsePLIDString(uri: Uri): String? {
            val pathSegments = uri.pathSegments
            // The first segment containing the marker wins. The marker may appear anywhere in it,
            // and replace strips every occurrence.
            for (segment in pathSegments) {
                if(segment.contains("_plid")) {
                    return segment.replace("_plid", "")
                }
            }
            return null
        }
    }
}
