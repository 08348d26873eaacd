/*
 * Builds a developer settings screen from an XML preference resource and wires each entry to an
 * action. The actions include showing identifiers and cookies in dialogs that can be emailed,
 * opening other settings screens, sending fake notifications from background threads, exporting
 * recorded analytics, and overriding endpoints or keys. Nearly all setup runs once in onCreate,
 * where values are read and captured into listeners, so most dialogs show a snapshot from when the
 * screen opened. Dialogs use the legacy showDialog path: onCreateDialog builds them by numeric ID
 * and onPrepareDialog refreshes the shared cookie dialog. Summaries stay live only between
 * onResume and onPause; onStop pushes debugging flags to the application, and onDestroy may clear
 * a web cache or force-close on request.
 */
package com.galvedex.android.re.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.analyticsrecorder.model.Event;
import com.galvedex.android.analytics.analyticsrecorder.model.Record;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.mortgage.ui.ZMMSettingsActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.geofencing.GeofencingManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.EditableListPreference;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi;
import com.galvedex.android.webservices.retrofit.RetrofitClientConfigurationApi;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;
import com.galvedex.android.zettingz.ZettingzUrlManager;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import okhttp3.Cookie;

/**
 * Activity for developers for setting various debugging options.
 */
public class DebugPreferenceActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set when the force-config entry sends a new client configuration request. onDestroy reads it
     * to decide whether to clear the template web view cache, so the flag only covers requests
     * made while this instance was alive.
     */
    private boolean mForceConfigRequestIssued = false;

    /**
     * IDs passed to the legacy showDialog(int, Bundle) and switched on in onCreateDialog. The
     * bundle keys each click handler puts must match the keys read there. The framework caches one
     * dialog per ID after it is first created.
     */
    private static final int DIALOG_PUSH_ID = 1;
    private static final int DIALOG_INSTALL_ID = 2;
    private static final int COOKIES_LIST_DIALOG_TYPE = 3;
    private static final int URBANAIRSHIP_CHANNEL_DIALOG_TYPE = 6;
    private static final int LAUNCH_WEB_VIEW_DIALOG_TYPE = 7;

    /**
     * Starts this screen on top of the given activity; a null activity is ignored rather than
     * crashing.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent i = new Intent(activity, DebugPreferenceActivity.class);
        activity.startActivity(i);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {

        // Captured once so the two analytics export entries below are wired only on API 24 (N) and
        // up, which setSendAnalyticsClickListener needs for its stream filtering.
        final int version = android.os.Build.VERSION.SDK_INT;
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        ZettingzUrlManager.getInstance().requestZettingzUrls();
        // Every findPreference below depends on this inflation, and a key missing from the XML
        // yields null. The blocks guarded by a null check tolerate a missing key; the later
        // unguarded lookups need their entry to be present.
        addPreferencesFromResource(R.xml.debug_preferences);

        // The summary joins versionName and versionCode, so name N with code C reads "N (C)". If
        // the package lookup fails, the error is logged and the summary stays as the XML defines
        // it.
        Preference pref = findPreference(getString(R.string.pref_key_app_version));
        if (pref != null) {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                pref.setSummary(packageInfo.versionName + " (" + packageInfo.versionCode + ")");
            } catch (PackageManager.NameNotFoundException e) {
                ZLog.error(e.toString());
            }
        }

        pref = findPreference(getString(R.string.pref_key_remote_config_test));
        if (pref != null) {
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            String summary;
            // Falls back to a placeholder when the remote config singleton is not created yet, and
            // to "<empty>" when the test key yields an empty value, so the row never looks blank.
            if (remoteConfigManager == null) {
                summary = "<Remote Config Manager not initialized>";
            }
            else {

                summary = remoteConfigManager.getConfigString(RemoteConfigKeys.TEST_KEY);
            }

            if (StringUtil.isEmpty(summary)) {
                summary = "<empty>";
            }

            pref.setSummary(summary);
        }

        // The same resource id is both the key for finding the row and the key handed to
        // PreferenceUtil.getDate. With no stored date the summary reads "None".
        int prefKey = R.string.pref_key_now_auth_code_retrieval_time;
        pref = findPreference(getString(prefKey));
        if (pref != null) {
            Date date = PreferenceUtil.getDate(prefKey, null);
            if (date != null) {
                pref.setSummary(date.toString());
            }
            else {
                pref.setSummary("None");
            }
        }

        final Preference pr = findPreference(getString(R.string.pref_key_push_registration_id));
        // The notification manager may be null. Every later use of nm in this method and its
        // listeners checks for that before calling it.
        final NotificationManagerInterface nm = REUILibraryApplication.getInstance().notificationManager();

        if (pr != null && nm != null) {
            // The ID is read once here and captured by the click listener, so the dialog shows the
            // value from when the screen was created. With no stored ID the row only explains that
            // push is unavailable and does nothing on click.
            final String currentPushId = nm.getStoredNotificationRegistrationId();
            if (currentPushId != null) {
                // The title is prefixed with the web-service client's push type debug string, so
                // testers can see which push backend the ID belongs to.
                pr.setTitle(ZillowWebServiceClient.getInstance().getPushType().toDebugString() + " Push ID");
                pr.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Passed through a Bundle because onCreateDialog builds the dialog from
                        // the arguments of the first showDialog call for this ID.
                        Bundle args = new Bundle();
                        args.putString("push_id", currentPushId);

                        showDialog(DIALOG_PUSH_ID, args);
                        return true;
                    }
                });
            }
            else {
                pr.setSummary("Push ID is disabled or not supported on this device.");
            }
        }

        final Preference ir = findPreference(getString(R.string.pref_key_zillow_install_id));
        if (ir!= null) {
            // Reads the installation id straight from the default shared preferences under the
            // install-id key. A null value means none was generated, and the row then shows only
            // an explanatory summary.
            final String uniqueInstallationId = SharedPreferencesWrapper.getDefaultSharedPreferences(REUILibraryApplication.getInstance()).getString("zillow_install_id", null);
            if (uniqueInstallationId != null) {
                ir.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        Bundle args = new Bundle();
                        args.putString("unique_installation_id", uniqueInstallationId);
                        showDialog(DIALOG_INSTALL_ID, args);
                        return true;
                    }
                });
            }
            else {
                ir.setSummary("A unique installation id was not generated for this device.");
            }
        }

        // Each launcher entry below opens another settings activity over this one and returns true
        // to mark the click as handled.
        pref = findPreference(getString(R.string.pref_key_configure_servers));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Launch the debug server activity as non-modal
                    DebugServerPreferenceActivity.launch(DebugPreferenceActivity.this);

                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_configure_zmm_servers));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Launch the debug server activity as non-modal
                    ZMMSettingsActivity.launch(DebugPreferenceActivity.this);

                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_see_accessibility_services));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AccessibilityServicesActivity.launch(DebugPreferenceActivity.this);

                    return true;
                }
            });
        }


        // Looked up by a literal key rather than a string resource. The summary shows the stored
        // value, or an empty string when nothing is stored.
        final EditTextPreference morLocationPreference = (EditTextPreference) findPreference("mor_location");
        if (morLocationPreference != null) {
            final SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(ZillowBaseApplication.getInstance());
            morLocationPreference.setSummary(prefs.getString("mor_location", ""));
            morLocationPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The value is committed synchronously and the summary updated before
                    // returning, so the new location shows at once. Returning true also lets the
                    // preference accept the change.
                    String propertyUrl = (String)newValue;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("mor_location", propertyUrl);
                    editor.commit();

                    morLocationPreference.setSummary(propertyUrl);

                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_configure_native_ab_buckets));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Launch the native A/B bucket editor activity as non-modal
                    NativeABTestSettingsActivity.launch(DebugPreferenceActivity.this);

                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_configure_remote_config));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Launch the activity as non-modal
                    RemoteConfigSettingsActivity.launch(DebugPreferenceActivity.this);

                    return true;
                }
            });
        }

        // The two analytics exports filter by their own category suffix from resources and write
        // to separate JSON files. Below API 24 they are left unwired and the rows do nothing.
        pref = findPreference(getString(R.string.pref_key_google_analytics_zettingz));
        if(pref != null && version >= Build.VERSION_CODES.N) {
            setSendAnalyticsClickListener(pref, getString(R.string.google_analytics_category_suffix), "GAEvents.json");
        }

        pref = findPreference(getString(R.string.pref_key_zillow_group_analytics_zettingz));
        if(pref != null && version >= Build.VERSION_CODES.N) {
            setSendAnalyticsClickListener(pref, getString(R.string.zillow_group_analytics_category_suffix), "ZGAEvents.json");
        }

        pref = findPreference(getString(R.string.pref_key_web_service_cookies));
        if (pref != null) {
                // The cookie text is built once here and captured, so the dialog lists the client
                // cookies present when the screen opened. Each cookie is URL-decoded and followed
                // by a blank line. A null list shows an explanatory summary instead.
                List<Cookie> zmCookies = ZillowWebServiceClient.getInstance().getZmCookies();
                if (zmCookies != null) {
                    StringBuilder cookieString = new StringBuilder();
                    for (Cookie cookie : zmCookies) {
                        cookieString.append(UrlUtil.urlDecode(cookie.toString()));
                        cookieString.append("\n\n");
                    }
                    pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                        @Override
                        public boolean onPreferenceClick(Preference preference) {

                            Bundle args = new Bundle();

                            // Both cookie rows share COOKIES_LIST_DIALOG_TYPE. The title resource
                            // and text therefore travel in the bundle, and onPrepareDialog
                            // re-applies them each time the cached dialog is shown.
                            args.putInt("cookies_title_id_bundle_key", R.string.pref_key_web_service_cookies);
                            args.putString("cookies_list_bundle_key", cookieString.toString());

                            showDialog(COOKIES_LIST_DIALOG_TYPE, args);
                            return true;
                        }
                    });
                }
                else {
                    pref.setSummary("No web-service cookies have been set yet.");
                }
        }

        pref = findPreference(getString(R.string.pref_key_hdp_webview_cookies));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Unlike the client cookies above, web view cookies are gathered on every
                    // click, so the dialog reflects the current web view state.
                    StringBuilder webviewCookiesString = new StringBuilder();

                    CookieManager cookieManager = CookieManager.getInstance();

                    // Domains come from the client's web cookie list. The web view CookieManager
                    // is then asked for the cookies it holds for each of those domains.
                    List<Cookie> cookies = ZillowWebServiceClient.getInstance().getWebCookies();

                    List<String> visitedDomains = new ArrayList<String>();
                    for (Cookie cookie : cookies) {
                        String domain = cookie.domain();

                        // CookieManager.getCookie returns every cookie for a domain in one string.
                        // A domain that repeats in the list is skipped so its block is not printed
                        // twice.
                        if (visitedDomains.contains(domain)) {
                            continue;
                        }

                        String cookieValue = cookieManager.getCookie(domain);

                        // Null means the web view holds nothing for that domain, and no section is
                        // written. Replacing ";" with ";\n\n" splits the header string, so "a=1;
                        // b=2" shows as "a=1;", a blank line, then " b=2".
                        if (cookieValue != null) {

                            cookieValue = cookieValue.replace(";", ";\n\n");
                            webviewCookiesString.append("Domain = ");
                            webviewCookiesString.append(domain);
                            webviewCookiesString.append("\n=======================\n");
                            webviewCookiesString.append(UrlUtil.urlDecode(cookieValue));
                            webviewCookiesString.append("\n\n");

                        }

                        // Recorded after the lookup whether or not cookies were found, so a domain
                        // with no cookies is also queried only once.
                        visitedDomains.add(domain);
                    }


                    Bundle args = new Bundle();

                    args.putInt("cookies_title_id_bundle_key", R.string.pref_key_hdp_webview_cookies);
                    args.putString("cookies_list_bundle_key", webviewCookiesString.toString());

                    showDialog(COOKIES_LIST_DIALOG_TYPE, args);
                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_configure_ab_buckets));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The host domain falls back to the default resource when none is stored. The
                    // URL opens in a web view with request code 1000, which onActivityResult
                    // matches to sync cookies when the web view returns.
                    String hostDomain = PreferenceUtil.getString(R.string.pref_key_host_domain, getString(R.string.default_host_domain));

                    String myBucketsUrl = ZillowUrlUtil.getMyBucketsUrl(hostDomain);

                    WebViewActivity.launchForResult(DebugPreferenceActivity.this, myBucketsUrl, 1000);

                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_force_config_request));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Sends a client configuration request carrying the package name, the app
                    // version and the requested A/B trial string. If the version cannot be
                    // resolved, an IllegalArgumentException is thrown out of the click handler.
                    String packageName = getPackageName();
                    String appVersion;
                    try {
                        appVersion = REUILibraryApplication.getInstance().getAppVersion();
                    }
                    catch (PackageManager.NameNotFoundException e) {
                        throw new IllegalArgumentException("Package manager was not able to find the application version");
                    }
                    String trialString = REUILibraryApplication.getInstance().getRequestedABTrialsString();
                    ClientConfigurationApi.ClientConfigurationApiInput apiInput =
                            new ClientConfigurationApi.ClientConfigurationApiInput(packageName, appVersion, trialString, true);
                    RetrofitClientConfigurationApi configurationApi =
                            new RetrofitClientConfigurationApi(ZillowWebServiceClient.getInstance().getRetrofitInstance());
                    configurationApi.callClientConfiguration(apiInput, ZillowBaseApplication.getInstance());

                    // Tells onDestroy to clear the template web view cache. Returning false leaves
                    // the click unhandled, so the preference's default click behavior still runs.
                    mForceConfigRequestIssued = true;

                    return false;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_fake_saved_search_notification));
        if(pref != null) {
            ((Preference)pref).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override public boolean onPreferenceClick(final Preference clickedPreference) {

                    // Three preconditions are checked in order, each with its own toast: a first
                    // home exists in the home update manager, the user is logged in, and a saved
                    // search ID is present. The fake notification is built only when all three
                    // hold.
                    if (HomeUpdateManager.getInstance().getFirstHome() != null) {
                        final int zpid = HomeUpdateManager.getInstance().getFirstHome().getZpid();
                        if (LoginManager.getInstance().isUserLoggedIn()) {
                            if (!StringUtil.isEmpty(SavedSearchManager.getInstance().getFirstSavedSearchId())) {
                                // The notification is generated on a new background thread so the
                                // click returns at once. The thread re-reads the first home and
                                // saved search ID instead of reusing the values from the checks.
                                Runnable fakeNotification = new Runnable() {
                                    public void run() {
                                        if (nm != null) {
                                            nm.generateFakeSavedSearchInstantNotification(DebugPreferenceActivity.this, zpid, SavedSearchManager.getInstance().getFirstSavedSearchId(), HomeUpdateManager.getInstance().getFirstHome().getImageLink(false), null);
                                        }
                                    }
                                };
                                new Thread(fakeNotification).start();
                            } else {
                                Toast toast = Toast.makeText(DebugPreferenceActivity.this, "You need to have at least one saved search in order to send a mock saved search notification", Toast.LENGTH_LONG);
                                toast.show();
                            }
                        } else {
                            Toast toast = Toast.makeText(DebugPreferenceActivity.this, "You need to be logged in to send a mock saved search notification", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }else{
                        Toast toast = Toast.makeText(DebugPreferenceActivity.this, "You need to have at least one home in your home update manager that we can grab a zpid and an image from", Toast.LENGTH_LONG);
                        toast.show();
                    }
                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_fake_saved_home_notification));
        if(pref != null) {
            ((Preference)pref).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override public boolean onPreferenceClick(final Preference clickedPreference) {

                    if (LoginManager.getInstance().isUserLoggedIn()) {
                        // Requires a logged-in user and at least one favorite. The zpid comes from
                        // the first favorite ID, cast to HomeMapItemId.
                        MappableItemID[] mappableItemIDS = ZillowBaseApplication.getInstance().getFavoriteHomeManager().getFavoriteIds();
                        if (mappableItemIDS != null && mappableItemIDS.length > 0) {
                            final int zpid = ((HomeMapItemId)mappableItemIDS[0]).getZpid();

                            Runnable fakeNotification = new Runnable() {
                                public void run() {
                                    // Inside the thread, a first home in the home update manager
                                    // is still required for the image link. Without one nothing is
                                    // sent, and no toast appears because this check runs off the
                                    // UI thread.
                                    if (nm != null && HomeUpdateManager.getInstance().getFirstHome() != null) {
                                        nm.generateFakeSavedHomeNotification(DebugPreferenceActivity.this, zpid, SavedSearchManager.getInstance().getFirstSavedSearchId(),
                                                HomeUpdateManager.getInstance().getFirstHome().getImageLink(false),
                                                null);
                                    }
                                }
                            };
                            new Thread(fakeNotification).start();
                        } else {
                            Toast toast = Toast.makeText(DebugPreferenceActivity.this, "You need to have at least one saved home in order to send a mock saved home notification", Toast.LENGTH_LONG);
                            toast.show();
                        }
                    } else {
                        Toast toast = Toast.makeText(DebugPreferenceActivity.this, "You need to be logged in to send a mock saved search notification", Toast.LENGTH_LONG);
                        toast.show();
                    }
                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_fake_home_rec_notification));
        if(pref != null) {
            ((Preference)pref).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override public boolean onPreferenceClick(final Preference clickedPreference) {

                    // The home is captured once and reused by the background thread, so its zpid
                    // and image link always come from the same home even if the manager changes
                    // meanwhile.
                    final HomeInfo home = HomeUpdateManager.getInstance().getFirstHome();

                    if (home != null) {

                        final int zpid = home.getZpid();

                        Runnable fakeNotification = new Runnable() {
                            public void run() {
                                // The deep link embeds the zpid after the scheme and path, so zpid
                                // 42 yields "homedetails/42_zpid".
                                String intentUriString = "zillow://homedetails/" + zpid + "_zpid";
                                if (nm != null) {
                                    nm.generateFakeNotification(intentUriString, zpid, home.getImageLink(false),
                                            "Fake Home Rec", "This is a test of home recs notification");
                                }
                            }
                        };
                        new Thread(fakeNotification).start();
                    } else {
                        Toast toast = Toast.makeText(DebugPreferenceActivity.this, "You need to have at least home in order to send a mock home rec notification", Toast.LENGTH_LONG);
                        toast.show();
                    }
                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_fake_enter_geofence_notification));
        if (pref != null) {
            pref.setOnPreferenceClickListener((clickedPreference -> {
                // Needs both a first home and a geofencing manager. The enter notification is then
                // sent from a new thread with the home's zpid and high-resolution photo link.
                final HomeInfo home = HomeUpdateManager.getInstance().getFirstHome();
                final GeofencingManagerInterface geofencingManager = ZillowBaseApplication.getInstance().getGeofencingManager();
                if (home != null && geofencingManager != null) {
                    Runnable fakeEnterGeofenceNotification = new Runnable() {
                        public void run() {
                            geofencingManager.sendGeofenceEnterNotification(DebugPreferenceActivity.this, "Hi!", "Welcome to 12345 12th ave NE, Seattle, WA 98102. Tap here to unlock the door. Enjoy your tour.", home.getZpid(), home.getMedia().getPropertyPhotoLinks().getHighResolutionLink());
                        }
                    };
                    new Thread(fakeEnterGeofenceNotification).start();
                } else {
                    Toast.makeText(this, "Couldn't send geofence enter notification. Make sure there is a home in the search results and that geofence manager is implemented.", Toast.LENGTH_LONG).show();
                }
                return true;
            }));
        }

        pref = findPreference(getString(R.string.pref_key_fake_exit_geofence_notification));
        if (pref != null) {
            pref.setOnPreferenceClickListener((clickedPreference -> {
                // Same two preconditions and threading as the enter case, but calls the exit
                // notification instead.
                final HomeInfo home = HomeUpdateManager.getInstance().getFirstHome();
                final GeofencingManagerInterface geofencingManager = ZillowBaseApplication.getInstance().getGeofencingManager();
                if (home != null && geofencingManager != null) {
                    Runnable fakeExitGeofenceNotification = new Runnable() {
                        public void run() {
                            geofencingManager.sendGeofenceExitNotification(DebugPreferenceActivity.this, "Geofence Exit Notification Test", "Test Message this will have an address like \n 12345 12th ave NE, seattle, WA 98102", home.getZpid(), home.getMedia().getPropertyPhotoLinks().getHighResolutionLink());
                        }
                    };
                    new Thread(fakeExitGeofenceNotification).start();
                } else {
                    Toast.makeText(this, "Couldn't send geofence enter notification. Make sure there is a home in the search results and that geofence manager is implemented.", Toast.LENGTH_LONG).show();
                }

                return true;
            }));
        }

        pref = findPreference(getString(R.string.pref_key_force_track_once));
        if (pref != null) {
            pref.setOnPreferenceClickListener((clickedPreference -> {
                // Requests a single location fix, and the callback is re-posted to the UI thread
                // with runOnUiThread. Nothing happens when no geofencing manager is registered.
                final GeofencingManagerInterface geofencingManager = ZillowBaseApplication.getInstance().getGeofencingManager();
                if (geofencingManager != null) {
                    geofencingManager.trackOnce(input -> runOnUiThread(() -> {
                        String gpsString = "Lat = " + input.latitude + " lng = " + input.longitude;
                    }));
                }
                return true;
            }));
        }

        // Not null-checked, so this list must exist in the XML. The summary shows the selected
        // label. A change only shows a restart toast and returns true so the value is saved.
        final ListPreference radarEnvPref = (ListPreference) findPreference(getString(R.string.pref_key_radar_environment));
        radarEnvPref.setSummary(radarEnvPref.getEntry());

        radarEnvPref.setOnPreferenceChangeListener((preference, o) -> {
            Toast.makeText(DebugPreferenceActivity.this, "Changes Applied. App restart required for changes to take effect", Toast.LENGTH_LONG).show();
            return true;
        });

        pref = findPreference(getString(R.string.pref_key_fake_self_tour_safety_notification));
        if(pref != null) {
            ((Preference)pref).setOnPreferenceClickListener(clickedPreference -> {

                // The zpid is a fixed literal, and unlike the other fakes this notification is
                // generated on the UI thread with no image. String.format with Locale.US keeps the
                // number in ASCII digits whatever the device locale, so 123 gives "123_zpid".
                final int zpid = 62670879;

                String intentUriString = String.format(Locale.US,"zillow://homedetails/%d_zpid/self-tour-safety", zpid);
                if (nm != null) {
                    nm.generateFakeNotification(intentUriString, zpid, null,"Fake self tour", "This is a test of self tour safety notification");
                }

                return true;
            });
        }

        pref = findPreference(getString(R.string.pref_key_fake_self_tour_update_notification));
        if(pref != null) {
            ((Preference)pref).setOnPreferenceClickListener(clickedPreference -> {

                // Same fixed zpid and UI-thread generation as the safety notification, but the
                // deep link stops at the home details path.
                final int zpid = 62670879;

                String intentUriString = String.format(Locale.US,"zillow://homedetails/%d_zpid", zpid);
                if (nm != null) {
                    nm.generateFakeNotification(intentUriString, zpid, null,"Fake self tour update", "This is a test of self tour update notification");
                }

                return true;
            });
        }

        pref = findPreference(getString(R.string.pref_key_force_gc));
        if (pref != null) {
            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    // Only a request: the runtime may ignore the hint to collect garbage.
                    System.gc();

                    return true;
                }
            });
        }

        pref = findPreference(getString(R.string.pref_key_onboarding));
        if (pref != null) {
            pref.setOnPreferenceClickListener((clickedPreference -> {
                REUILibraryApplication.getInstance().resetStateAndClose(false);

                return true;
            }));
        }

        // The two ad checkboxes keep one rule: force-always-on implies enabled. The click
        // listeners run after the box has toggled, so isChecked() is the new state. Unchecking
        // enable therefore clears force, and checking force sets enable.
        final CheckBoxPreference enableAdsPref = (CheckBoxPreference) findPreference(getString(R.string.pref_key_enable_ads));
        final CheckBoxPreference forceAdsAlwaysOnPref = (CheckBoxPreference) findPreference(getString(R.string.pref_key_force_ads_always_on));

        enableAdsPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference clickedPreference) {
                if (!enableAdsPref.isChecked()) {
                    forceAdsAlwaysOnPref.setChecked(false);
                }

                return true;
            }
        });

        forceAdsAlwaysOnPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference clickedPreference) {
                if (forceAdsAlwaysOnPref.isChecked()) {
                    enableAdsPref.setChecked(true);
                }

                return true;
            }
        });

        // The static map summary comes from PreferenceUtil under the same key, not from the list's
        // entry label. It shows the raw stored value, or nothing when unset.
        int prefAdKey = R.string.pref_key_static_map_provider;
        final ListPreference staticMapPref = (ListPreference) findPreference(getString(prefAdKey));
        staticMapPref.setSummary(PreferenceUtil.getString(prefAdKey, null));

        // These list summaries show the selected entry label. While the screen is resumed,
        // onSharedPreferenceChanged keeps them current.
        final ListPreference universalAnalytics = (ListPreference) findPreference(getString(R.string.pref_key_universal_analytics_id));
        universalAnalytics.setSummary(universalAnalytics.getEntry());

        final ListPreference zgAnalyticsBaseUrlPref = (ListPreference) findPreference(getString(R.string.pref_key_zg_analytics_base_url));
        zgAnalyticsBaseUrlPref.setSummary(zgAnalyticsBaseUrlPref.getEntry());

        final ListPreference zgAnalyticsWriteKeyPref = (ListPreference) findPreference(getString(R.string.pref_key_zg_analytics_write_key));
        zgAnalyticsWriteKeyPref.setSummary(zgAnalyticsWriteKeyPref.getEntry());

        final ListPreference staticLocPref = (ListPreference) findPreference(getString(R.string.pref_key_static_loc));
        // The default value is set after inflation. The summary joins the label and the stored
        // value, so label L with value V reads "L = V".
        staticLocPref.setDefaultValue("https://static.example/");
        staticLocPref.setSummary(staticLocPref.getEntry() + " = " + staticLocPref.getValue());

        final ListPreference facebookAppIdPref = (ListPreference) findPreference(getString(R.string.pref_key_facebook_app_id));
        // Builds the app ID list at runtime from the production and test keys: the labels show
        // role and key, and the values are the raw keys. When nothing is stored yet, the
        // production key is selected and made the default, so getEntry() below has a match for the
        // summary.
        String productionFacebookAppId = ZillowBaseApplication.getInstance().getApiKey(ApiKeyManager.ApiId.FACEBOOK_APP_ID);
        String testFacebookAppId = ZillowBaseApplication.getInstance().getApiKey(ApiKeyManager.ApiId.FACEBOOK_TEST_APP_ID);
        CharSequence[] entries = new CharSequence[2];
        entries[0] = "Production = " +  productionFacebookAppId;
        entries[1] =  "Test = " +  testFacebookAppId;
        CharSequence[] entryValues = new CharSequence[2];
        entryValues[0] = productionFacebookAppId;
        entryValues[1]  = testFacebookAppId;
        facebookAppIdPref.setEntries(entries);
        facebookAppIdPref.setEntryValues(entryValues);
        if (facebookAppIdPref.getValue() == null) {
            facebookAppIdPref.setValue(productionFacebookAppId);
            facebookAppIdPref.setDefaultValue(productionFacebookAppId);
        }

        facebookAppIdPref.setSummary(facebookAppIdPref.getEntry());
        facebookAppIdPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newKey = (String) newValue;
                // Besides being saved, the chosen key is applied to the application immediately.
                ZillowBaseApplication.getInstance().setFacebookAppId(newKey);
                // sign out so that the next login uses the new app id
                LoginManager.getInstance().signOut();
                return true;
            }
        });

        pref = findPreference(getString(R.string.pref_key_urbanairship_channel_id_setting));
        if (pref != null && nm != null) {

            // Same pattern as the push ID: the channel ID is captured at setup and shown in a
            // dialog, or a summary explains that it is unset.
            final String currentChannelId = nm.getStoredUrbanAirshipChannelId();
            if (currentChannelId != null) {

                pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        Bundle args = new Bundle();
                        args.putString("channel_id", currentChannelId);

                        showDialog(URBANAIRSHIP_CHANNEL_DIALOG_TYPE, args);
                        return true;
                    }
                });
            } else {
                pref.setSummary("The Channel Id has not been set.");
            }
        }

        pref = findPreference(getString(R.string.pref_key_installed_referrer_setting));
        if (pref != null) {

            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference arg0) {
                    // Shows the stored install referrer in a toast, or an empty toast when none
                    // was stored.
                    String key = PreferenceUtil.getString(R.string.pref_key_installed_referrer, "");
                    Toast toast = Toast.makeText(DebugPreferenceActivity.this, key, Toast.LENGTH_LONG);
                    toast.show();
                    return true;
                }
            });
        }

        final ListPreference staticRegionPref = (ListPreference) findPreference(getString(R.string.pref_key_static_region));
        if (staticRegionPref != null) {
            // The summary is set from the XML entries before they are replaced. The first two
            // override URLs from the resource array are then labelled production and develop, and
            // the array itself becomes the values, so it must hold at least two items.
            staticRegionPref.setSummary(String.format("%s = %s", staticRegionPref.getEntry(), staticRegionPref.getValue()));
            final String[] staticRegionOverrideURLs = getResources().getStringArray(R.array.zettingz_static_region_override_urls);
            final CharSequence[] staticRegionURLEntries = new CharSequence[2];
            staticRegionURLEntries[0] = "Production = " + staticRegionOverrideURLs[0];
            staticRegionURLEntries[1] = "Develop = " + staticRegionOverrideURLs[1];
            staticRegionPref.setEntries(staticRegionURLEntries);
            staticRegionPref.setEntryValues(staticRegionOverrideURLs);
        }

        // repeat for new static region
        final ListPreference newStaticRegionPref = (ListPreference) findPreference(getString(R.string.pref_key_new_static_region));
        if (newStaticRegionPref != null) {
            // Uses its own URL array, and the same two-item minimum applies.
            newStaticRegionPref.setSummary(String.format("%s = %s", newStaticRegionPref.getEntry(), newStaticRegionPref.getValue()));
            final String[] newStaticRegionOverrideURLs = getResources().getStringArray(R.array.zettingz_new_static_region_override_urls);
            final CharSequence[] newStaticRegionOverrideURLEntries = new CharSequence[2];
            newStaticRegionOverrideURLEntries[0] = "Production = " + newStaticRegionOverrideURLs[0];
            newStaticRegionOverrideURLEntries[1] = "Develop = " + newStaticRegionOverrideURLs[1];
            newStaticRegionPref.setEntries(newStaticRegionOverrideURLEntries);
            newStaticRegionPref.setEntryValues(newStaticRegionOverrideURLs);
        }


        // The checkbox takes the stored preference. It falls back to the notification manager's
        // current production mode, or to false when there is no manager.
        CheckBoxPreference uaProdModePref = (CheckBoxPreference) findPreference(getString(R.string.pref_key_urbanairship_production_mode));
        boolean defaultMode = false;
        if (nm != null) {
            defaultMode = nm.isProductionModeEnabled();
        }

        uaProdModePref.setChecked(PreferenceUtil.getBoolean(R.string.pref_key_urbanairship_production_mode, defaultMode));

        // Not null-checked: the export, survey toggle and survey id rows must all exist in the
        // XML.
        findPreference(getString(R.string.pref_key_export_zettingz))
            .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(final Preference preference) {
                    ZettingzManager.exportZettingz(DebugPreferenceActivity.this);
                    return true;
                }
            });

        findPreference(getString(R.string.pref_key_enable_apptentive))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(final Preference preference) {
                        // The checked state has already toggled when this runs, so checking
                        // enables the survey integration in analytics and unchecking disables it.
                        CheckBoxPreference cbPreference = (CheckBoxPreference) preference;

                        if (cbPreference.isChecked()) {
                            REUILibraryApplication.getInstance().getREUIAnalytics().enableApptentive();
                        } else {
                            REUILibraryApplication.getInstance().getREUIAnalytics().disableApptentive();
                        }

                        return true;
                    }
                });

        int randomIDKey = R.string.pref_apptentive_random_id;
        Preference apptentiveID = findPreference(getString(randomIDKey));
        // The summary shows the stored random id, or -1 when unset. Clicking writes -1 back, and
        // the toast says a restart regenerates it.
        apptentiveID.setSummary(PreferenceUtil.getInt(randomIDKey, -1)+"");
        apptentiveID.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference clicked) {
                PreferenceUtil.setInt(R.string.pref_apptentive_random_id, -1);
                Toast toast = Toast.makeText(DebugPreferenceActivity.this, "Apptentive Survey Key reset. Restart the app to regenerate", Toast.LENGTH_LONG);
                toast.show();
                return true;
            }
        });

        pref = findPreference(getString(R.string.pref_key_launch_webview));
        if (pref != null) {
            pref.setOnPreferenceClickListener(clicked -> {
                // Sent with an empty bundle because the input dialog needs no arguments; it opens
                // a web view on whatever text is entered.
                Bundle args = new Bundle();
                showDialog(LAUNCH_WEB_VIEW_DIALOG_TYPE, args);
                return true;
            });
        }

        pref = findPreference(getString(R.string.pref_key_analytics_recorder));
        if (pref != null) {
            // The debuggable check runs once, at setup. In a debuggable app a click starts the
            // recorder service, in the foreground on Android O and later, where background service
            // starts are restricted. Otherwise a toast appears as soon as the screen opens and the
            // row does nothing.
            if (ZillowBaseApplication.getIsDebuggable(ZillowBaseApplication.getInstance())) {
                Preference.OnPreferenceClickListener recordListener = (clicked) -> {
                    Intent intent = new Intent(this, REUIAnalyticsRecorderService.class);
                    if (AndroidCompatibility.isAndroidOOrNewer()) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                    return true;
                };
                pref.setOnPreferenceClickListener(recordListener);
            } else {
                Toast toast = Toast.makeText(DebugPreferenceActivity.this,
                        "Application must be debuggable in order to record analytics",
                        Toast.LENGTH_LONG);
                toast.show();
            }
        }

        pref = findPreference(getString(R.string.pref_key_2020_mock_data_activity));
        if (pref != null) {
            // When the feature flag is off, the entry is removed from the screen entirely.
            if (FeatureUtil.isFeatureDQEnabled()) {
                pref.setOnPreferenceClickListener(clicked -> {
                    Debug2020DataPreferenceActivity.Companion.launch(this);
                    return true;
                });
            } else {
                getPreferenceScreen().removePreference(pref);
            }
        }

        // Both checkboxes copy their new checked state into PreferenceUtil on each click, since
        // the listener already sees the toggled value.
        CheckBoxPreference inAppUpdateTestPref = (CheckBoxPreference) findPreference(getString(R.string.pref_key_in_app_update_test));
        inAppUpdateTestPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference clickedPreference) {
                if (inAppUpdateTestPref.isChecked()) {
                    PreferenceUtil.setBoolean(R.string.pref_key_in_app_update_test, true);
                }
                else {
                    PreferenceUtil.setBoolean(R.string.pref_key_in_app_update_test, false);
                }
                return true;
            }
        });

        CheckBoxPreference showZpidOnCardPref = (CheckBoxPreference) findPreference(getString(R.string.pref_key_show_zpid_on_card));
        showZpidOnCardPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference clickedPreference) {
                if (showZpidOnCardPref.isChecked()) {
                    PreferenceUtil.setBoolean(R.string.pref_key_show_zpid_on_card, true);
                }
                else {
                    PreferenceUtil.setBoolean(R.string.pref_key_show_zpid_on_card, false);
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 matches the A/B bucket web view launched from onCreate. Any other
        // result gets only the default handling.
        if (requestCode == 1000) {
            // Cookies from webview self a/b tool need to be synced to the OkHttp cache
            ZLog.verbose("Syncing cookies after webview a/b test activity completed");
            REUILibraryApplication.getInstance().syncCookiesFromWebDomainToZmDomain();
        }
    }

    @Override
    protected void onStop() {
        // Settings edited here reach the running app only when the screen stops. Each read falls
        // back to the app's current value, so an absent key leaves it unchanged.
        ZLog.verbose("onStop()");
        super.onStop();
        // update the core app with the latest preferences

        ZillowBaseApplication app = REUILibraryApplication.getInstance();

        SharedPreferences preferences = SharedPreferencesWrapper.getDefaultSharedPreferences(this);
        boolean debugging = preferences.getBoolean(getString(R.string.pref_key_debugging), app.getDebugging());
        app.setDebugging(debugging);

        ResourceManager resourceManager = ResourceManager.getInstance();
        // apply the suppress-resource-updates preference to the resource manager
        String key = getString(R.string.pref_key_suppress_resource_updates);
        // With no resource manager the fallback is false, and nothing is applied.
        boolean suppressConfigUpdates = preferences.getBoolean(key,
                resourceManager == null ? false : resourceManager.getSuppressConfigUpdates());
        if (resourceManager != null) {
            resourceManager.setSuppressConfigUpdates(suppressConfigUpdates);
        }



    }

    @Override
    protected void onDestroy() {
        ZLog.verbose("onDestroy()");
        super.onDestroy();

        // Cleared only when a forced configuration request was sent from this instance.
        if (mForceConfigRequestIssued) {
            REUILibraryApplication.getInstance().clearTemplateWebviewCache();
        }

        // force the app to close if the restart preference was set
        SharedPreferences preferences = SharedPreferencesWrapper.getDefaultSharedPreferences(this);
        String key = getString(R.string.pref_key_restart);
        // The AssertionError is thrown after super.onDestroy, so the activity's own teardown has
        // already run.
        boolean restart = preferences.getBoolean(key, false);

        if (restart) {
            throw new AssertionError("Example Android App debug prefs force close!");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so summaries refresh only while the screen is in
        // front, and each registration is matched by one removal.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected Dialog onCreateDialog(int id, final Bundle bundle) {
        // The framework calls this the first time showDialog runs for an ID and then caches the
        // dialog. Values read from the bundle here stay fixed for later shows unless
        // onPrepareDialog updates them. An unknown ID logs an error and returns null.
        Dialog dialog;
        switch (id) {
            case DIALOG_PUSH_ID:
                // The email button sends the value as plain text with a subject and type
                // message/rfc822, so the chooser offers mail clients. The same value is also shown
                // as the dialog message.
                final String currentPushId = bundle.getString("push_id");

                dialog = DialogUtil.createMessageDialog(this, R.string.pref_key_push_registration_id, R.string.debug_preferences_email_label, R.string.debug_preferences_close_label,
                        new DialogUtil.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                Intent send = new Intent(Intent.ACTION_SEND);
                                String subject = "Current push id";
                                send.putExtra(Intent.EXTRA_SUBJECT, subject);
                                send.putExtra(Intent.EXTRA_TEXT, currentPushId);
                                send.setType("message/rfc822");

                                startActivity(send);
                            }
                        }, null, currentPushId);
                break;
            case DIALOG_INSTALL_ID:
                // Same email-or-close layout as the push dialog, carrying the installation ID
                // instead.
                final String uniqueInstallationId = bundle.getString("unique_installation_id");
                dialog = DialogUtil.createMessageDialog(this, R.string.pref_key_zillow_install_id, R.string.debug_preferences_email_label, R.string.debug_preferences_close_label, new DialogUtil.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent send = new Intent(Intent.ACTION_SEND);
                        String subject = "Unique Installation Id";
                        send.putExtra(Intent.EXTRA_SUBJECT, subject);
                        send.putExtra(Intent.EXTRA_TEXT, uniqueInstallationId);
                        send.setType("message/rfc822");
                        startActivity(send);
                    }
                }, null, uniqueInstallationId);
                break;
            case COOKIES_LIST_DIALOG_TYPE:
                // Title and text come from whichever cookie row first opened this dialog.
                // onPrepareDialog overwrites them before each show.
                final int cookiesTitleId = bundle.getInt("cookies_title_id_bundle_key");
                final String cookiesString = bundle.getString("cookies_list_bundle_key");

                dialog = DialogUtil.createMessageDialog(this, cookiesTitleId, R.string.debug_preferences_email_label, R.string.debug_preferences_close_label, new DialogUtil.DialogClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent send = new Intent(Intent.ACTION_SEND);
                        String subject = DebugPreferenceActivity.this.getString(cookiesTitleId);
                        send.putExtra(Intent.EXTRA_SUBJECT, subject);
                        send.putExtra(Intent.EXTRA_TEXT, cookiesString);
                        send.setType("message/rfc822");
                        startActivity(send);
                    }
                }, null, cookiesString);
                break;
            case URBANAIRSHIP_CHANNEL_DIALOG_TYPE:
                // Same email-or-close layout, carrying the channel ID captured in onCreate.
                final String currentChannelId = bundle.getString("channel_id");
                dialog = DialogUtil.createMessageDialog(this, R.string.pref_key_urbanairship_channel_id_setting, R.string.debug_preferences_email_label, R.string.debug_preferences_close_label,
                        new DialogUtil.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent send = new Intent(Intent.ACTION_SEND);
                                String subject = "Current Channel Id";
                                send.putExtra(Intent.EXTRA_SUBJECT, subject);
                                send.putExtra(Intent.EXTRA_TEXT, currentChannelId);
                                send.setType("message/rfc822");

                                startActivity(send);
                            }
                        }, null, currentChannelId);
                break;
            case LAUNCH_WEB_VIEW_DIALOG_TYPE:
                // The listener turns the entered value into a string and opens it in a web view.
                // The input starts empty, shows a hint and is not masked.
                DialogUtil.SingleInputDialogListener listener = (type, value) -> WebViewActivity.launch(this, String.valueOf(value));
                String launchText = getString(R.string.debug_preference_launch_webview_launch_button);
                String cancel = getString(R.string.debug_preference_launch_webview_cancel_button);
                String defaultText = "";
                String hintText = getString(R.string.debug_preference_launch_webview_hint_text);
                String message = "";
                boolean password = false;
                String title = getString(R.string.debug_preference_launch_webview_title);
                dialog = DialogUtil.createSingleInputDialog(this, title, launchText, cancel, defaultText, listener, hintText, message, password);
                break;
            case 4:
                // Reads the app ID from the login manager's client when the dialog is created and
                // offers it by email, like the other identifier dialogs.
                final String facebookAppId = LoginManager.getInstance().getFacebookClient().getFacebookAppId(this);
                dialog = DialogUtil.createMessageDialog(this, R.string.pref_key_facebook_app_id, R.string.debug_preferences_email_label, R.string.debug_preferences_close_label, new DialogUtil.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent send = new Intent(Intent.ACTION_SEND);
                        String subject = "Facebook App Id";
                        send.putExtra(Intent.EXTRA_SUBJECT, subject);
                        send.putExtra(Intent.EXTRA_TEXT, facebookAppId);
                        send.setType("message/rfc822");
                        startActivity(send);
                    }
                }, null, facebookAppId);
                break;
            default:
                dialog = null;
                ZLog.error("Unrecognized dialog id=" + id);

        }

        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, final Dialog dialog, Bundle args) {
        // Runs before every show, including the first. Only the cookie dialog is refreshed,
        // because its ID is shared by two rows with different content.
        super.onPrepareDialog(id, dialog, args);

        // Depending on the dialog type...
        switch (id) {
            case COOKIES_LIST_DIALOG_TYPE:
                final int cookiesTitleId = args.getInt("cookies_title_id_bundle_key");
                final String cookiesString = args.getString("cookies_list_bundle_key");
                AlertDialog alertDialog = (AlertDialog) dialog;

                // Set the title
                alertDialog.setTitle(cookiesTitleId);

                // Set the message
                alertDialog.setMessage(cookiesString);

                // Set the listener for the positive button
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.debug_preferences_email_label), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The positive button is replaced as well, since the listener set in
                        // onCreateDialog captured the first cookie text; this one sends the text
                        // of the current show.
                        Intent send = new Intent(Intent.ACTION_SEND);
                        String subject = DebugPreferenceActivity.this.getString(cookiesTitleId);
                        send.putExtra(Intent.EXTRA_SUBJECT, subject);
                        send.putExtra(Intent.EXTRA_TEXT, cookiesString);
                        send.setType("message/rfc822");
                        startActivity(send);
                    }
                });
                break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Finds the row for the changed key; a key with no row yields null and nothing happens.
        // The first matching type wins, so an EditableListPreference gets its entry label from the
        // first branch.
        Preference pref = findPreference(key);

        if (pref instanceof EditableListPreference) {
            pref.setSummary(((EditableListPreference) pref).getEntry());
        }
        else if (pref instanceof EditTextPreference) {
            pref.setSummary(((EditTextPreference) pref).getText());
        }
        else if (pref instanceof ListPreference) {
            pref.setSummary(((ListPreference) pref).getEntry());
        }
    }

    /**
     * Writes the recorded analytic events of the given category to a file and sets the click
     * listener for either GA or ZGA preferences to export that file.
     *
     * @param pref The preference of the UI element to set the listener for
     * @param analyticCategory The text the event categories are filtered by
     * @param fileName The filename to include in the export
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setSendAnalyticsClickListener(Preference pref, String analyticCategory, String fileName) {
        // Runs at setup, not on click. The file is written when the screen opens, so the export
        // holds only events recorded up to that moment.
        REUIAnalyticsRecorderService analyticsRecorderService = new REUIAnalyticsRecorderService();
        AnalyticsRecorderTracker analyticsRecorderTracker = analyticsRecorderService.getTracker();
        List<Record> analytics = analyticsRecorderTracker.produceRecord();

        // Keeps only Event records whose category contains the suffix. With suffix "X", a category
        // "Home X" is kept and "Home" is dropped.
        List<Record> filteredAnalytics = analytics.stream().filter(record -> record instanceof Event).filter(event -> ((Event) event).getCategory().contains(analyticCategory)).collect(Collectors.toList());
        String fileData = analyticsRecorderTracker.convertRecordToJSON(filteredAnalytics);

        try {
            // Written to the app's private files directory, overwriting any earlier file of that
            // name. A write failure is only logged, and the click still exports the in-memory
            // JSON.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(ZillowBaseApplication.getInstance().openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStreamWriter.write(fileData);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }

        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(final Preference preference) {
                // Exports the JSON string captured at setup together with the file name, so a
                // click never re-reads the recorder.
                analyticsRecorderTracker.exportFile(ZillowBaseApplication.getInstance(), fileData, fileName);
                return true;
            }
        });
    }
}
