/*
 * Builds a developer settings screen on top of the framework PreferenceActivity: it inflates a
 * preference XML, appends dynamically generated setting groups, and then wires each known
 * preference key to a summary, a click action or a change action. onCreate does all of the wiring
 * once, after dependency injection has filled the package-private fields. The click actions open
 * other debug screens, post fake notifications on background threads, or show managed dialogs
 * through showDialog, which onCreateDialog and onPrepareDialog build from Bundle arguments. While
 * the screen is resumed, a shared-preference listener keeps list and text summaries in step with
 * stored values. onStop and onDestroy push some settings back into logging, assertions and
 * resource updates, and onDestroy can force a process crash.
 */
package com.galvedex.android.debug;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.FacebookSdk;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.analyticsrecorder.model.Event;
import com.galvedex.android.analytics.analyticsrecorder.model.Record;
import com.galvedex.android.analytics.log.DebugAnalyticsLogScreenActivityLauncher;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.debug.impersonation.ImpersonationManager;
import com.galvedex.android.debug.impersonation.Result;
import com.galvedex.android.debug.url.ZettingzUrlManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.navigation.android.pub.LegacyNavigationController;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.notifications.store.NotificationsValueStore;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.EditableListPreference;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.MapsComboProvider;
import com.galvedex.android.webservices.PushTypeProvider;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.zettingz.ZettingGroup;
import com.galvedex.android.zettingz.mainscreen.ZettingzManager;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Unit;

import okhttp3.Cookie;

import retrofit2.Retrofit;

/**
 * Extends the framework PreferenceActivity rather than a fragment-based screen, so it relies on
 * addPreferencesFromResource, findPreference and the Activity-managed showDialog API. It also
 * implements the shared-preference listener that onResume registers and onPause removes.
 */
