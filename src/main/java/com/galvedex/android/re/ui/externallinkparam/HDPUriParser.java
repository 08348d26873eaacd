/*
 * Turns home-detail deep links into a map-tab back stack, and reads a media selection from a query
 * parameter. parseZillowHDPUri takes the zpid from the path segments via ExternalLinkParameters,
 * reads the "action" query to choose the contact entry, copies fragment key=value pairs into the
 * map options, and pushes home details onto the map back stack. parseMediaAction is independent of
 * it and reads the "mmlb" query as "type,index". Both methods return null when the input cannot be
 * parsed.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.content.Context;
import android.net.Uri;

import com.galvedex.android.backstackbuilder.BackStackBuilder;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder;
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.ui.base.mappable.MMLBMediaType;
import com.galvedex.android.ui.base.mappable.MediaAction;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;

public class HDPUriParser {
    public static BackStackBuilder parseZillowHDPUri(Uri uri, Context context) {
        // Escaping '#' to %23 before re-parsing stops a '#' from splitting the text off as a
        // fragment, so it stays in the string given to the path parser. The original uri is still
        // used later for the query and the fragment.
        String uriWithPoundReplaced = uri.toString().replace("#", "%23");
        Uri zillowHdpUri = Uri.parse(uriWithPoundReplaced);
        String[] path = zillowHdpUri.getPath().split("/");
        ExternalLinkParameters parser = new ExternalLinkParameters();
        HashMap<String, String> values = parser.parseParameters(path);
        String zpid = null;
        BackStackBuilder backStackBuilder = null;
        // A null result from parseParameters leaves zpid null, and the method then returns null.
        if (values != null) {
            zpid = values.get(ExternalLinkParameters.LocationType.Zpid.getKey());
        }
        boolean showBAL = false;
        String hdpAction = uri.getQueryParameter("action");
        // Only an exact match with the Contact key turns on showBAL. A missing or different action
        // leaves it false.
        if (hdpAction != null && hdpAction.equals(ExternalLinkParameters.HdpAction.Contact.getKey())) {
            ZLog.debug("Show BAL after HDP launch.");
            showBAL = true;
        }
        if (zpid != null) {
            try {
                // A non-numeric zpid, or one outside the int range, throws; the catch reports it
                // and the method returns null.
                int id = Integer.parseInt(zpid);
                MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData().
                        setFromDeepLink(true).
                        setShowBal(showBAL);

                // The fragment is read from the original uri, because the escaped copy no longer
                // has one.
                String fragment = uri.getFragment();
                if (!StringUtil.isEmpty(fragment)) {
                    String[] allKeyValuePairs = fragment.split("&");
                    for (int i = 0; i < allKeyValuePairs.length; i++) {
                        // Only pairs with exactly one '=' are kept. For example, "a=b&c&d=e=f"
                        // adds only a→b.
                        String[] keyValue = allKeyValuePairs[i].split("=");
                        if (keyValue.length == 2) {
                            options.addKeyValueParam(keyValue[0], keyValue[1]);
                        }
                    }
                }


                HomeMapItemId homeId = new HomeMapItemId(id);
                MapDisplayDataAction bdpAction = new MapDisplayDataAction(homeId, options);
                backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, bdpAction);
                // showBAL chooses the contact entry. Otherwise the plain deep-link entry is used,
                // which also receives the full uri.
                if (showBAL) {
                    backStackBuilder.addHomeDetailsContact(id);
                } else {
                    backStackBuilder.addHomeDetailsPageFromDeeplink(id, uri);
                }
            } catch (NumberFormatException e) {
                ZillowTelemetryUtil.logException(e);
            }
        }
        return backStackBuilder;
    }

    public static MediaAction parseMediaAction(Uri externalUri) {
        // A null uri is treated the same as a missing "mmlb" parameter.
        String uriMedia = (externalUri != null) ? externalUri.getQueryParameter("mmlb") : null;

        if (uriMedia == null) {
            return null;
        }

        try {
            // The value is expected as "<type>,<index>", e.g. "<type>,2" gives index 2. A value
            // with no comma throws ArrayIndexOutOfBoundsException, which is caught below. An
            // unrecognised type gives null.
            String[] media = uriMedia.split(",");
            MMLBMediaType mType = MMLBMediaType.Companion.getMMLBMediaType(media[0]);
            int mediaIndex = Integer.parseInt(media[1]);
            if (mType != null) {
                return new MediaAction(mType, mediaIndex);
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            ZLog.error("Exception while parsing mmlb type from hdp uri " + uriMedia);
            ZillowTelemetryUtil.logException(e);
        }

        return null;
    }
}
