/*
 * Holds the list of environment host sets used by the debug URL screens. requestZettingzUrls asks
 * InternalApi for a JSON array. When the callback brings a response with no error, the list is
 * cleared and refilled with one ZettingzUrl per element that has all five required keys.
 * getZettingzUrls hands out that same list, first adding one built-in entry if it is empty.
 * getIndexOfEnvironment searches it too, so its answer depends on whether the fetch has finished
 * and whether the fallback was added.
 */
package com.galvedex.android.debug.url;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.zettingz.InternalApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

/**
 * Keeps track of ZettingzUrl list fetched from the internal API.
 */
public class ZettingzUrlManager {

    private final InternalApi internalApi;
    /**
     * Shared by every method here. It is filled either by the fetch callback or by the fallback in
     * getZettingzUrls, and it is cleared at the start of each successful parse.
     */
    public final List<ZettingzUrl> mZettingzUrls;

    @Inject
    public ZettingzUrlManager(InternalApi internalApi) {
        this.internalApi = internalApi;
        mZettingzUrls = new ArrayList<>();
    }

    /**
     * Fetch ZettingzUrl list from the internal API.
     */
    public void requestZettingzUrls() {
        // The list is not changed in this method itself; it changes only inside onApiCallEnd.
        internalApi.getZettingzUrls(new InternalApi.GetZettingzUrlsCallback() {
            @Override
            public void onApiCallStart(String callName) {
                // no-op
            }

            @Override
            public void onApiCallEnd(String callName, ApiResponse<JSONArray, InternalApi.InternalApiError> apiResponse) {
                // A null apiResponse is handled like a missing response: both values become null
                // and the warning path is taken.
                JSONArray response = (apiResponse == null) ? null : apiResponse.getResponse();
                ApiResponse.Error<InternalApi.InternalApiError> error = (apiResponse == null) ? null : apiResponse.getError();

                // Both conditions must hold. A response that arrives with an error is not parsed,
                // and on any failure the existing list is left as it was.
                if (error == null && response != null) {
                    setZettingsUrlFromJSON(response);
                    return;
                }

                // The logged message is null when only the response was missing and no error was
                // set.
                ZLog.warn("Error while downloading zettingz urls: " + (error != null ? error.getErrorMsg() : null));
            }

        });
    }

    /**
     * Parse the JSON array to create set of Zettingz urls.
     *
     * @param response JSON response of Zettingz urls.
     */
    private void setZettingsUrlFromJSON(JSONArray response) {
        // Clearing first means the new results replace earlier ones, including the fallback entry
        // getZettingzUrls may have added. An empty array leaves the list empty.
        mZettingzUrls.clear();
        for (int i = 0; i < response.length(); i++) {
            // The try wraps each element separately, so one bad element is skipped with a warning
            // and the loop goes on with the next index.
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                ZettingzUrl zettingzUrl = getZettingzUrl(jsonObject);
                // getZettingzUrl returns null when a required key is missing, and such elements
                // are dropped, so the list can end up shorter than the array.
                if (zettingzUrl != null) {
                    mZettingzUrls.add(zettingzUrl);
                }
            } catch (JSONException e) {
                ZLog.warn("Error retrieving JSON object from JSON array, cannot parse Zettingz url " + i);
            }
        }
    }

    /**
     * Parse the JSON object to extract Zettingz url.
     *
     * @param jsonObject one element of JSON array.
     * @return ZettingzUrl item for given JSON object.
     */
    private ZettingzUrl getZettingzUrl(JSONObject jsonObject) {
        try {
            // The five getString keys are required: a missing one throws, the catch logs it, and
            // null is returned. The optString keys are optional. The first two fall back to an
            // empty string and the last three to the fixed hosts given.
            String environment = jsonObject.getString("Environment");
            String webHost = jsonObject.getString("Web Host");
            String secureWebHost = jsonObject.getString("Secure Web Host");
            String apiHost = jsonObject.getString("API Host");
            String secureApiHost = jsonObject.getString("Secure API Host");
            String shortenedUrlHost = jsonObject.optString("Shortened Url Host");
            String mortgageApiHost = jsonObject.optString("Mortgage API Host");
            String zgGraphHost = jsonObject.optString("ZG Graph Host","https://www.homes.example/graph");
            String abadUrlHost = jsonObject.optString("ABAD Url Host", "https://abad-econsent-service-prod.internal.example");
            String oAuthUrlHost = jsonObject.optString("OAuth URL Host", "https://api.homes.example");
            return new ZettingzUrl(environment, webHost, secureWebHost, apiHost, secureApiHost, shortenedUrlHost, mortgageApiHost, zgGraphHost, abadUrlHost, oAuthUrlHost);
        } catch (JSONException e) {
            ZLog.warn("JSON exception while reading the JSON to extract Zettingz url: " + e);
        }
        return null;
    }

    public List<ZettingzUrl> getZettingzUrls() {
        // A non-empty list, whether fetched or fallback, is returned as it is, with nothing added.
        if (mZettingzUrls.size() > 0) {
            return mZettingzUrls;
        }
        // The fallback goes into the shared list itself, so later calls and getIndexOfEnvironment
        // see it too, until a successful fetch clears it.
        mZettingzUrls.add(new ZettingzUrl("http://www.homes.example", "http://www.homes.example", "https://www.homes.example",
                "http://api.homes.example", "https://api.homes.example", "http://u.homes.example",
                "https://mortgageapi.homes.example", "https://www.homes.example/graph", "https://abad-econsent-service-prod.internal.example", "https://api.homes.example"));
        return mZettingzUrls;
    }

    /**
     * Compares each entry's environment with env using equals and returns the first matching
     * index. Returns -1 when nothing matches, when the list is empty, or when env is null.
     */
    public int getIndexOfEnvironment(String env) {
        for (int i = 0; i < mZettingzUrls.size(); i++) {
            if (mZettingzUrls.get(i).getEnvironment().equals(env)) {
                return i;
            }
        }
        return -1;
    }
}
