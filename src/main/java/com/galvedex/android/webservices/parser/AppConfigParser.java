/*
 * Turns the raw client configuration JSON string into an AppConfig. It first rejects server error
 * payloads by throwing ServerException. It then fills the optional settings (client id, US
 * boundary boxes, parcel tiles) and the A/B test and resource arrays. The helpers log and return
 * null on malformed sections instead of failing the whole parse.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigParser {
    public static AppConfig parseAppConfig(String rawClientConfig) throws JSONException, ServerException {
        AppConfig appConfig = new AppConfig();
        // The raw string is stored as received, before any parsing.
        appConfig.setRawClientConfig(rawClientConfig);
        JSONObject jsonObject = new JSONObject(rawClientConfig);
        // A non-empty "errorMessage" marks an error response. Its code comes from "error", or -1
        // when that key is missing.
        String errorMessage = jsonObject.optString("errorMessage", "");
        int errorCode = jsonObject.optInt("error", -1);

        if (!StringUtil.isEmpty(errorMessage)) {
            throw new ServerException(errorCode, errorMessage);
        }

        // The whole "settings" block is optional, and each sub-section inside it is applied only
        // when present.
        JSONObject settingsObj = jsonObject.optJSONObject("settings");
        if (settingsObj != null) {
            appConfig.setGoogleNowClientId(settingsObj.optString("google-now-client-id"));
            JSONArray usBoundaryAry = settingsObj.optJSONArray("united-state-boundary");
            if (usBoundaryAry != null) {
                appConfig.setUsBoundary(parseUsBoundary(usBoundaryAry));
            }
            JSONObject parcelObj = settingsObj.optJSONObject("parcels-configuration");
            if (parcelObj != null) {
                appConfig.setParcelConfig(parseParcelConfig(parcelObj));
            }
        }

        // Both helpers return an empty array rather than null when the key is absent. So the null
        // checks below always pass, and the setters receive an empty array in that case.
        ABTestManager.ServerABTestInfo[] abTestInfos = parseABTestInfo(jsonObject.optJSONArray("ab_test"));
        ResourceManager.Resource[] resourceInfos = parseResourceInfo(jsonObject.optJSONArray("resources"));

        if (abTestInfos != null) {
            appConfig.setABTestConfig(abTestInfos);
        }
        if (resourceInfos != null) {
            appConfig.setResources(resourceInfos);
        }
        return appConfig;
    }

    /**
     * The output keeps the input length. Slots whose JSON entry is not an object stay null.
     */
    private static ABTestManager.ServerABTestInfo[] parseABTestInfo(JSONArray abTestInfoAry) {
        if(abTestInfoAry == null) {
            return new ABTestManager.ServerABTestInfo[0];
        }

        int abInfoCount = abTestInfoAry.length();
        ABTestManager.ServerABTestInfo[] abTestInfos = new ABTestManager.ServerABTestInfo[abInfoCount];
        for(int i = 0; i < abInfoCount; ++i) {
            JSONObject abInfo = abTestInfoAry.optJSONObject(i);
            if(abInfo != null) {
                abTestInfos[i] = ABTestManager.ServerABTestInfo.fromJSONObject(abInfo);
             }
        }
        return abTestInfos;
    }

    /**
     * Same shape as the A/B test parsing: one slot per entry, and null where the entry is not an
     * object.
     */
    private static ResourceManager.Resource[] parseResourceInfo(JSONArray resourceInfoAry) {
        if(resourceInfoAry == null) {
            return new ResourceManager.Resource[0];
        }

        int resourceCount = resourceInfoAry.length();
        ResourceManager.Resource[] resourceInfos = new ResourceManager.Resource[resourceCount];
        for(int i = 0; i < resourceCount; ++i) {
            JSONObject info = resourceInfoAry.optJSONObject(i);
            if(info != null) {
                resourceInfos[i] = ResourceManager.Resource.fromJSONObject(info);
            }
        }
        return resourceInfos;
    }


    /**
     * Each entry is an array of four numbers, passed to ZGeoRect in reverse index order (3, 2, 1,
     * 0). Any malformed box makes the whole list null, discarding the boxes already parsed.
     */
    private static List<ZGeoRect> parseUsBoundary(JSONArray usBoundaryAry) {
        if (usBoundaryAry == null) return null;
        List<ZGeoRect> res = new ArrayList<ZGeoRect>();
        try {
            for(int i=0; i < usBoundaryAry.length(); ++i) {
                JSONArray box = usBoundaryAry.getJSONArray(i);
                res.add(new ZGeoRect(box.getDouble(3), box.getDouble(2), box.getDouble(1), box.getDouble(0)));
            }
            return res;
        } catch (JSONException e) {
            ZLog.error("Error parsing US boundary JSON:" + e);
        }
        return null;
    }

    /**
     * All four keys are required; if one is missing, the error is logged and null is returned. The
     * enabled flag given to ParcelConfig is the negation of "dont-show-parcels". For example,
     * false in the JSON means parcels are shown.
     */
    private static ParcelConfig parseParcelConfig(JSONObject parcelObj) {
        if (parcelObj == null) return null;
        try {
            boolean dontShowParcels = parcelObj.getBoolean("dont-show-parcels");
            int minLevel = parcelObj.getInt("minimum-zoom-level");
            int maxLevel = parcelObj.getInt("maximum-zoom-level");
            JSONArray urlAry = parcelObj.getJSONArray("parcel-tile-urls");
            List<String> urls = new ArrayList<String>();
            for (int i = 0; i < urlAry.length(); ++i) {
                urls.add(urlAry.getString(i));
            }
            return new ParcelConfig(!dontShowParcels, minLevel, maxLevel, urls);
        } catch (JSONException e) {
            ZLog.error("Error parsing parcel configuration JSON:" + e);
        }
        return null;
    }
}
