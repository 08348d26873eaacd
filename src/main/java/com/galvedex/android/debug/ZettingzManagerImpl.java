/*
 * Applies, fetches and exports debug settings as a JSON array whose elements are either bare
 * command strings or single-key objects that map a setting name to a host value. Incoming text
 * comes from a caller or from an InternalApi download and goes through setZettingzFromJSON. That
 * method parses each element and routes it to processCommand for flag toggles or to
 * processCommandPair for host preferences; only the download path then resets and closes the app
 * state. exportZettingz works the other way: addCommandPairs and addCommands read the same
 * preferences back into that array format, and the result is written to a file in the external
 * cache and handed to an email share. Preferences are the state these paths share.
 */
package com.galvedex.android.debug;

import android.app.Application;
import android.content.Context;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.anvil.AppScope;
import com.galvedex.android.debug.url.ZettingzUrl;
import com.galvedex.android.debug.url.ZettingzUrlManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.zettingz.InternalApi;
import com.galvedex.android.zettingz.mainscreen.ZettingzManager;
import com.squareup.anvil.annotations.ContributesBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound as the ZettingzManager implementation in the application scope, so callers that ask for
 * the interface receive this class.
 */
@ContributesBinding(scope = AppScope.class)
public class ZettingzManagerImpl implements ZettingzManager {

    /**
     * Used for the completion toast and to build the DataStore that holds the MAX server host.
     */
    private final Application application;

    /**
     * Read only on export, where it is passed to DataStore to resolve the saved MAX server host.
     */
    private final BuildInfo buildInfo;

    /**
     * Consulted when an environment_url arrives, to find a known environment and its matching
     * secure API host.
     */
    private final ZettingzUrlManager zettingzUrlManager;

    /**
     * Performs the download in startZettingzRequest.
     */
    private final InternalApi internalApi;

    /**
     * Held as a Provider so the reset object is resolved only when a download has been applied and
     * a reset is requested.
     */
    private final Provider<AppStateReset> appStateReset;

    @Inject
    public ZettingzManagerImpl(
            Application application,
            BuildInfo buildInfo,
            InternalApi internalApi,
            ZettingzUrlManager zettingzUrlManager,
            Provider<AppStateReset> appStateResetProvider
    ) {
        ReaperInternal.logMethodEntry(790502311443532765L);
        this.appStateReset = appStateResetProvider;
        this.buildInfo = buildInfo;
        this.application = application;
        this.zettingzUrlManager = zettingzUrlManager;
        this.internalApi = internalApi;
    }

