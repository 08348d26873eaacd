/*
 * Loads a JSON array of resource descriptions from a bundled asset into a map keyed by name. A
 * lazily created shared instance builds the map once, and getResourceInfo then looks names up in
 * it, returning null for names the manifest lacks.
 */
package com.galvedex.android.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AssetResourceManifest {

    /**
     * Stays empty if the manifest cannot be read or parsed, in which case every lookup returns
     * null.
     */
    private HashMap<String, ResourceManager.Resource> mResourceMap = new HashMap<String, ResourceManager.Resource>();

    private AssetResourceManifest(Context context) {
        String manifestAssetName = "static-mobile-app" + File.separator + "templates" + File.separator + "manifest.json";
        InputStream inputStream = null;
        JSONArray manifestJO = null;
        try {
            AssetManager assetManager = context.getAssets();
            inputStream = assetManager.open(manifestAssetName);
            String manifestStr = StreamUtil.readStringFromStream(inputStream);
            manifestJO = new JSONArray(manifestStr);
        } catch (IOException ex) {
            ZLog.warn("FAILED to read asset resource manifest:" + ex);
            // The early return still runs the finally block, so the stream is closed on every
            // path.
            return;
        } catch (JSONException ex) {
            ZLog.warn("FAILED to read asset resource manifest into JSONArray: " + ex);
            return;
        } finally {
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ZLog.warn("FAILED to close resource manifest stream: " + ex);
                }
            }
        }

        // Entries that are not JSON objects are skipped, and a repeated name replaces the earlier
        // entry.
        for (int ix = 0; ix < manifestJO.length(); ++ix) {
            JSONObject resourceJO = manifestJO.optJSONObject(ix);
            if(resourceJO == null) {
                continue;
            }
            ResourceManager.Resource resourceInfo = ResourceManager.Resource.fromJSONObject(resourceJO);
            mResourceMap.put(resourceInfo.mName, resourceInfo);
            ZLog.verbose("Added info for resource \"" + resourceInfo.mName + "\" to AssetResourceManifest");
        }
    }

    private static AssetResourceManifest sInstance = null;

    /**
     * The context is used only on the first call, which builds the map; later calls return the
     * same instance whatever context they pass.
     */
    public static AssetResourceManifest getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AssetResourceManifest(context);
        }
        return sInstance;
    }

    public ResourceManager.Resource getResourceInfo(String name) {
        ResourceManager.Resource resourceInfo = mResourceMap.get(name);
        return resourceInfo;
    }
}
