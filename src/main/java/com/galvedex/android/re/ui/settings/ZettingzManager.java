/*
 * Applies and exports developer settings ("zettingz") held as a JSON array whose entries are bare
 * command strings, single-key objects holding one setting value, or an object under "ab_tests"
 * mapping trial names to treatments. startZettingzRequest fetches such an array over the network
 * and hands the text to setZettingzFromJSON. That method sends each entry to processCommand,
 * processCommandPair or processABTests, which mostly write preferences through PreferenceUtil.
 * exportZettingz goes the other way: it reads the same preferences, the stored MAX host and the
 * A/B trials into an array of the same shape. It then writes the array to a file in the external
 * cache directory and offers the file by email.
 */
package com.galvedex.android.re.ui.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ABTestInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ABTestManager.ChangeRequest;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiError;
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiInput;
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.IClientConfigurationApiCallback;
import com.galvedex.android.webservices.zettingz.InternalApi.GetZettingzCallback;
import com.galvedex.android.webservices.zettingz.InternalApi.InternalApiError;
import com.galvedex.android.webservices.retrofit.RetrofitClientConfigurationApi;
import com.galvedex.android.zettingz.ZettingzUrl;
import com.galvedex.android.zettingz.ZettingzUrlManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields; all state is read from and written to preferences, the
 * DataStore and ABTestManager.
 */
public class ZettingzManager {
    /**
     * Parses the whole text as one array first; if that fails nothing is applied and no toast is
     * shown. Each element is read with getString, so an object element arrives as its JSON text
     * and is parsed again by getJSONObject. A bad element is logged and skipped, while the
     * elements before and after it are still applied.
     */
    public static void setZettingzFromJSON(String zettingsJSON, Context parent, boolean reloadActivity) {
        JSONArray zettingJSONCommands;
        try {
            zettingJSONCommands = new JSONArray(zettingsJSON);
        } catch (JSONException e) {
            ZLog.error("Unable to read JSON string array: " + e);
            return;
        }

        for (int i = 0; i < zettingJSONCommands.length(); i++) {
            try {
                String zettingCommand = zettingJSONCommands.getString(i);
                // Null here means the element is not JSON object text, e.g. "disable_ads". An
                // element such as {"api_server_url":"..."} yields an object instead.
                JSONObject jsonObject = getJSONObject(zettingCommand);
                if (jsonObject == null) {
                    // process command as single command if one exists
                    processCommand(zettingCommand);
                }
                else if (jsonObject.has("ab_tests")) {
                    // process ab tests
                    JSONObject abTests = jsonObject.getJSONObject("ab_tests");
                    processABTests(abTests);
                }
                else {
                    // process pair as key/value JSON
                    processCommandPair(jsonObject, parent);
                }
            } catch (JSONException e) {
                ZLog.error("Unable to read zettingz request with exception " + e);
            }
        }

        // Called only after the loop, so every entry has been written before the application state
        // is reset.
        if (reloadActivity) {
            REUILibraryApplication.getInstance().resetStateAndClose(true);
        }

        DialogUtil.displayToast(parent, "Finished loading zettingz");
    }

    /**
     * Turns each key of the object into one ChangeRequest carrying its string treatment and a true
     * flag, and passes them all to ABTestManager in a single call. For example, {"trialA":"ON"}
     * gives one request ("trialA", "ON", true); an empty object passes an empty collection.
     */
    private static void processABTests(JSONObject abTests) throws JSONException {
        // process A/B test zettingz by creating a list of Change Requests,
        // wherein each request corresponds to one test
        Collection<ChangeRequest> changeRequests = new LinkedList<ChangeRequest>();
        Iterator<String> it = abTests.keys();
        while (it.hasNext()) {
            final String key = String.valueOf(it.next());
            final String treatment = abTests.getString(key);
            changeRequests.add(new ChangeRequest(key, treatment, true));
        }
        ABTestManager.getInstance().processChangeRequests(changeRequests);
    }