    /**
     * Applies settings that a caller supplies directly, without the app reset that the download
     * path performs. Null or empty input is rejected before any preference changes. Otherwise one
     * preference is switched off first, even if the array later fails to parse.
     */
    @Override
    public void processTestSettings(String configJson) {
        if (StringUtil.isEmpty(configJson)) {
            ZLog.warn("Empty or null configJson string -- aborting");
            return;
        }
        PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_enable_apptentive, false);
        setZettingzFromJSON(configJson, false);
    }

    /**
     * Parses configJson as a JSON array and applies each element in order, so a later entry for
     * the same key overwrites an earlier one. A failure to parse the top-level array returns
     * early, with no toast and no reset. A failure inside one element is logged and the loop moves
     * on to the next. Example: ["disable_ads", {"oauth_url_host":"h"}] turns the ads flag off,
     * stores h as the OAuth host and then shows the toast.
     */
    private void setZettingzFromJSON(String configJson, boolean resetApp) {
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(configJson);
        } catch (JSONException e) {
            ZLog.error("Unable to read JSON string array: " + e);
            return;
        }

        for (int index = 0; index < jsonArray.length(); index++) {
            try {
                // Each element is read as a string. An object element comes back as its JSON text
                // and is reparsed by getJSONObject, while a plain string fails that parse and is
                // treated as a command name.
                String jsonString = jsonArray.getString(index);
                JSONObject jsonObjectPair = getJSONObject(jsonString);
                if (jsonObjectPair == null) {
                    processCommand(jsonString);
                } else {
                    processCommandPair(jsonObjectPair);
                }
            } catch (JSONException e) {
                ZLog.error("Unable to read zettingz request with exception " + e);
            }
        }
        // The reset runs only after every element has been written, so the preferences it sees
        // already hold the new values.
        if (resetApp) {
            appStateReset.get().resetStateAndClose(true);
        }
        DialogUtil.displayToast(application, "Finished loading zettingz");
    }

    /**
     * Handles a one-key object by taking its first name and that name's value as a string; any
     * other names in the same object are not read. An object with no names gives a null names
     * array and is skipped without a log. Each recognised key writes one preference, except
     * environment_url, which derives up to three, and max_server_url, which goes through
     * DataStore.
     */
    private void processCommandPair(JSONObject jsonObjectPair) throws JSONException {
        JSONArray jsonArray = jsonObjectPair.names();
        if (jsonArray != null) {
            String jsonKey = jsonArray.getString(0);
            String valueOfKey = jsonObjectPair.getString(jsonKey);
            if (jsonKey.equals("environment_url")) {
                String replaced = valueOfKey.replace("http://", "https://");
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_server_environment, valueOfKey);
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, replaced);
                ZLog.verbose("Setting server environment to: " + valueOfKey);

                // A known environment, meaning any index other than -1, supplies its configured
                // secure API host, so the guessing below applies only to unlisted values.
                int index = zettingzUrlManager.getIndexOfEnvironment(valueOfKey);
                if (index != -1) {
                    // get secure host from environment
                    ZettingzUrl zettingzCardSettings = zettingzUrlManager.getZettingzUrls().get(index);
                    String secureHost = zettingzCardSettings.getSecureApiHost();
                    PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, secureHost);
                } else {
                    // try to guess secure host from environment
                    if (valueOfKey.contains("www")) {
                        replaced = replaced.replace("www", "zm");
                        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, replaced);
                    } else if (valueOfKey.contains("tid-cf")) {
                        // Reached only when www is absent, so tid-cf becomes zm-cf. A value with
                        // neither marker leaves the secure API host preference unchanged.
                        replaced = replaced.replace("tid-cf", "zm-cf");
                        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, replaced);
                    }
                }
            } else if (jsonKey.equals("secure_server_url")) {
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, valueOfKey);
            } else if (jsonKey.equals("secure_web_server_url")) {
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, valueOfKey);
            } else if (jsonKey.equals("max_server_url")) {
                // The MAX host is stored through DataStore rather than PreferenceUtil, and export
                // reads it back the same way.
                DataStore ds = new DataStore(application);
                ds.saveMAXServerHost(valueOfKey);
            } else if (jsonKey.equals("zg_graph_host_url")) {
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_zg_graph_host, valueOfKey);
            } else if (jsonKey.equals("abad_url_host")) {
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_abad_host, valueOfKey);
            } else if (jsonKey.equals("oauth_url_host")) {
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_oauth_host, valueOfKey);
            } else if (jsonKey.equals("mortgage_api_host")) {
                PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host, valueOfKey);
            } else {
                // Unknown keys are logged and ignored, so one bad entry does not stop the rest of
                // the array.
                ZLog.error("Unable to process key " + jsonKey);
            }
        }
    }

    /**
     * Maps a bare command name to a single boolean preference write, and names must match exactly,
     * case included. Most commands set their flag to true. disable_ads, the three
     * reset_side_by_side commands and the location rationale command set theirs to false.
     */
    private void processCommand(String jsonString) {
        if (jsonString.equals("reset_first_run_settings")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_first_run, true);
        } else if (jsonString.equals("simulate_crash")) {
            // The restart flag is written before the assertion with a false condition, so the flag
            // is already stored whatever that assertion does.
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_restart, true);
            ZAssert.assertTrue(false, "Force close request by Zettingz");
        } else if (jsonString.equals("reset_first_saved_filter")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_first_saved_filter, true);
        } else if (jsonString.equals("reset_first_favorite_nearby")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_first_favorite_home_nearby, true);
        } else if (jsonString.equals("reset_first_interactive_map_run")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_first_interactive_map_run, true);
        } else if (jsonString.equals("disable_ads")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_enable_ads, false);
        } else if (jsonString.equals("force_ads_always_on")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_force_ads_always_on, true);
        } else if (jsonString.equals("enable_strict_mode")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_enable_strict_mode, true);
        } else if (jsonString.equals("force_places_limit")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_force_places_api_usage_limit_exceeded, true);
        } else if (jsonString.equals("bermuda_on")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_show_bermuda_always, true);
        } else if (jsonString.equals("change_to_magellan")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_change_properties_to_magellan, true);
        } else if (jsonString.equals("force_contingent_on")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_force_contingent_on, true);
        } else if (jsonString.equals("random_recommended_map_marker")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_random_recommended_map_marker, true);
        } else if (jsonString.equals("in_app_update_test")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_in_app_update_test, true);
        } else if (jsonString.equals("show_zpid_on_card")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_show_zpid_on_card, true);
        } else if (jsonString.equals("reset_side_by_side_discovery_gleam")) {
            // These keys come from this package's own R class, while the other commands use the
            // resources of the ui modules.
            PreferenceUtil.setBoolean(R.string.pref_key_sbs_hide_gleam_for_saved_homes_zettingz, false);
        } else if (jsonString.equals("reset_side_by_side_compare_gleam")) {
            PreferenceUtil.setBoolean(R.string.pref_key_sbs_hide_gleam_for_compare_saved_homes_zettingz, false);
        } else if (jsonString.equals("reset_side_by_side_whats_new")) {
            PreferenceUtil.setBoolean(R.string.pref_key_sbs_hide_whats_new_for_saved_homes_zettingz, false);
        } else if (jsonString.equals("reset_data_privacy_location_rationale_dialog")) {
            PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_location_rationale_has_been_shown, false);
        } else {
            // Unrecognised names are logged and skipped.
            ZLog.error("Unable to process command " + jsonString);
        }
    }

    /**
     * Returns the parsed object, or null when the text is not a JSON object; the caller takes null
     * to mean a bare command.
     */
    private JSONObject getJSONObject(String jsonString) {
        JSONObject jsonObjectPair;
        try {
            jsonObjectPair = new JSONObject(jsonString);
        } catch (JSONException e) {
            jsonObjectPair = null;
        }
        return jsonObjectPair;
    }

    /**
     * Fetches settings text from url asynchronously and, on success, applies it with a reset
     * afterwards. A response that carries an error is only logged and leaves preferences
     * untouched.
     */
    @Override
    public void startZettingzRequest(String url) {
        internalApi.getZettingzInfo(url, new InternalApi.GetZettingzCallback() {
            {
                ReaperInternal.logMethodEntry(837611542809252362L);
            }

            @Override
            public void onApiCallEnd(String requestUrl, ApiResponse<String, InternalApi.InternalApiError> apiResponse) {
                // A null error is the success test, and the response body is then the JSON array
                // text.
                if (apiResponse.getError() == null) {
                    ZLog.debug("Got zettingz: " + apiResponse.getResponse());
                    // reset app state after applying the zettingz
                    setZettingzFromJSON(apiResponse.getResponse(), true);
                } else {
                    ZLog.error("Unable to receive response," + " invalid URL '" + url + "' or invalid status code");
                }
            }

            @Override
            public void onApiCallStart(String requestUrl) {
            }
        });
    }

    /**
     * Builds the current settings as a JSON array, pair objects first and commands after, writes
     * it pretty-printed to the external cache and opens an email share that names the file. The
     * keys and command names are the same ones setZettingzFromJSON recognises.
     */
    @Override
    public void exportZettingz(Context context) {
        JSONArray jsonArray = new JSONArray();
        addCommandPairs(jsonArray, context);
        addCommands(jsonArray);

        // write data to file in external cache
        File file;
        long currentTime = System.currentTimeMillis();
        String prefix = "my_zettingz_";
        // The millisecond timestamp keeps file names apart between exports; for example, time 1234
        // gives my_zettingz_1234.zettingz.
        String fileName = prefix + currentTime + ".zettingz";
        file = new File(context.getExternalCacheDir(), fileName);
        String jsonString;
        try {
            // Indents nested values by four spaces; this call is the source of the JSONException
            // caught below.
            jsonString = jsonArray.toString(4);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(jsonString.getBytes());
            DialogUtil.displayToast(context, "Created" + fileName + " in " + context.getExternalCacheDir().getAbsolutePath());
            fileOutputStream.close();
            // share
            String subject = "My Current Zettingz";
            String body = "Here are my current zettingz";
            boolean allowUserSkipChooser = false;
            // Only the file name, not the full path, is passed to the share helper.
            SharingUtil.launchEmailActivity(context, subject, body, allowUserSkipChooser, fileName);
        } catch (IOException e) {
            // A write or formatting failure is logged, and no share is started because the launch
            // comes after the write.
            ZLog.error("Unable to write to file or " + e);
        } catch (JSONException e) {
            ZLog.error("Unable to create JSON, formatting issue " + e);
        }
    }

    /**
     * Adds a command name for each flag stored as true, except disable_ads, which is added when
     * the ads flag is stored as false. Flags at their defaults (false, or true for ads) produce no
     * entry.
     */
    private void addCommands(JSONArray jsonArray) {
        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_first_run, false)) {
            jsonArray.put("reset_first_run_settings");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_restart, false)) {
            jsonArray.put("simulate_crash");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_first_saved_filter, false)) {
            jsonArray.put("reset_first_saved_filter");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_first_favorite_home_nearby, false)) {
            jsonArray.put("reset_first_favorite_nearby");
        }

        if (!PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_enable_ads, true)) {
            jsonArray.put("disable_ads");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_force_ads_always_on, false)) {
            jsonArray.put("force_ads_always_on");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_enable_strict_mode, false)) {
            jsonArray.put("enable_strict_mode");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_force_places_api_usage_limit_exceeded, false)) {
            jsonArray.put("force_places_limit");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_in_app_update_test, false)) {
            jsonArray.put("in_app_update_test");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_show_zpid_on_card, false)) {
            jsonArray.put("show_zpid_on_card");
        }

        if (PreferenceUtil.getBoolean(R.string.pref_key_sbs_hide_gleam_for_saved_homes_zettingz, false)) {
            jsonArray.put("reset_side_by_side_discovery_gleam");
        }

        if (PreferenceUtil.getBoolean(R.string.pref_key_sbs_hide_gleam_for_compare_saved_homes_zettingz, false)) {
            jsonArray.put("reset_side_by_side_compare_gleam");
        }

        if (PreferenceUtil.getBoolean(R.string.pref_key_sbs_hide_whats_new_for_saved_homes_zettingz, false)) {
            jsonArray.put("reset_side_by_side_whats_new");
        }

        if (PreferenceUtil.getBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_location_rationale_has_been_shown, false)) {
            jsonArray.put("reset_data_privacy_location_rationale_dialog");
        }
    }

    /**
     * Adds one single-key object per host setting, in the same order processCommandPair checks
     * them, with an empty string as the default for unset preferences. All eight pairs share one
     * try, so a JSONException stops the remaining pairs, though the caller still appends the
     * commands.
     */
    private void addCommandPairs(JSONArray jsonArray, Context context) {
        // environment pair
        try {
            JSONObject jsonEnvironment = new JSONObject();
            jsonArray.put(jsonEnvironment.put("environment_url", PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_server_environment, "")));
            // Placed after environment_url so that, when the file is imported again, these
            // explicit hosts replace whatever the environment entry derived.
            jsonArray.put(new JSONObject().put("secure_server_url", PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, "")));
            jsonArray.put(new JSONObject().put("secure_web_server_url", PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, "")));
            // The MAX host comes from DataStore, which is built from the context as an Application
            // and given BuildInfo to resolve the host.
            jsonArray.put(new JSONObject().put("max_server_url", new DataStore((Application) context).getSavedMAXServerHost(buildInfo)));
            jsonArray.put(new JSONObject().put("zg_graph_host_url", PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_zg_graph_host, "")));
            jsonArray.put(new JSONObject().put("abad_url_host", PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_abad_host, "")));
            jsonArray.put(new JSONObject().put("oauth_url_host", PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_oauth_host, "")));
            jsonArray.put(new JSONObject().put("mortgage_api_host", PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host, "")));
        } catch (JSONException e) {
            ZLog.error("Unable to read Zetting command pair, internal error" + e);
        }
    }

}
