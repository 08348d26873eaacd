/*
 * Shows the splash screen while waiting for app configuration, then routes the launch. onCreate
 * locks the orientation to the current rotation and calls waitForAppConfig. That method proceeds
 * at once if config is loaded; otherwise it waits for applicationConfigUpdated or a 2000 ms
 * timeout, whichever comes first. launchApp then either handles an email-click link or runs
 * checkForOnboarding. checkForOnboarding chooses between login onboarding, a login re-prompt and
 * normal deep-link handling, and the splash then finishes.
 */
package com.galvedex.android.re.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.WindowManager;

import com.galvedex.android.analytics.GoldenPaths;
import com.galvedex.android.re.ui.externallinkparam.DeepLinkHandler;
import com.galvedex.android.re.ui.externallinkparam.EmailClickAction;
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters;
import com.galvedex.android.re.ui.onboarding.view.LoginOnboardingActivity;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashScreenActivity extends ZillowBaseActivity implements ZillowBaseApplication.ApplicationConfigListener {

    /**
     * Longest wait for app config before launching without it.
     */
    private int SPLASH_SCREEN_WAIT_TIME_MS = 2000;

    /**
     * Static, so onboarding or the re-prompt is shown at most once per process, even if the splash
     * is created again.
     */
    private static boolean sOnboardingShown = false;

    private Runnable mRunnable;
    private Handler mHandler;

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Starts the search-page load telemetry transaction first, so the splash time falls inside
        // it.
        ZGTelemetry.INSTANCE.transactionStart(GoldenPaths.GOLDEN_PATH_SEARCH_PAGE_LOAD.name());
        lockScreenOrientation();
        super.onCreate(bundle);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackOSLevelNotifications();
        waitForAppConfig();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void lockScreenOrientation() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_90:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case Surface.ROTATION_180:
                setRequestedOrientation(9);
                break;

            case Surface.ROTATION_270:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;

            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    private void waitForAppConfig() {
        // Registered before the loaded check, so a config update that arrives during the wait
        // calls applicationConfigUpdated.
        ZillowBaseApplication.getInstance().setAppConfigListener(SplashScreenActivity.this);
        Boolean isConfigLoaded = REUILibraryApplication.getInstance().isAppConfigLoaded();
        if (isConfigLoaded) {
            launchApp();
        } else {
            mHandler = new Handler();
            // Timeout path: launches even if config never arrives. launchApp removes this runnable
            // if the listener fires first.
            mRunnable = () -> launchApp();
            mHandler.postDelayed(mRunnable, SPLASH_SCREEN_WAIT_TIME_MS);
        }
    }

    @Override
    public void applicationConfigUpdated() {
        launchApp();
    }

    private void checkForOnboarding(REUILibraryApplication app) {
        // Onboarding counts as enabled for every treatment except CONTROL.
        boolean isOnboardingEnabled = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.ANDROID_ONBOARDING) != ABTestManager.ABTestTreatment.CONTROL;
        // First-run, logged-out launch with config loaded: shows login onboarding and stores the
        // launch time for the re-prompt check on later runs.
        if (app.isRealEstateApp() && !ZillowWebServiceClient.getInstance().isUserLoggedIn() && app.isAppConfigLoaded() && app.isFirstRun() && !sOnboardingShown && isOnboardingEnabled) {
            launchLogin(false);
            sOnboardingShown = true;
            SessionManager.Companion.getInstance().enableSessionUpdate(true);
            long currentLaunchTime = System.currentTimeMillis();
            PreferenceUtil.setLong(R.string.pref_key_zillow_last_launch_time, currentLaunchTime);
        } else
        if (app.isRealEstateApp() && !ZillowWebServiceClient.getInstance().isUserLoggedIn() && !app.isFirstRun() && !sOnboardingShown) {
            long currentTime = System.currentTimeMillis();
            Date lastLaunchTime = PreferenceUtil.getDate(R.string.pref_key_zillow_last_launch_time, new Date(currentTime));
            Date launchTime = new Date(currentTime);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            PreferenceUtil.setDate(R.string.pref_key_zillow_last_launch_time, launchTime);
            ZLog.debug("Last launch time: " + dateFormat.format(lastLaunchTime) + " Current Time: " + dateFormat.format(launchTime));
            boolean onboardingRepromptDone = PreferenceUtil.getBoolean(R.string.pref_key_zillow_onboarding_reprompt, false);
            int sessionCount = PreferenceUtil.getInt(R.string.pref_key_zillow_session_count, 0);
            // 2592000000 ms = 30 days
            if (currentTime - lastLaunchTime.getTime() < 2592000000L && (onboardingRepromptDone || sessionCount < 20)) {
                // Session updates are turned on only while the re-prompt has not yet happened;
                // both paths then handle the deep link.
                if (!onboardingRepromptDone) {
                    SessionManager.Companion.getInstance().enableSessionUpdate(true);
                    DeepLinkHandler deepLinkHandler = new DeepLinkHandler(app, getIntent());
                    deepLinkHandler.handle();
                } else {
                    DeepLinkHandler deepLinkHandler = new DeepLinkHandler(app, getIntent());
                    deepLinkHandler.handle();
                }
            } else {
                // Marks the re-prompt done, so later launches within 30 days skip it whatever the
                // session count.
                PreferenceUtil.setBoolean(R.string.pref_key_zillow_onboarding_reprompt, true);
                launchLogin(true);
                sOnboardingShown = true;
            }
        } else {
            // Logs an analytics event for first runs where config had still not loaded, which is
            // one way to reach this branch instead of onboarding.
            if (app.isRealEstateApp() && app.isFirstRun() && !app.isAppConfigLoaded()) {
                app.getREUIAnalytics().trackOnboardingControlSlowConnection();
            }
            DeepLinkHandler deepLinkHandler = new DeepLinkHandler(app, getIntent());
            deepLinkHandler.handle();
        }
    }

    private void launchLogin(boolean isReprompt) {
        LoginOnboardingActivity.Companion.launch(this, isReprompt);
    }

    private void launchApp() {

        REUILibraryApplication app = REUILibraryApplication.getInstance();
        // Unregisters the config listener and removes any pending timeout, so the other trigger
        // does not run launchApp again.
        app.setAppConfigListener(null);

        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
            mRunnable = null;
        }

        // Device info is sent only on runs after the first.
        if (!app.isFirstRun()) {
            app.mobileDeviceService().sendMobileDeviceInfo();
        }

        Intent invokedIntent = getIntent();
        // Email-click links go to EmailClickAction; only the other path calls finish here.
        if (ExternalLinkParameters.isClickMailLink(invokedIntent)) {
            new EmailClickAction(this).handle(invokedIntent);
        } else {
            checkForOnboarding(app);
            finish();
        }
    }
}
