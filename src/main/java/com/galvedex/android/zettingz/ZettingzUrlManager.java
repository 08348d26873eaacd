package com.galvedex.android.zettingz;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.zettingz.InternalApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the zettingz urls.
 */
public class ZettingzUrlManager {
    private static ZettingzUrlManager sZettingzUrlManager;
    /**
     * Callers receive this list itself, not a copy. Its contents change whenever a response is
     * applied or the default entry is added.
     */
    public final List<ZettingzUrl> mZettingzUrls = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ZettingzUrlManager getInstance() {
        if (sZettingzUrlManager == null) {
            sZettingzUrlManager = new ZettingzUrlManager();
        }

        return sZettingzUrlManager;
    }

    private ZettingzUrlManager() {
    }

    /**
     * Requests Z urls from internal API endpoint. If it fails fetching the urls from the API, the
     * list is left unchanged.
     */
    public void requestZettingzUrls() {

        InternalApi.GetZettingzUrlsCallback callback = new InternalApi.GetZettingzUrlsCallback() {

            @Override
            public void onApiCallEnd(String requestTag, ApiResponse<JSONArray, InternalApi.InternalApiError> apiResponse) {
                // The list is replaced only when there is no error. When there is an error, the
                // existing entries stay as they are.
                if (apiResponse.getError() == null) {
                    setZettingsUrlFromJSON(apiResponse.getResponse());
                } else {
                    ZLog.warn("Error while downloading zettingz urls: " + apiResponse.getError().mErrorMsg);
                }
            }

            @Override
            public void onApiCallStart(String requestTag) {
            }
        };
        ZillowWebServiceClient.getInstance().getInternalApi().getZettingzUrls(callback);
    }

    /**
     * Set Zettingz urls from JSONArray and add them to {@link #mZettingzUrls}.
     *
     * @param jsonArray Array of JSON objects where each object represents a Zettingz url.
     */
    private void setZettingsUrlFromJSON(JSONArray jsonArray) {
        // The list is cleared before parsing. If a response has no valid entries, the list ends up
        // empty, and the next getZettingzUrls call adds the default entry.
        mZettingzUrls.clear();

        final int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            try {
                // A bad element costs only that entry. The loop goes on with the remaining
                // indexes.
                ZettingzUrl zettingzUrl = getZettingzUrl(jsonArray.getJSONObject(i));
                // Entries that could not be parsed are skipped
                if (zettingzUrl != null) {
                    mZettingzUrls.add(zettingzUrl);
                }
            } catch (JSONException e) {
                ZLog.warn("Error retrieving JSON object from JSON array, cannot parse Zettingz url " + i);
            }
        }
    }

    /**
     * Creates a {@link ZettingzUrl} instance based on the input JSONObject, or null if a required
     * field is missing.
     */
    private ZettingzUrl getZettingzUrl(JSONObject json) {
        try {
            // getString throws when a key is missing, so these five fields are required and one
            // missing field drops the whole entry.
            String environment = json.getString("Environment");
            String webHost = json.getString("Web Host");
            String secureWebHost = json.getString("Secure Web Host");
            String apiHost = json.getString("API Host");
            String secureApiHost = json.getString("Secure API Host");
            // optString does not throw, so these two hosts are optional and never cause an entry
            // to be dropped.
            String shortenedUrlHost = json.optString("Shortened Url Host");
            String mortgageApiHost = json.optString("Mortgage API Host");

            ZettingzUrl.ZettingzUrlBuilder zettingzUrlBuilder = new ZettingzUrl.ZettingzUrlBuilder(environment);
            zettingzUrlBuilder.setWebHost(webHost);
            zettingzUrlBuilder.setSecureWebHost(secureWebHost);
            zettingzUrlBuilder.setApiHost(apiHost);
            zettingzUrlBuilder.setSecureApiHost(secureApiHost);
            zettingzUrlBuilder.setShortenedUrlHost(shortenedUrlHost);
            zettingzUrlBuilder.setMortgageApiHost(mortgageApiHost);

            return zettingzUrlBuilder.build();
        } catch (JSONException e) {
            ZLog.warn("JSON exception while reading the JSON to extract Zettingz url: " + e);
        }
        return null;
    }

    /**
     * Get the list of available Zettingz urls.
     *
     * @return List containing Zettingz urls
     */
    public List<ZettingzUrl> getZettingzUrls() {
        // The default is added to the shared list. It stays there until a successful response
        // clears the list.
        if (mZettingzUrls.size() > 0) {
            return mZettingzUrls;
        }

        // Returns a production zettingz url by default
        mZettingzUrls.add(new ZettingzUrl.ZettingzUrlBuilder("http://www.homes.example")
                .setWebHost("http://www.homes.example")
                .setSecureWebHost("https://www.homes.example")
                .setApiHost("http://zm.homes.example")
                .setSecureApiHost("https://zm.homes.example")
                .setShortenedUrlHost("http://u.homes.example")
                .build());

        return mZettingzUrls;
    }

    /**
     * Return the index of a specific Zettingz URL environment, or -1 if it is not in the list.
     */
    public int getIndexOfEnvironment(String environment) {
        for (int i = 0; i < mZettingzUrls.size(); i++) {
            ZettingzUrl zettingzUrl = mZettingzUrls.get(i);
            // The first match wins, so if an environment appears more than once, the later entries
            // are never returned. The index only holds until the list is refilled.
            if (zettingzUrl.getEnvironment().equals(environment)) {
                return i;
            }
        }
        return -1;
    }
}