    /**
     * Reads only the first name of the object, so any further keys in the same object are ignored.
     * Each known key writes one or more host or setting values, and an unknown key is only logged.
     */
    private static void processCommandPair(JSONObject jsonObject, Context parent) throws JSONException {
        JSONArray keys = jsonObject.names();
        final String key = keys.getString(0);
        final String value = jsonObject.getString(key);
        // process pair (key, value) to respective values that need to be changed in
        // the relevant settings
        if (key.equals("environment_url")) {
            final String secureURL = value.replace("http://", "https://");
            PreferenceUtil.setString(R.string.pref_key_server_environment, value);
            PreferenceUtil.setString(R.string.pref_key_host_domain, value);
            PreferenceUtil.setString(R.string.pref_key_secure_host_domain, secureURL);
            ZLog.verbose("Setting server environment to: " + value);

            // A known environment supplies its API hosts from the ZettingzUrl list. A result of -1
            // means it was not found, and the API hosts are then derived from the web host text
            // below.
            final int zettingzPosition = ZettingzUrlManager.getInstance().getIndexOfEnvironment(value);
            if (zettingzPosition != -1) {
                ZettingzUrl selectedUrl = ZettingzUrlManager.getInstance().getZettingzUrls()
                                                            .get(zettingzPosition);
                final String api = selectedUrl.getApiHost();
                final String secureAPI = selectedUrl.getSecureApiHost();
                PreferenceUtil.setString(R.string.pref_key_apihost_domain, api);
                PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, secureAPI);
            }
            else if (value.contains("www")) {
                final String api = value.replace("www", "zm");
                final String secureAPI = secureURL.replace("www", "zm");
                PreferenceUtil.setString(R.string.pref_key_apihost_domain, api);
                PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, secureAPI);
            }
            else if (value.contains("tid-cf")) {
                // Same derivation for "tid-cf" hosts, applied to both the plain and the secure
                // form.
                final String api = value.replace("tid-cf", "zm-cf");
                final String secureAPI = secureURL.replace("tid-cf", "zm-cf");
                PreferenceUtil.setString(R.string.pref_key_apihost_domain, api);
                PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, secureAPI);
            }
        }
        else if (key.equals("api_server_url")) {
            PreferenceUtil.setString(R.string.pref_key_apihost_domain, value);
        }
        else if (key.equals("secure_server_url")) {
            PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, value);
        }
        else if (key.equals("web_server_url")) {
            PreferenceUtil.setString(R.string.pref_key_host_domain, value);
        }
        else if (key.equals("secure_web_server_url")) {
            PreferenceUtil.setString(R.string.pref_key_secure_host_domain, value);
        }
        else if (key.equals("max_server_url")) {
            // Stored in the DataStore built from the given context rather than in PreferenceUtil;
            // addCommandPairs reads it back from the same place.
            DataStore dataStore = new DataStore(parent);
            dataStore.saveMAXServerHost(value);
        }
        else if (key.equals("home_recs_number")) {
            // Stored as a string; the value is not checked as a number here.
            PreferenceUtil.setString(R.string.pref_key_home_recs_number, value);
        }
        else {
            ZLog.error("Unable to process key " + key);
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Force Home Recommendations" must be sent with its
     * spaces and capitals. Most commands set one boolean preference; simulate_crash and
     * force_config do more, and an unknown command is only logged.
     */
    private static void processCommand(String zettingCommand) {
        // process command by setting the respective preference
        if (zettingCommand.equals("reset_first_run_settings")) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_run, true);
        }
        else if (zettingCommand.equals("simulate_crash")) {
            // Written before the assertion is triggered, so the flag is already stored whatever
            // the assertion then does.
            PreferenceUtil.setBoolean(R.string.pref_key_restart, true);
            ZAssert.assertTrue(false, "Force close request by Zettingz");
        }
        else if (zettingCommand.equals("reset_first_saved_filter")) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_saved_filter, true);
        }
        else if (zettingCommand.equals("reset_first_favorite_nearby")) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_favorite_home_nearby, true);
        }
        else if (zettingCommand.equals("reset_first_interactive_map_run")) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_interactive_map_run, true);
        }
        else if (zettingCommand.equals("disable_ads")) {
            // Unlike the other flags this one writes false. addCommands mirrors it by exporting
            // disable_ads when the flag reads false, using a default of true.
            PreferenceUtil.setBoolean(R.string.pref_key_enable_ads, false);
        }
        else if (zettingCommand.equals("force_ads_always_on")) {
            PreferenceUtil.setBoolean(R.string.pref_key_force_ads_always_on, true);
        }
        else if (zettingCommand.equals("enable_strict_mode")) {
            PreferenceUtil.setBoolean(R.string.pref_key_enable_strict_mode, true);
        }
        else if (zettingCommand.equals("force_places_limit")) {
            PreferenceUtil.setBoolean(R.string.pref_key_force_places_api_usage_limit_exceeded, true);
        }
        else if (zettingCommand.equals("bermuda_on")) {
            PreferenceUtil.setBoolean(R.string.pref_key_show_bermuda_always, true);
        }
        else if (zettingCommand.equals("change_to_magellan")) {
            PreferenceUtil.setBoolean(R.string.pref_key_change_properties_to_magellan, true);
        }
        else if (zettingCommand.equals("force_config")) {
            // Requests a fresh client configuration built from the package name, the app version
            // and the requested A/B trial string. If the version lookup fails, the request is not
            // sent.
            final REUILibraryApplication reuiLibraryApplication = REUILibraryApplication.getInstance();

            final String requestedABTrialsString = reuiLibraryApplication.getRequestedABTrialsString();
            final String appName = ZillowBaseApplication.getInstance().getPackageName();
            final String appVersion;
            try {
                appVersion = ZillowBaseApplication.getInstance().getAppVersion();
            }
            catch (PackageManager.NameNotFoundException e) {
                ZLog.error("App name: " + appName + " not found by package manager");
                return;
            }
            final ClientConfigurationApiInput input =
                    new ClientConfigurationApiInput(appName,
                            appVersion,
                            requestedABTrialsString);

            final RetrofitClientConfigurationApi api =
                    new RetrofitClientConfigurationApi(ZillowWebServiceClient.getInstance().getRetrofitInstance());
            api.callClientConfiguration(input, new IClientConfigurationApiCallback() {
                @Override
                public void onApiCallStart(ClientConfigurationApiInput input) {

                }

                @Override
                public void onApiCallEnd(ClientConfigurationApiInput input, ApiResponse<AppConfig, ClientConfigurationApiError> response) {
                    // Forwards the whole response, whether it holds a result or an error, to the
                    // application instance captured above.
                    reuiLibraryApplication.onApiCallEnd(input, response);
                }
            });
        }
        else if (zettingCommand.equals("force_contingent_on")) {
            PreferenceUtil.setBoolean(R.string.pref_key_force_contingent_on, true);
        }
        else if (zettingCommand.equals("random_recommended_map_marker")) {
            PreferenceUtil.setBoolean(R.string.pref_key_random_recommended_map_marker, true);
        }
        else if (zettingCommand.equals("Force Home Recommendations")) {
            PreferenceUtil.setBoolean(R.string.pref_key_force_home_recommendations, true);
        }
        else if (zettingCommand.equals("in_app_update_test")) {
            PreferenceUtil.setBoolean(R.string.pref_key_in_app_update_test, true);
        }
        else if (zettingCommand.equals("show_zpid_on_card")) {
            PreferenceUtil.setBoolean(R.string.pref_key_show_zpid_on_card, true);
        }
        else {
            ZLog.error("Unable to process command " + zettingCommand);
        }
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object; setZettingzFromJSON
     * relies on this to tell bare commands from key/value pairs.
     */
    private static JSONObject getJSONObject(String JSONString) {
        try {
            return new JSONObject(JSONString);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * On success, applies the fetched text with reloadActivity set to true. On error it only logs,
     * so no setting changes and no toast appears.
     */
    public static void startZettingzRequest(final String url, final Context context) {
        // pull zettingz from the URL
        ZillowWebServiceClient zwsClient = ZillowWebServiceClient.getInstance();
        zwsClient.getInternalApi().getZettingzInfo(url, new GetZettingzCallback() {
            @Override
            public void onApiCallStart(String requestUrl) {

            }

            @Override
            public void onApiCallEnd(String requestUrl, ApiResponse<String, InternalApiError> response) {
                if (response.getError() != null) {
                    ZLog.error("Unable to receive response, invalid URL '" + url +
                            "' or invalid status code");
                }
                else {
                    String responseText = response.getResponse();
                    ZLog.debug("Got zettingz: " + responseText);
                    ZettingzManager.setZettingzFromJSON(responseText, context, true);
                }
            }
        });
    }

    /**
     * The array holds the ab_tests object first, then one object per host setting, then the bare
     * command strings whose flags are set, which are the three forms setZettingzFromJSON accepts.
     */
    public static void exportZettingz(Context activity) {
        // export current zettingz as a JSON array that can be loaded back
        // with setZettingzFromJSON
        JSONArray array = new JSONArray();
        array.put(getABSettings());
        addCommandPairs(array, activity);
        addCommands(array);

        // save file
        final String zettingzName = "my_zettingz_" + System.currentTimeMillis() + ".zettingz";
        final File file = new File(activity.getExternalCacheDir(), zettingzName);
        try {
            // Indents four spaces per level. Building the indented text can throw JSONException,
            // which is handled below.
            final String JSONString = array.toString(4);
            FileOutputStream stream = new FileOutputStream(file);
            // getBytes with no argument encodes using the platform default charset.
            stream.write(JSONString.getBytes());
            DialogUtil.displayToast(activity, "Created " + zettingzName + " in " +
                    activity.getExternalCacheDir().getAbsolutePath());
            stream.close();

            // Launched only after the stream is closed, so the attached file is complete.
            SharingUtil.launchEmailActivity(activity, "My Current Zettingz", "Here are my " +
                            "current zettingz", false, zettingzName);
        } catch (IOException e) {
            ZLog.error("Unable to write to file or " + e);
        } catch (JSONException e) {
            ZLog.error("Unable to create JSON, formatting issue " + e);
        }
    }

    /**
     * Adds each command string when its preference holds the value that command would set, using
     * the given default when the preference is missing.
     */
    private static void addCommands(JSONArray array) {
        if (PreferenceUtil.getBoolean(R.string.pref_key_first_run, false)) {
            array.put("reset_first_run_settings");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_restart, false)) {
            array.put("simulate_crash");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_first_saved_filter, false)) {
            array.put("reset_first_saved_filter");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_first_favorite_home_nearby, false)) {
            array.put("reset_first_favorite_nearby");
        }
        // Ads default to enabled, so disable_ads is exported only when the flag is stored as
        // false.
        if (!PreferenceUtil.getBoolean(R.string.pref_key_enable_ads, true)) {
            array.put("disable_ads");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_force_ads_always_on, false)) {
            array.put("force_ads_always_on");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_enable_strict_mode, false)) {
            array.put("enable_strict_mode");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_force_places_api_usage_limit_exceeded, false)) {
            array.put("force_places_limit");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_in_app_update_test, false)) {
            array.put("in_app_update_test");
        }
        if (PreferenceUtil.getBoolean(R.string.pref_key_show_zpid_on_card, false)) {
            array.put("show_zpid_on_card");
        }
    }

    /**
     * Builds {"ab_tests":{trialName: treatmentName}} from every trial ABTestManager holds, using
     * the enum name of each treatment, which is the form processABTests reads back. On a JSON
     * error it logs and returns null.
     */
    private static JSONObject getABSettings() {
        final ABTestManager abTestManager = ABTestManager.getInstance();

        final JSONObject object = new JSONObject();
        try {
            Collection<ABTestInfo> abTestInfoCollection = abTestManager.getTrialCollection();
            for (ABTestInfo testInfo : abTestInfoCollection) {
                object.put(testInfo.getTrialName(), testInfo.getTreatment().name());
            }

            return (new JSONObject()).put("ab_tests", object);
        } catch (JSONException e) {
            ZLog.error("Unable to process A/B test settings, internal error " +
                    e);
            return null;
        }
    }

    /**
     * Writes five host preferences, using an empty string when one is unset, plus the stored MAX
     * host. When the file is loaded again, environment_url comes first, so the explicit api and
     * web host entries after it override the hosts it derives.
     */
    private static void addCommandPairs(JSONArray array, Context context) {
        // potentially changed zettingz
        try {
            array.put(new JSONObject().put("environment_url",
                    PreferenceUtil.getString(R.string.pref_key_server_environment, "")));
            array.put(new JSONObject().put("api_server_url",
                    PreferenceUtil.getString(R.string.pref_key_apihost_domain, "")));
            array.put(new JSONObject().put("secure_server_url",
                    PreferenceUtil.getString(R.string.pref_key_secure_apihost_domain, "")));
            array.put(new JSONObject().put("web_server_url",
                    PreferenceUtil.getString(R.string.pref_key_host_domain, "")));
            array.put(new JSONObject().put("secure_web_server_url",
                    PreferenceUtil.getString(R.string.pref_key_secure_host_domain, "")));

            // Reads the MAX host from the same DataStore that processCommandPair writes for
            // max_server_url.
            DataStore dataStore = new DataStore(context);
            array.put(new JSONObject().put("max_server_url",
                    dataStore.getSavedMAXServerHost()));
        }
        catch (JSONException e) {
            ZLog.error("Unable to read Zetting command pair, internal error" + e);
        }
    }
}