public class DebugPreferenceActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Dialog IDs passed to showDialog and switched on in onCreateDialog. The framework caches each
     * created dialog by ID, so each ID builds its dialog only on first use unless onPrepareDialog
     * refreshes it. Value 5 is not used here.
     */
    private static final int DIALOG_ID_PUSH_REGISTRATION = 1;
    private static final int DIALOG_ID_UNIQUE_INSTALLATION_ID = 2;
    private static final int DIALOG_ID_COOKIES = 3;
    private static final int DIALOG_ID_FACEBOOK_AUTHORIZATION = 4;
    private static final int DIALOG_ID_UAIRSHIP_CHANNEL_ID = 6;
    private static final int DIALOG_ID_INPUT_URL = 7;
    /**
     * Bundle keys that carry the text to display (and, for cookies, a title resource ID) from a
     * click listener into onCreateDialog and onPrepareDialog. The writer and the reader must use
     * the same constant, or the dialog receives null.
     */
    private static final String BUNDLE_KEY_COOKIES_LIST = "cookies_list_bundle_key";
    private static final String BUNDLE_KEY_COOKIES_TITLE_ID = "cookies_title_id_bundle_key";
    private static final String BUNDLE_KEY_PUSH_ID = "push_id";
    private static final String BUNDLE_KEY_UNIQUE_INSTALLATION_ID = "unique_installation_id";
    private static final String BUNDLE_KEY_UAIRSHIP_CHANNEL_ID = "channel_id";

    /**
     * Opens this screen from another activity. A null activity makes the call a no-op instead of
     * throwing when the Intent is built.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, DebugPreferenceActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Package-private dependencies used by onCreate, the listeners and the lifecycle methods.
     * onCreate calls injector.inject(this) before it first touches any of them. Several call sites
     * still check notificationManager for null before using it.
     */
    Set<ZettingGroup> zettingGroups;
    ZettingzManager zettingzManager;
    BuildInfo buildInfo;
    NotificationManagerInterface notificationManager;
    PushTypeProvider pushTypeProvider;
    FavoriteHomeManagerInterface favoriteHomeManagerInterface;
    HomeUpdateManagerInterface homeUpdateManagerInterface;
    SaveSearchManagerInterface saveSearchManagerInterface;
    ApiKeyManager apiKeyManager;
    AnalyticsRecorderTracker analyticsRecorderTracker;
    LegacyNavigationController legacyNavigationController;
    ResourceManager resourceManager;
    Retrofit retrofit;
    ImpersonationManager impersonationManager;
    MapsComboProvider mapsComboProvider;
    AdManagerInterface adManagerInterface;
    NotificationsValueStore notificationsValueStore;
    REUIAnalyticsInterface reuiAnalyticsInterface;
    ZillowCookieManager zillowCookieManager;
    LegacyCookieSyncronizer legacyCookieSyncronizer;
    NavigationManager navigationManager;
    ZettingzUrlManager zettingzUrlManager;
    AppStateReset appStateReset;
    DebugAnalyticsLogScreenActivityLauncher debugAnalyticsLogScreenActivityLauncher;

    private boolean mForceConfigRequestIssued = false;

    @Override
    @SuppressWarnings("Restricted")
    protected void onCreate(final Bundle savedInstanceState) {
        // The order in onCreate matters: injection must run before registerNavigationManager and
        // the ad setup, and the XML must be inflated before any findPreference call, or every
        // lookup returns null.
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        DebugPreferenceActivityInjector injector = Injector.injector(this, DebugPreferenceActivityInjector.class);
        injector.inject(this);
        // Registers this activity as the handler for navigation commands. It is paired with
        // unregisterNavigationManager in onDestroy, so the registration lasts for the activity's
        // whole lifetime.
        registerNavigationManager();
        adManagerInterface.initMobileAds(this);

        // Starts the request for setting URLs as soon as injection is done, before the preference
        // screen is built.
        zettingzUrlManager.requestZettingzUrls();

        // Inflates the static preference tree. Every later findPreference lookup by key depends on
        // this XML. Preferences whose results are cast or used without a null check must exist in
        // it, or onCreate throws.
        addPreferencesFromResource(com.galvedex.android.mortgage.R.xml.debug_preferences);
        // Appends each generated setting group after the XML preferences, ordered by
        // groupAndSortByTitles. The callback forwards any navigation command from a generated
        // setting to navigationManager and returns Unit.INSTANCE, because the Kotlin function type
        // expects a Unit result.
        for (ZettingGroup groupList : ZettingsExtensionsKt.groupAndSortByTitles(zettingGroups)) {
            ZettingFactoryKt.addZettingGroupToPreferenceScreen(groupList, getPreferenceScreen(), serializableNavigationCommand -> {
                navigationManager.navigate(serializableNavigationCommand);
                return Unit.INSTANCE;
            });
        }

        // Shows the installed version as name plus code, for example versionName 1.2 and
        // versionCode 45 give the summary "1.2 (45)". NameNotFoundException is only logged, and
        // then the summary keeps its XML value.
        Preference versionPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_app_version));
        if (versionPref != null) {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionPref.setSummary(packageInfo.versionName + " (" + packageInfo.versionCode + ")");
            } catch (PackageManager.NameNotFoundException e) {
                ZLog.error(e.toString());
            }
        }

        // Shows when the auth code was retrieved, read through PreferenceUtil with a null default.
        // A stored date is shown with Date.toString, and a missing one shows "None".
        Preference pref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_now_auth_code_retrieval_time));
        if (pref != null) {
            Date date = PreferenceUtil.getDate(com.galvedex.android.ui.R.string.pref_key_now_auth_code_retrieval_time, null);
            if (date != null) {
                pref.setSummary(date.toString());
            } else {
                pref.setSummary("None");
            }
        }

        // Push ID handling runs only when both the preference and notificationManager are present.
        // The ID arrives through a callback from notificationsValueStore, so the title and click
        // listener may be set after onCreate returns. The title becomes the push type followed by
        // " Push ID", and a null ID leaves only an explanatory summary with no click action.
        final Preference pushIdPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_push_registration_id));
        if (pushIdPref != null && notificationManager != null) {
            notificationsValueStore.retrieveDeviceRegistrationId(pushId -> {
                if (pushId != null) {
                    pushIdPref.setTitle(pushTypeProvider.getPushType() + " Push ID");
                    pushIdPref.setOnPreferenceClickListener(
                            preference -> {
                                Bundle args = new Bundle();
                                args.putString(BUNDLE_KEY_PUSH_ID, pushId);
                                DebugPreferenceActivity.this.showDialog(DIALOG_ID_PUSH_REGISTRATION, args);
                                return true;
                            }
                    );
                } else {
                    pushIdPref.setSummary("Push ID is disabled or not supported on this device.");
                }
                return Unit.INSTANCE;
            });
        }

        // Reads the install ID directly from default shared preferences under its literal key,
        // with a null default. Only a non-null ID gets a click listener, which passes the ID
        // through the Bundle to the email-capable message dialog.
        final Preference uniqueInstallationIdPref = findPreference(getString(com.galvedex.android.ui.base.resources.R.string.pref_key_zillow_install_id));
        if (uniqueInstallationIdPref != null) {
            final String uniqueInstallationId = SharedPreferencesWrapper.getDefaultSharedPreferences(getApplicationContext()).getString("zillow_install_id", null);
            if (uniqueInstallationId != null) {
                uniqueInstallationIdPref.setOnPreferenceClickListener(
                        preference -> {
                            Bundle args = new Bundle();
                            args.putString(BUNDLE_KEY_UNIQUE_INSTALLATION_ID, uniqueInstallationId);
                            DebugPreferenceActivity.this.showDialog(DIALOG_ID_UNIQUE_INSTALLATION_ID, args);
                            return true;
                        }
                );
            } else {
                uniqueInstallationIdPref.setSummary("A unique installation id was not generated for this device.");
            }
        }

        // Opens the server configuration screen. Returning true tells the framework the click was
        // handled.
        Preference serverPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_configure_servers));
        if (serverPref != null) {
            serverPref.setOnPreferenceClickListener(
                    preference -> {
                        DebugServerPreferenceActivity.launch(DebugPreferenceActivity.this);
                        return true;
                    }
            );
        }

        Preference accessibilityPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_see_accessibility_services));
        if (accessibilityPref != null) {
            accessibilityPref.setOnPreferenceClickListener(
                    preference -> {
                        AccessibilityServicesActivity.launch(DebugPreferenceActivity.this);
                        return true;
                    }
            );
        }

        // Shows and edits the raw "mor_location" string, with an empty default. The change
        // listener writes the new value itself and updates the summary. Returning true also lets
        // the preference persist the same value, so both writes agree.
        final EditTextPreference morLocationPref = (EditTextPreference) findPreference("mor_location");
        if (morLocationPref != null) {
            final SharedPreferences sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(getApplicationContext());
            final String currentPropertyUrl = sharedPreferences.getString("mor_location", "");
            morLocationPref.setSummary(currentPropertyUrl);
            morLocationPref.setOnPreferenceChangeListener((preference, newValue) -> {
                final String newPropertyUrl = (String) newValue;
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("mor_location", newPropertyUrl);
                editor.apply();
                morLocationPref.setSummary(newPropertyUrl);
                return true;
            });
        }

        // Builds the analytics export for events whose category contains the suffix resource. The
        // JSON file is written now, during onCreate, so the export reflects events recorded before
        // the screen opened, not ones recorded later.
        final Preference zgaPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_zillow_group_analytics_zettingz));
        if (zgaPref != null) {
            setSendAnalyticsClickListener(zgaPref, getString(com.galvedex.android.analytics.R.string.zillow_group_analytics_category_suffix), "ZGAEvents.json");
        }

        // Snapshots the web-service cookies once, during onCreate. Each cookie is URL-decoded and
        // followed by a blank line, for example two cookies give "a=1...\n\nb=2...\n\n". Cookies
        // set after the screen opens are not shown until the activity is recreated. An empty list
        // gives a summary and no click action.
        Preference cookieViewingPreference = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_web_service_cookies));
        if (cookieViewingPreference != null) {
            List<Cookie> cookieList = zillowCookieManager.getZmCookies();
            if (!cookieList.isEmpty()) {
                final StringBuilder cookiesStringBuilder = new StringBuilder();
                for (Cookie cookie : cookieList) {
                    String decodedCookie = UrlUtil.urlDecode(cookie.toString());
                    cookiesStringBuilder.append(decodedCookie).append("\n\n");
                }
                cookieViewingPreference.setOnPreferenceClickListener(
                        preference -> {
                            Bundle args = new Bundle();
                            args.putInt(BUNDLE_KEY_COOKIES_TITLE_ID, com.galvedex.android.ui.R.string.pref_key_web_service_cookies);
                            args.putString(BUNDLE_KEY_COOKIES_LIST, cookiesStringBuilder.toString());
                            DebugPreferenceActivity.this.showDialog(DIALOG_ID_COOKIES, args);
                            return true;
                        }
                );
            } else {
                cookieViewingPreference.setSummary("No web-service cookies have been set yet.");
            }
        }

        // Unlike the web-service cookies, the WebView cookie text is rebuilt on every click. One
        // section is produced per distinct cookie domain, using the platform CookieManager string
        // for that domain.
        Preference hdpCookiesPreference = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_hdp_webview_cookies));
        if (hdpCookiesPreference != null) {
            hdpCookiesPreference.setOnPreferenceClickListener(
                    preference -> {
                        CookieManager cookieManager = CookieManager.getInstance();
                        List<Cookie> cookieList = zillowCookieManager.getWebCookies();
                        List<String> cookieDomainList = new ArrayList<>();
                        StringBuilder cookiesStringBuilder = new StringBuilder();
                        for (Cookie cookie : cookieList) {
                            String domain = cookie.domain();
                            // Skips domains already handled, so cookies for domains a, a and b
                            // produce two sections. The domain is added to the list even when
                            // already present, which does not change the contains check.
                            if (!cookieDomainList.contains(domain)) {
                                String cookieMapString = cookieManager.getCookie(domain);
                                // getCookie returns null when the WebView holds nothing for that
                                // domain, and such domains are left out. The replace turns "k1=v1;
                                // k2=v2" into "k1=v1;\n\n k2=v2", so each pair gets its own
                                // paragraph before URL-decoding.
                                if (cookieMapString != null) {
                                    cookieMapString = cookieMapString.replace(";", ";\n\n");
                                    cookiesStringBuilder.append("Domain = ").append(domain).append("\n=======================\n");
                                    cookiesStringBuilder.append(UrlUtil.urlDecode(cookieMapString)).append("\n\n");
                                }
                            }
                            cookieDomainList.add(domain);
                        }
                        // The title resource differs from the web-service cookie dialog, but both
                        // share DIALOG_ID_COOKIES. onPrepareDialog therefore rewrites the title,
                        // text and email button each time the dialog is shown.
                        Bundle args = new Bundle();
                        args.putInt(BUNDLE_KEY_COOKIES_TITLE_ID, com.galvedex.android.ui.R.string.pref_key_hdp_webview_cookies);
                        args.putString(BUNDLE_KEY_COOKIES_LIST, cookiesStringBuilder.toString());
                        DebugPreferenceActivity.this.showDialog(DIALOG_ID_COOKIES, args);
                        return true;
                    }
            );
        }

        Preference abBucketPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_configure_ab_buckets));
        if (abBucketPref != null) {
            abBucketPref.setOnPreferenceClickListener(
                    preference -> {
                        // Builds the bucket URL from the stored secure host domain, falling back
                        // to the default resource. Request code 1000 must match the case in
                        // onActivityResult, which resyncs cookies when that web view returns.
                        String url = ZillowUrlUtil.getMyBucketsUrl(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, getString(R.string.default_secure_host_domain)));
                        WebViewActivity.launchForResult(DebugPreferenceActivity.this, url, 1000);
                        return true;
                    }
            );
        }

        Preference fakeSearchNotificationPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_fake_saved_search_notification));
        if (fakeSearchNotificationPref != null) {
            fakeSearchNotificationPref.setOnPreferenceClickListener(
                    preference -> {
                        // The checks run in order: a first home in the update manager, then a
                        // logged-in user, then a non-empty first saved search ID. Each failure
                        // shows its own toast and nothing is sent.
                        if (homeUpdateManagerInterface.getFirstHome() != null) {
                            final int zpid = homeUpdateManagerInterface.getFirstHome().getZpid();
                            if (LoginManager.getInstance().isUserLoggedIn()) {
                                if (!StringUtil.isEmpty(saveSearchManagerInterface.getFirstSavedSearchId())) {
                                    // The fake notification is generated on a new plain Thread,
                                    // off the UI thread. The runnable reads getFirstHome and
                                    // getFirstSavedSearchId again when it runs, rather than using
                                    // the values checked above.
                                    Runnable runnable = () -> {
                                        if (notificationManager != null) {
                                            notificationManager.generateFakeSavedSearchInstantNotification(DebugPreferenceActivity.this, zpid, saveSearchManagerInterface.getFirstSavedSearchId(), homeUpdateManagerInterface.getFirstHome().getImageLink(false), null);
                                        }
                                    };
                                    Thread thread = new Thread(runnable);
                                    thread.start();
                                } else {
                                    Toast.makeText(DebugPreferenceActivity.this, "You need to have at least one saved search in order to send a mock saved search notification", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(DebugPreferenceActivity.this, "You need to be logged in to send a mock saved search notification", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(DebugPreferenceActivity.this, "You need to have at least one home in your home update manager that we can grab a zpid and an image from", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    }
            );
        }

        Preference fakeSavedHomeNotificationPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_fake_saved_home_notification));
        if (fakeSavedHomeNotificationPref != null) {
            fakeSavedHomeNotificationPref.setOnPreferenceClickListener(
                    preference -> {
                        if (LoginManager.getInstance().isUserLoggedIn()) {
                            // Precondition: the first favorite ID must be a HomeMapItemId, or the
                            // cast throws ClassCastException. Only the zpid comes from the saved
                            // home; the image comes from the update manager's first home.
                            MappableItemID[] savedHomeIds = favoriteHomeManagerInterface.getFavoriteIds();
                            if (savedHomeIds != null && savedHomeIds.length > 0) {
                                final int zpid = ((HomeMapItemId) savedHomeIds[0]).getZpid();
                                Runnable runnable = () -> {
                                    if (notificationManager != null) {
                                        // If the update manager has no first home when the thread
                                        // runs, no notification is sent and no toast is shown.
                                        if (homeUpdateManagerInterface.getFirstHome() != null) {
                                            notificationManager.generateFakeSavedHomeNotification(DebugPreferenceActivity.this, zpid, saveSearchManagerInterface.getFirstSavedSearchId(), homeUpdateManagerInterface.getFirstHome().getImageLink(false), null);
                                        }
                                    }
                                };
                                Thread thread = new Thread(runnable);
                                thread.start();
                            } else {
                                Toast.makeText(DebugPreferenceActivity.this, "You need to have at least one saved home in order to send a mock saved home notification", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(DebugPreferenceActivity.this, "You need to be logged in to send a mock saved search notification", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    }
            );
        }

        Preference fakeHomeRecNotificationPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_fake_home_rec_notification));
        if (fakeHomeRecNotificationPref != null) {
            fakeHomeRecNotificationPref.setOnPreferenceClickListener(
                    preference -> {
                        // getFirstHome is read once here and captured, so the thread uses the same
                        // HomeInfo that passed the null check.
                        final HomeInfo homeInfo = homeUpdateManagerInterface.getFirstHome();
                        if (homeInfo != null) {
                            final int zpid = homeInfo.getZpid();
                            Runnable runnable = () -> {
                                // Builds a home-details deep link from the zpid, for example zpid
                                // 12345 gives a link ending in "homedetails/12345_zpid".
                                String sampleUrl = "zillow://homedetails/" + zpid + "_zpid";
                                if (notificationManager != null) {
                                    notificationManager.generateFakeNotification(sampleUrl, zpid, homeInfo.getImageLink(false), "Fake Home Rec", "This is a test of home recs notification");
                                }
                            };
                            Thread thread = new Thread(runnable);
                            thread.start();
                        } else {
                            Toast.makeText(DebugPreferenceActivity.this, "You need to have at least home in order to send a mock home rec notification", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    }
            );
        }

        Preference forceGcPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_force_gc));
        if (forceGcPref != null) {
            forceGcPref.setOnPreferenceClickListener(
                    preference -> {
                        // System.gc is only a request, so the runtime may or may not collect right
                        // away.
                        System.gc();
                        return true;
                    }
            );
        }

        Preference onboardingPreference = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_onboarding));
        if (onboardingPreference != null) {
            onboardingPreference.setOnPreferenceClickListener(
                    preference -> {
                        // Resets app state through appStateReset and closes. The false argument is
                        // passed as is.
                        appStateReset.resetStateAndClose(false);
                        return true;
                    }
            );
        }

        // Both checkboxes are cast and used without null checks, so the XML must define both keys.
        // The two click listeners keep one rule: force-always-on implies enabled.
        final CheckBoxPreference enableAdsPreference = (CheckBoxPreference) findPreference(getString(com.galvedex.android.ui.R.string.pref_key_enable_ads));
        final CheckBoxPreference forceAdsPreference = (CheckBoxPreference) findPreference(getString(com.galvedex.android.ui.R.string.pref_key_force_ads_always_on));

        enableAdsPreference.setOnPreferenceClickListener(
                preference -> {
                    // A CheckBoxPreference toggles its value before its click listener runs, so
                    // isChecked already shows the new state. Unchecking "enable" therefore also
                    // clears "force".
                    if (!enableAdsPreference.isChecked()) {
                        forceAdsPreference.setChecked(false);
                    }
                    return true;
                }
        );

        final Preference debugAdsPreference = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_debug_ads));
        if (debugAdsPreference != null) {
            debugAdsPreference.setOnPreferenceClickListener(
                    preference -> {
                        // Passes this activity to the ad manager so it can open its own debug
                        // menu.
                        adManagerInterface.openDebugMenu(this);
                        return true;
                    }
            );
        }

        forceAdsPreference.setOnPreferenceClickListener(
                preference -> {
                    // Checking "force" turns "enable" on, which keeps the same rule from the other
                    // side.
                    if (forceAdsPreference.isChecked()) {
                        enableAdsPreference.setChecked(true);
                    }
                    return true;
                }
        );

        final ListPreference staticMapPreference = (ListPreference) findPreference(getString(com.galvedex.android.ui.R.string.pref_key_static_map_provider));
        // Summary is the stored provider string, or null when nothing is stored. Later changes are
        // shown through onSharedPreferenceChanged.
        staticMapPreference.setSummary(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_static_map_provider, null));

        final ListPreference analyticsProviderPref = (ListPreference) findPreference(getString(com.galvedex.android.ui.R.string.pref_key_zg_analytics_write_key));
        analyticsProviderPref.setSummary(analyticsProviderPref.getEntry());

        // The two choices are built at runtime from the API key manager, so each entry label
        // embeds its key, for example "Production = <main id>". Entry values and labels share
        // index order: 0 is production and 1 is test.
        final ListPreference facebookAppApiPref = (ListPreference) findPreference(getString(com.galvedex.android.ui.R.string.pref_key_facebook_app_id));
        final String mainFacebookApiId = apiKeyManager.getKey(ApiKeyManager.ApiId.FACEBOOK_APP_ID);
        final String testFacebookApiId = apiKeyManager.getKey(ApiKeyManager.ApiId.FACEBOOK_TEST_APP_ID);
        final CharSequence[] entries = new CharSequence[]{"Production = " + mainFacebookApiId, "Test = " + testFacebookApiId};
        final CharSequence[] entryValues = new CharSequence[]{mainFacebookApiId, testFacebookApiId};
        facebookAppApiPref.setEntries(entries);
        facebookAppApiPref.setEntryValues(entryValues);

        // With no stored value, production is selected and also set as the default, so the summary
        // below has an entry to show.
        if (facebookAppApiPref.getValue() == null) {
            facebookAppApiPref.setValue(mainFacebookApiId);
            facebookAppApiPref.setDefaultValue(mainFacebookApiId);
        }
        facebookAppApiPref.setSummary(facebookAppApiPref.getEntry());
        // A change switches the SDK application ID at once and then signs the user out. Returning
        // true persists the new ID, and onSharedPreferenceChanged then refreshes the summary.
        facebookAppApiPref.setOnPreferenceChangeListener((preference, newValue) -> {
            final String newFacebookAppApiId = (String) newValue;
            ZLog.debug("Set facebook app api: " + newFacebookAppApiId);
            FacebookSdk.setApplicationId(newFacebookAppApiId);

            LoginManager.getInstance().signOut();

            return true;
        });

        // Impersonation controls stay only for admin users. For everyone else both preferences are
        // removed from the screen.
        if (LoginManager.getInstance().isAdminUser()) {
            final EditTextPreference startImpersonationTextField = (EditTextPreference)
                    findPreference("start_user_impersonation");
            if (startImpersonationTextField != null) {
                final SharedPreferences sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(getApplicationContext());
                final String userToImpersonate = sharedPreferences.getString("start_user_impersonation", "");
                startImpersonationTextField.setSummary(userToImpersonate);
                // The summary changes only when the asynchronous impersonation result is
                // Result.Success. The listener returns true right away, so the typed user name is
                // persisted whatever the result.
                startImpersonationTextField.setOnPreferenceChangeListener((preference, newValue) -> {
                    final String newImpersonatedUser = (String) newValue;
                    impersonationManager.startImpersonateUser(newImpersonatedUser, this, result -> {
                        if (result instanceof Result.Success) {
                            startImpersonationTextField.setSummary(newImpersonatedUser);
                        }
                        return Unit.INSTANCE;
                    });

                    return true;
                });
            }

            final Preference stopImpersonationTextLink = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_stop_user_impersonation));
            if (stopImpersonationTextLink != null) {
                stopImpersonationTextLink.setOnPreferenceClickListener(preference -> {
                    // Stopping clears the start field's summary on success. The start field may be
                    // null if the XML lacks it, hence the check.
                    impersonationManager.stopImpersonateUser(this, result -> {
                        if (result instanceof Result.Success) {
                            if (startImpersonationTextField != null) {
                                startImpersonationTextField.setSummary("");
                            }
                        }
                        return Unit.INSTANCE;
                    });
                    return true;
                });
            }
        } else {
            // These two lookups use literal keys, and removePreference is called on whatever they
            // return.
            final EditTextPreference startImpersonationTextField = (EditTextPreference) findPreference("start_user_impersonation");
            final Preference stopImpersonationTextLink = findPreference("stop_user_impersonation");
            final PreferenceGroup debugPreferenceScreen = getPreferenceScreen();
            debugPreferenceScreen.removePreference(startImpersonationTextField);
            debugPreferenceScreen.removePreference(stopImpersonationTextLink);
        }

        // Same pattern as the push ID: the channel ID arrives through a callback, and only a
        // non-null ID gets a click action that opens its dialog.
        final Preference uairshipChannelIdPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_urbanairship_channel_id_setting));
        if (uairshipChannelIdPref != null && notificationManager != null) {
            notificationsValueStore.retrieveUairshipChannelId(channelId -> {
                if (channelId != null) {
                    uairshipChannelIdPref.setOnPreferenceClickListener(
                            preference -> {
                                Bundle args = new Bundle();
                                args.putString(BUNDLE_KEY_UAIRSHIP_CHANNEL_ID, channelId);
                                DebugPreferenceActivity.this.showDialog(DIALOG_ID_UAIRSHIP_CHANNEL_ID, args);
                                return true;
                            }
                    );
                } else {
                    uairshipChannelIdPref.setSummary("The Channel Id has not been set.");
                }
                return Unit.INSTANCE;
            });
        }

        final Preference installReferrerPref = findPreference(getString(com.galvedex.android.mortgage.R.string.pref_key_installed_referrer_setting));
        if (installReferrerPref != null) {
            installReferrerPref.setOnPreferenceClickListener(preference -> {
                // Shows the stored install referrer in a toast. With nothing stored it shows an
                // empty toast.
                String referrerString = PreferenceUtil.getString(com.galvedex.android.ui.base.resources.R.string.pref_key_installed_referrer, "");
                Toast.makeText(this, referrerString, Toast.LENGTH_LONG).show();
                return true;
            });
        }

        // The summary is computed before the entries are replaced, so it uses the entry label from
        // the XML, formatted as "label = value". Index 0 of the string array labels Production and
        // index 1 labels Develop.
        final ListPreference newStaticRegionPref = (ListPreference) findPreference(getString(com.galvedex.android.webservices.legacy.pub.R.string.pref_key_new_static_region));
        if (newStaticRegionPref != null) {
            newStaticRegionPref.setSummary(String.format("%s = %s", newStaticRegionPref.getEntry(), newStaticRegionPref.getValue()));
            final String[] newStaticRegionOverrideUrls = getResources().getStringArray(com.galvedex.android.mortgage.R.array.zettingz_new_static_region_override_urls);
            final CharSequence[] entriesStaticRegion = new CharSequence[]{"Production = " + newStaticRegionOverrideUrls[0], "Develop = " + newStaticRegionOverrideUrls[1]};
            newStaticRegionPref.setEntries(entriesStaticRegion);
            // Java array covariance lets the String array serve as CharSequence entry values
            // without copying. Entry values therefore follow the resource array's length and
            // order.
            final CharSequence[] newStaticRegionOverrideUrlsCharSequence = newStaticRegionOverrideUrls;
            newStaticRegionPref.setEntryValues(newStaticRegionOverrideUrlsCharSequence);
        }

        // Same scheme as the static region preference, using the maps combo URL array: the summary
        // is taken from the XML entries first, and then the two labeled entries replace them.
        final ListPreference mapsComboPref = (ListPreference) findPreference(getString(com.galvedex.android.webservices.legacy.common.R.string.pref_key_maps_combo));
        if (mapsComboPref != null) {
            mapsComboPref.setSummary(mapsComboPref.getEntry() + " = " + mapsComboPref.getValue());
            final String[] mapsComboOverrideUrls = getResources().getStringArray(com.galvedex.android.mortgage.R.array.zettingz_maps_combo_urls);
            final CharSequence[] entriesMapsCombo = new CharSequence[]{"Production = " + mapsComboOverrideUrls[0], "Develop = " + mapsComboOverrideUrls[1]};
            mapsComboPref.setEntries(entriesMapsCombo);
            final CharSequence[] mapsComboOverrideUrlsCharSequence = mapsComboOverrideUrls;
            mapsComboPref.setEntryValues(mapsComboOverrideUrlsCharSequence);
        }

        final CheckBoxPreference uairshipProductionModePref = (CheckBoxPreference) findPreference(getString(com.galvedex.android.ui.R.string.pref_key_urbanairship_production_mode));
        // The fallback is false, or the notification manager's current production-mode flag when
        // the manager exists. A stored preference value always takes precedence over either.
        boolean defaultUairshipProductionModeValue = false;
        if (notificationManager != null) {
            defaultUairshipProductionModeValue = notificationManager.isProductionModeEnabled();
        }
        uairshipProductionModePref.setChecked(PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_urbanairship_production_mode, defaultUairshipProductionModeValue));

        final Preference exportZettingzPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_export_zettingz));
        // Used without a null check, so the export key must be in the XML. The zettingz manager
        // receives this activity for the export.
        exportZettingzPref.setOnPreferenceClickListener(preference -> {
            zettingzManager.exportZettingz(DebugPreferenceActivity.this);
            return true;
        });

        final Preference enableApptentivePref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_enable_apptentive));
        // The checkbox has already toggled when this runs, so isChecked is the new state, and the
        // matching enable or disable call on the analytics interface follows it.
        enableApptentivePref.setOnPreferenceClickListener(preference -> {
            boolean isEnabled = ((CheckBoxPreference) preference).isChecked();

            if (isEnabled) {
                reuiAnalyticsInterface.enableApptentive();
            } else {
                reuiAnalyticsInterface.disableApptentive();
            }
            return true;
        });

        final Preference apptentiveSurveyKeyPref = findPreference(getString(com.galvedex.android.ui.base.resources.R.string.pref_apptentive_random_id));
        // Shows the stored survey key, or -1 when none is stored. Appending "" turns the int into
        // the summary text.
        apptentiveSurveyKeyPref.setSummary(PreferenceUtil.getInt(com.galvedex.android.ui.base.resources.R.string.pref_apptentive_random_id, -1) + "");
        apptentiveSurveyKeyPref.setOnPreferenceClickListener(preference -> {
            // Putting -1 will force a regeneration.
            PreferenceUtil.setInt(com.galvedex.android.ui.base.resources.R.string.pref_apptentive_random_id, -1);
            // The reset only changes the stored value. The toast tells the user a restart is
            // needed for a new key.
            Toast.makeText(this, "Apptentive Survey Key reset. Restart the app to regenerate", Toast.LENGTH_LONG).show();
            return true;
        });

        final Preference launchWebviewPref = findPreference(getString(com.galvedex.android.ui.R.string.pref_key_launch_webview));
        if (launchWebviewPref != null) {
            launchWebviewPref.setOnPreferenceClickListener(preference -> {
                // An empty Bundle is passed because the URL input dialog reads no arguments.
                DebugPreferenceActivity.this.showDialog(DIALOG_ID_INPUT_URL, new Bundle());
                return true;
            });
        }

        final Preference mockDataActivityPref = findPreference(getString(com.galvedex.android.ui.base.resources.R.string.pref_key_2020_mock_data_activity));
        if (mockDataActivityPref != null) {
            mockDataActivityPref.setOnPreferenceClickListener(preference -> {
                Debug2020DataPreferenceActivity.Companion.launch(this);
                return true;
            });
        }

        final CheckBoxPreference inAppUpdatePreference = (CheckBoxPreference) findPreference(getString(com.galvedex.android.ui.R.string.pref_key_in_app_update_test));
        // Writes the checkbox's already-toggled state through PreferenceUtil for the same key.
        // Both branches return true, so the click always counts as handled.
        inAppUpdatePreference.setOnPreferenceClickListener(preference -> {
            if (inAppUpdatePreference.isChecked()) {
                PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_in_app_update_test, true);

                return true;
            } else {
                PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_in_app_update_test, false);

                return true;
            }
        });

        final CheckBoxPreference showZpidOnCardPref = (CheckBoxPreference) findPreference(getString(com.galvedex.android.ui.base.resources.R.string.pref_key_show_zpid_on_card));
        // Same mirroring for showing zpids on cards: the new checked state is written through
        // PreferenceUtil under its resource key.
        showZpidOnCardPref.setOnPreferenceClickListener(preference -> {
            if (showZpidOnCardPref.isChecked()) {
                PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_show_zpid_on_card, true);

                return true;
            } else {
                PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_show_zpid_on_card, false);

                return true;
            }
        });

        // Chained directly onto findPreference, so this key must exist in the inflated XML or
        // onCreate throws NullPointerException.
        findPreference(getString(com.galvedex.android.webservices.legacy.pub.R.string.pref_key_show_debug_rules_button))
                .setOnPreferenceClickListener(clickedPref -> {
                    LdqDebuggingActivity.Companion.launch(this);
                    return true;
                });

        Preference clickstreamV2LogsPref = findPreference(getString(com.galvedex.android.mortgage.R.string.pref_key_clickstreamv2_view_logs));
        if (clickstreamV2LogsPref != null) {
            // Hands the launch of the analytics log screen to the injected launcher.
            clickstreamV2LogsPref.setOnPreferenceClickListener(clickedPref -> {
                debugAnalyticsLogScreenActivityLauncher.launch(this);
                return true;
            });
        }
    }

    @Override
    @SuppressWarnings("Restricted")
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1000, from the bucket web view, triggers a cookie sync from the web
        // domain to the other domain. Any other code is ignored.
        switch (requestCode) {
            case 1000:
                ZLog.verbose("Syncing cookies after webview a/b test activity completed");
                legacyCookieSyncronizer.syncCookiesFromWebDomainToZmDomain();
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("Restricted")
    protected void onStop() {
        // Each time the screen stops, logging and assertions are set back to whether the build is
        // debuggable.
        ZLog.verbose("onStop()");
        super.onStop();
        ZLog.setLogging(buildInfo.isDebuggable());
        ZAssert.setAssertions(buildInfo.isDebuggable());

        // The stored suppress flag is read with the resource manager's current value as its
        // default. When nothing is stored, the setter receives the value the manager already has.
        String key = getString(com.galvedex.android.ui.R.string.pref_key_suppress_resource_updates);
        SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(this);
        boolean suppressConfigUpdates = prefs.getBoolean(key, resourceManager.getSuppressConfigUpdates());
        resourceManager.setSuppressConfigUpdates(suppressConfigUpdates);
    }

    @Override
    @SuppressWarnings("Restricted")
    protected void onDestroy() {
        // super.onDestroy and the navigation unregistration run first. The restart check below
        // throws out of this method.
        ZLog.verbose("onDestroy()");
        super.onDestroy();
        unregisterNavigationManager();

        // if restart is enabled, for this activity, terminate the process
        SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(this);
        boolean requestRestart = prefs.getBoolean(getString(com.galvedex.android.ui.R.string.pref_key_restart), false);
        if (requestRestart) {
            // Throwing an AssertionError here ends the process whenever the restart preference is
            // true, so the next launch starts fresh.
            throw new AssertionError("Zillow Android App debug prefs force close!");
        }
    }

    @Override
    @SuppressWarnings("Restricted")
    protected void onResume() {
        // The listener is active only between onResume and onPause, so summaries are refreshed
        // only while the screen is in the foreground.
        super.onResume();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    @SuppressWarnings("Restricted")
    protected void onPause() {
        super.onPause();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Called by the framework the first time showDialog uses an ID. Every message case builds a
     * dialog whose email button sends the same text through an ACTION_SEND chooser with type
     * message/rfc822. The returned dialog is cached, so its text and listener keep the args from
     * that first call unless onPrepareDialog overwrites them.
     */
    @Override
    protected Dialog onCreateDialog(final int id, Bundle args) {
        final Dialog dialog;

        switch (id) {
            case DIALOG_ID_PUSH_REGISTRATION: {
                // Captured once: a later showDialog for this ID reuses the cached dialog, which
                // still holds this push ID.
                final String pushId = args.getString(BUNDLE_KEY_PUSH_ID);
                dialog = DialogUtil.createMessageDialog(this,
                        com.galvedex.android.ui.R.string.pref_key_push_registration_id,
                        com.galvedex.android.mortgage.R.string.debug_preferences_email_label,
                        com.galvedex.android.mortgage.R.string.debug_preferences_close_label,
                        (DialogUtil.DialogClickListener) (dialog1, which) -> {
                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Current push id");
                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, pushId);
                            emailIntent.setType("message/rfc822");
                            startActivity(emailIntent);
                        }, null, pushId
                );
                break;
            }
            case DIALOG_ID_UNIQUE_INSTALLATION_ID: {
                final String uniqueInstallationId = args.getString(BUNDLE_KEY_UNIQUE_INSTALLATION_ID);
                dialog = DialogUtil.createMessageDialog(this,
                        com.galvedex.android.ui.base.resources.R.string.pref_key_zillow_install_id,
                        com.galvedex.android.mortgage.R.string.debug_preferences_email_label,
                        com.galvedex.android.mortgage.R.string.debug_preferences_close_label,
                        (DialogUtil.DialogClickListener) (dialog1, which) -> {
                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Unique Installation Id");
                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, uniqueInstallationId);
                            emailIntent.setType("message/rfc822");
                            startActivity(emailIntent);
                        }, null, uniqueInstallationId
                );
                break;
            }
            case DIALOG_ID_COOKIES: {
                // These values are used only on first creation. Because both cookie preferences
                // share this ID, onPrepareDialog repeats the same setup on every show.
                final int titleId = args.getInt(BUNDLE_KEY_COOKIES_TITLE_ID);
                final String cookiesList = args.getString(BUNDLE_KEY_COOKIES_LIST);
                dialog = DialogUtil.createMessageDialog(this,
                        titleId,
                        com.galvedex.android.mortgage.R.string.debug_preferences_email_label,
                        com.galvedex.android.mortgage.R.string.debug_preferences_close_label,
                        (DialogUtil.DialogClickListener) (dialog1, which) -> {
                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(titleId));
                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, cookiesList);
                            emailIntent.setType("message/rfc822");
                            startActivity(emailIntent);
                        }, null, cookiesList
                );
                break;
            }
            case DIALOG_ID_FACEBOOK_AUTHORIZATION: {
                // This case reads no Bundle arguments and gets the app ID from the login manager's
                // client when the dialog is first built.
                final String facebookAppId = LoginManager.getInstance().getFacebookClient().getFacebookAppId(this);
                dialog = DialogUtil.createMessageDialog(this,
                        com.galvedex.android.ui.R.string.pref_key_facebook_app_id,
                        com.galvedex.android.mortgage.R.string.debug_preferences_email_label,
                        com.galvedex.android.mortgage.R.string.debug_preferences_close_label,
                        (DialogUtil.DialogClickListener) (dialog1, which) -> {
                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Facebook App Id");
                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, facebookAppId);
                            emailIntent.setType("message/rfc822");
                            startActivity(emailIntent);
                        }, null, facebookAppId
                );
                break;
            }
            case DIALOG_ID_UAIRSHIP_CHANNEL_ID: {
                final String uairshipChannelId = args.getString(BUNDLE_KEY_UAIRSHIP_CHANNEL_ID);
                dialog = DialogUtil.createMessageDialog(this,
                        com.galvedex.android.ui.R.string.pref_key_urbanairship_channel_id_setting,
                        com.galvedex.android.mortgage.R.string.debug_preferences_email_label,
                        com.galvedex.android.mortgage.R.string.debug_preferences_close_label,
                        (DialogUtil.DialogClickListener) (dialog1, which) -> {
                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Current Channel Id");
                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, uairshipChannelId);
                            emailIntent.setType("message/rfc822");
                            startActivity(emailIntent);
                        }, null, uairshipChannelId
                );
                break;
            }
            case DIALOG_ID_INPUT_URL: {
                // The entered text goes through String.valueOf, so a null input becomes the string
                // "null" before the web view is launched.
                DialogUtil.SingleInputDialogListener singleInputDialogListener = (idNumber, s) -> WebViewActivity.launch(this, String.valueOf(s));
                dialog = DialogUtil.createSingleInputDialog(this, getString(com.galvedex.android.mortgage.R.string.debug_preference_launch_webview_title),
                        getString(com.galvedex.android.mortgage.R.string.debug_preference_launch_webview_launch_button),
                        getString(com.galvedex.android.mortgage.R.string.debug_preference_launch_webview_cancel_button),
                        "", singleInputDialogListener, getString(com.galvedex.android.mortgage.R.string.debug_preference_launch_webview_hint_text), "", false);
                break;
            }
            default:
                // An unknown ID is logged and null is returned, so no dialog is shown.
                ZLog.error("Unrecognized dialog id=" + id);
                return null;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        // Runs before every show of a cached dialog, and only the cookies dialog is refreshed
        // here.
        super.onPrepareDialog(id, dialog, args);

        switch (id) {
            case DIALOG_ID_COOKIES:
                final int titleId = args.getInt(BUNDLE_KEY_COOKIES_TITLE_ID);
                final String cookiesList = args.getString(BUNDLE_KEY_COOKIES_LIST);
                // Casts to the androidx AlertDialog, so this assumes the message dialog from
                // DialogUtil is of that type, or the cast throws. Title, message and email button
                // are replaced so the cached dialog shows the current cookie set and emails that
                // same text.
                final AlertDialog alertDialog = (AlertDialog) dialog;
                alertDialog.setTitle(titleId);
                alertDialog.setMessage(cookiesList);
                alertDialog.setButton(Dialog.BUTTON_POSITIVE, getString(com.galvedex.android.mortgage.R.string.debug_preferences_email_label), (DialogInterface.OnClickListener) (dialog1, which) -> {
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(titleId));
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, cookiesList);
                    emailIntent.setType("message/rfc822");
                    startActivity(emailIntent);
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Looks up the changed key on this screen. Keys with no preference here, or of other
        // types, give no summary change.
        Preference pref = findPreference(key);
        // Tested first and the chain stops at the first match, so a preference matching several of
        // these types takes this branch and shows its entry label.
        if (pref instanceof EditableListPreference) {
            EditableListPreference etp = (EditableListPreference) pref;
            pref.setSummary(etp.getEntry());
        } else if (pref instanceof EditTextPreference) {
            EditTextPreference etp = (EditTextPreference) pref;
            // Text preferences show their raw text, and list preferences show the label of the
            // selected value, not the stored value.
            pref.setSummary(etp.getText());
        } else if (pref instanceof ListPreference) {
            ListPreference lp = (ListPreference) pref;
            pref.setSummary(lp.getEntry());
        }
    }

    /**
     * Collects the tracker's records, keeps only Event records whose category contains
     * categorySuffix, converts them to JSON, and writes that JSON to an app-private file,
     * replacing any earlier file of the same name. A write failure is only logged, and the click
     * listener is set regardless. The export then uses the JSON string captured here, so later
     * events are not included.
     */
    private void setSendAnalyticsClickListener(Preference pref, String categorySuffix, String fileName) {

        List<Record> recordList = analyticsRecorderTracker.produceRecord();
        // The raw List type carries the filtered records to convertRecordToJSON. Each filter casts
        // to Event only after the instanceof check, so other record types drop out before
        // getCategory is called.
        List eventList = recordList.stream().filter(record -> record instanceof Event).filter((event -> ((Event) event).getCategory().contains(categorySuffix))).collect(Collectors.toList());

        final String json = analyticsRecorderTracker.convertRecordToJSON(eventList);

        // write json to a file
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(getApplicationContext().openFileOutput(fileName, MODE_PRIVATE));
            outputStreamWriter.write(json);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }

        pref.setOnPreferenceClickListener(
                preference -> {
                    analyticsRecorderTracker.exportFile(getApplicationContext(), json, fileName);
                    return true;
                }
        );
    }

    private void registerNavigationManager() {
        // Passes null as the second argument, and unregisterNavigationManager removes the
        // registration.
        legacyNavigationController.registerNavigationCommandHandler(this, null);
    }

    private void unregisterNavigationManager() {
        legacyNavigationController.unregister();
    }
}
