/*
 * Builds a map back stack for a geo URI, either centring on its coordinates or searching for its
 * query text. The scheme-specific part is split on commas and question marks to get latitude and
 * longitude, while z and q are read as query parameters.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.content.Context;
import android.net.Uri;
import android.net.UrlQuerySanitizer;

import com.galvedex.android.backstackbuilder.BackStackBuilder;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

public class GeoUriParser {

    public static BackStackBuilder parseGeoUri(Uri uri, Context context) {
        if (!uri.isAbsolute() || !uri.isOpaque()) {
            // A URI that is not absolute and opaque is only logged; parsing goes on.
            ZLog.error("URI should be have an explicit scheme and be non-hierarchical!");
        }

        // -360 marks a coordinate that is missing or failed to parse; it lies outside every valid
        // range.
        double lat = -360;
        double lon = -360;
        int zoom = 0;
        String query = null;

        UriAction action = null;

        String geoPart = uri.getSchemeSpecificPart();
        String[] geoTokens = null;
        if (geoPart != null) {
            // For geo:47.6,-122.3?z=11 the tokens are 47.6, -122.3 and z=11, so the first two give
            // lat and lon.
            geoTokens = geoPart.split("[,?]+");
            if (geoTokens.length < 2) {
                ZLog.error("Invalid lat/lon in geo URI!");
                // Fewer than two tokens returns null instead of a builder.
                return null;
            }
            String latText = geoTokens[0], lonText = geoTokens[1];
            try {
                lat = Double.parseDouble(latText);
                lon = Double.parseDouble(lonText);
            } catch (NumberFormatException e) {
                // If either number fails to parse, both are reset, so a half-parsed pair is never
                // used.
                lat = lon = -360;
                ZLog.error(e.toString());
            }
        }

        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());
        String zoomText = sanitizer.getValue("z");
        if (zoomText != null) {
            try {
                zoom = Integer.parseInt(zoomText);
            } catch (NumberFormatException e) {
                ZLog.error(e.toString());
            }
        }
        query = sanitizer.getValue("q");

        // Coordinates of exactly 0 or 1, the sentinel, or out-of-range values count as absent. The
        // q text, with + and _ turned into spaces, then drives a location search; with no q, the
        // action stays null.
        if (lat == -360 || lat == 0 || lat == 1 || !ZGeoRect.isValidLatitude(lat) || lon == -360 ||
                lon == 0 || lon == 1 || !ZGeoRect.isValidLongitude(lon)) {
            if (query != null) {
                query = query.replace('+', ' ').replace('_', ' ');
                action = new SearchForLocationAction(query);
            }
        } else {
            ZGeoPoint loc = ZGeoRect.pointFromCoords(lat, lon);
            action = new MoveToLocationAction(loc, false, true, zoom);
        }

        // A null action is passed through as is.
        return TabNavBackstackBuilder.getMapBackStackBuilder(context, action);
    }
}
