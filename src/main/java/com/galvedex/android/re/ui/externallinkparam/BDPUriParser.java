/*
 * Turns building deep-link URIs into a BackStackBuilder that opens the map tab and puts building
 * details on top of it. parseZillowBDPUri handles paths marked by an "eid", "lotId" or "ll"
 * segment. parseZillowBDPUriFromHttp handles web paths: either an "apartments" path, or any other
 * path whose segments are scanned from the end for a coordinate pair or a dash-separated id. Both
 * methods return null when nothing matches or parsing fails, so callers must handle null.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.content.Context;
import android.net.Uri;

import com.galvedex.android.backstackbuilder.BackStackBuilder;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.List;

public class BDPUriParser {
    public static BackStackBuilder parseZillowBDPUri(Uri uri, Context context) {
        // With an empty path there are no segments to inspect, so the problem is reported to
        // telemetry and null is returned before any builder exists.
        if (StringUtil.isEmpty(uri.getPath())) {
            ZLog.warn("Uri is invalid for a BDP uri");
            ZillowTelemetryUtil.logException(new Exception("Uri is invalid for a BDP uri"));
            return null;
        }
        BackStackBuilder backStackBuilder = null;
        List<String> params = uri.getPathSegments();
        // The markers are checked in the order eid, lotId, ll, and the first one present wins. The
        // value always comes from the last segment, not from the segment right after the marker:
        // for segments [eid, abc] the id is "abc".
        if (params.contains("eid")) {
            String eid = params.get(params.size() - 1);
            MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData().setFromDeepLink(true);
            EncodedLotBuildingMapItemId itemId = new EncodedLotBuildingMapItemId(eid);
            MapDisplayDataAction bdpAction = new MapDisplayDataAction(itemId, options);
            backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, bdpAction);
            backStackBuilder.addBuildingDetails(eid, uri);
        } else if (params.contains("lotId")) {
            try {
                // A non-numeric last segment throws here, before any builder is created, so the
                // catch below leaves the result null.
                long lotId = Long.parseLong(params.get(params.size() - 1));

                MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData().setFromDeepLink(true);
                // The lot id is passed with 0 for the other two constructor arguments.
                BuildingMapItemId buildingMapItemId = new BuildingMapItemId(lotId, 0, 0);
                MapDisplayDataAction bdpAction = new MapDisplayDataAction(buildingMapItemId, options);
                backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, bdpAction);
                backStackBuilder.addBuildingDetails(lotId, uri);
            } catch (NumberFormatException e) {
                ZLog.error("NumberFormatException parsing building deeplink lotId uri: " + uri);
                ZillowTelemetryUtil.logException(e);
            }
        }else if(params.contains("ll") && params.size()>=3){
            try {
            String latitude = params.get(params.size() - 1);
            String longitude = params.get(params.size() - 2);

            MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData().setFromDeepLink(true);
            // The two values are passed as (longitude, latitude), the same order used for
            // addBuildingDetails below.
            BuildingMapItemId buildingMapItemId = new BuildingMapItemId(Double.valueOf(longitude),Double.valueOf(latitude));
            MapDisplayDataAction bdpAction = new MapDisplayDataAction(buildingMapItemId, options);
            backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, bdpAction);
            backStackBuilder.addBuildingDetails(Double.valueOf(longitude),Double.valueOf(latitude), uri);
            } catch (NumberFormatException e) {
                ZLog.error("NumberFormatException parsing building deeplink ll uri: " + uri);
                ZillowTelemetryUtil.logException(e);
            }

        }
        return backStackBuilder;
    }

    public static BackStackBuilder parseZillowBDPUriFromHttp(Uri uri, Context context) {
        List<String> params = uri.getPathSegments();
        String zpid = null;
        // Zero acts as the "no coordinate found" value that the check before building the result
        // relies on.
        double latitude = 0f;
        double longitude = 0f;
        if (params.contains("apartments")) {
            String lastText = params.get(params.size() -1);
            // A last segment ending in "_ll" is read as "lat,lng_ll", e.g. "47.6,-122.3_ll" gives
            // 47.6 and -122.3. Anything else is taken as the id. A coordinate segment that does
            // not split into exactly two parts leaves both values zero and zpid null, so null is
            // returned.
            if(lastText.contains("_ll")){
                String[] latlongs = lastText.split(",");
                if(latlongs.length==2){
                    latitude = StringUtil.hygenicToDouble(latlongs[0]);
                    longitude = StringUtil.hygenicToDouble(latlongs[1].replace("_ll",""));
                }
            }else {
                zpid = lastText;
            }

        } else {
            // The scan walks backward from the last segment, and the first segment that is a "_ll"
            // coordinate pair or contains a dash ends it. For example, segments [a, x-y-7] give
            // zpid "7"; a segment with no dash and no comma is skipped.
            for (int i = params.size() - 1; i >= 0; i--) {
                String[] latlongs = params.get(i).split(",");
                String[] splits = params.get(i).split("-");
                if (latlongs!=null && latlongs.length == 2 && latlongs[1].endsWith("_ll")) {
                    latitude = StringUtil.hygenicToDouble(latlongs[0]);
                    longitude = StringUtil.hygenicToDouble(latlongs[1].replace("_ll",""));
                    break;
                } else if (splits != null && splits.length > 1) {
                    zpid = splits[splits.length - 1];
                    break;
                }
            }
        }

        BackStackBuilder backStackBuilder = null;
        // Both coordinates must differ from zero by more than 1e-6, so a point on the equator or
        // the prime meridian is treated as absent and falls through to the zpid branch.
        if(!MathUtil.doubleEquals(latitude, 0.0, 1e-06) && !MathUtil.doubleEquals(longitude, 0.0, 1e-06)){
            MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData()
                    .setFromDeepLink(true)
                    .setStayOnMap(true);
            // This branch passes latitude first, then longitude.
            BuildingMapItemId buildingMapItemId = new BuildingMapItemId(latitude, longitude);
            MapDisplayDataAction bdpAction = new MapDisplayDataAction(buildingMapItemId, options);
            backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, bdpAction);
            backStackBuilder.addBuildingDetails(latitude,longitude, uri);

        }else if(!StringUtil.isEmpty(zpid)){

            MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData().
                    setFromDeepLink(true).
                    setStayOnMap(true);

            // The zpid string is wrapped as an encoded lot id and follows the same path as the eid
            // deep link, except that stayOnMap is also set.
            EncodedLotBuildingMapItemId eid = new EncodedLotBuildingMapItemId(zpid);
            MapDisplayDataAction action = new MapDisplayDataAction(eid, options);
            backStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context, action);
            backStackBuilder.addBuildingDetails(zpid, uri);
        }

        return backStackBuilder;
    }
}
