/*
 * Defines the application object for the mortgage app and supplies the identifiers, analytics
 * names and services its shared base application asks for. Construction registers the instance in
 * the base class's static field; getInstance reads it back and asserts that only one instance ever
 * exists. onCreate builds the mortgage state manager and then initializes the mortgage web service
 * client with settings from the base class. Other members add low-memory cleanup, per-activity
 * lifecycle helpers, a feedback email intent with package and device details, and empty
 * notification and settings hooks.
 */
package com.galvedex.android.mortgage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActionBarActivityLifecycleHelper;
import com.galvedex.android.activitylifecyclehelper.AppShutdownActivityLifecycleHelper;
import com.galvedex.android.activitylifecyclehelper.DialogActivityLifecycleHelper;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;
import com.galvedex.android.ui.MortgageStateManager;
import com.galvedex.android.ui.NavigationDrawerInterface;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.ZillowAnalyticsActivityLifecycleHelper;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MortgageApplication extends ZillowBaseApplication {
    @Override
    protected String getUserAgentApp() {
        return "ZMM";
    }

    @Override
    protected String getZwsid() {
        return "YOUR_ZWSID";
    }

    @Override
    public String getComscoreClientId() {
        return "YOUR_COMSCORE_CLIENT_ID";
    }

    @Override
    public String getComscoreAppName() {
        return "Example Home Loans";
    }

    public MortgageApplication()
    {
        // Runs before the static field is set, so a second construction fails the assertion
        // because getInstance would no longer return null.
        ZAssert.assertTrue(MortgageApplication.getInstance() == null, "Only one instance of ZMMApplication allowed!");

        ZillowBaseApplication.mZillowBaseApp = this;
        ZLog.info("MortgageApplication constructed.");
    }

    /**
     * Requires the constructor to have run already; the cast assumes the registered base instance
     * is this subclass.
     */
    public static MortgageApplication getInstance()
    {
        ZAssert.assertTrue(ZillowBaseApplication.mZillowBaseApp != null);
        return (MortgageApplication)ZillowBaseApplication.mZillowBaseApp;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ZLog.info("ZMMApplication onConfigurationChanged() newConfig = " + newConfig);
    }

    @Override
    public void onCreate() {
        // Calls the base onCreate before building the state manager and the web service client,
        // both of which use base-class services.
        super.onCreate();

        ZLog.info("MortgageApplication onCreate()");

        MortgageStateManager stateManager = new MortgageStateManager(this, ZillowWebServiceClient.getInstance().getGetRateSummaryApi());
        setMortgageStateManager(stateManager);

        // The arguments come from the overridable getters and inject methods, so subclasses change
        // the client's user agent, ID, debugging and interceptors by overriding those rather than
        // by editing this call.
        ZMMWebServiceClient.initialize(this,
                                    getUserAgentApp(),  /* App abbreviation only */
                                    ABTestManager.getInstance(this),
                                    SharedPreferencesWrapper.getDefaultSharedPreferences(this),
                                    getZwsid(),
                getDebugging(),
                                    ZillowBaseApplication.getInstance().shouldQueueForPX(),
                                    ZillowBaseApplication.getInstance().getIsPXEnabled(),
                                    injectNetworkInterceptors(),
                authNetworkErrorHandler(),
                injectInterceptors(),
                injectEventListenerFactory());
    }

    // Logs the asset tree below the given path, recursing into each entry.
    void displayFiles(AssetManager mgr, String path, int indentLevel) {
        Log.v ("ASSETS:", "enter displayFiles(" + path + ")");
        String list[];
        try {
            list = mgr.list(path);
            Log.v ("ASSETS:", "L"+indentLevel+": list:"+Arrays.asList(list));

            if (list != null) {
                for (int i=0; i<list.length; ++i)
                {
                    if (indentLevel>=1) {
                        displayFiles(mgr, path + "/" + list[i], indentLevel+1);
                    } else {
                        displayFiles(mgr, list[i], indentLevel+1);
                    }
                }
            }
        } catch (IOException e1) {
            Log.v ("ASSETS:", "List error: can't list" + path);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        ZLog.warn("MortgageApplication onLowMemory()");

        // Clears the image memory cache first so those bitmaps can be collected, then asks for
        // garbage collection and finalization.
        clearImageMemoryCache();

        System.gc();
        Runtime.getRuntime().runFinalization();
    }

    /**
     * Lists the two A/B trials this app asks the test manager to evaluate.
     */
    protected ABTestManager.ABTestTrial[] getRequestedABTrials() {
        return new ABTestManager.ABTestTrial[] { ABTestManager.ABTestTrial.AndroidTestTrial, ABTestManager.ABTestTrial.MobileMortgageLongForm };
    }

    public void clearCache() {
    }

    public void createNotification() {
        // Notification is not used in MortgageApplication.
    }

    public void cancelNotification() {
        // Cancel the notification is not used in MortgageApplication.
    }

    public void launchZettingz(Activity act) {
        // Not available in MortgageApplication.
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers(FragmentActivity activity) {
        ArrayList<ActivityLifecycleHelper> helpers = new ArrayList<>();
        helpers.add(new AppShutdownActivityLifecycleHelper(activity));
        helpers.add(new ActionBarActivityLifecycleHelper(activity));
        helpers.add(new ZillowAnalyticsActivityLifecycleHelper(activity));
        helpers.add(new DialogActivityLifecycleHelper(activity));
        return helpers;
    }

    /**
     * Returns null, so this app provides no navigation drawer manager.
     */
    public NavigationDrawerInterface getNavigationDrawerManager(ZillowBaseActivity activity, DrawerLayout drawerLayout, boolean animateDrawer) {
        return null;
    }

    /**
     * Example result: "\nPackage name = com.example\nVersion name = 2.1\n". If the package lookup
     * fails, only the package line is returned and the error is logged.
     */
    public String getCondensedApplicationInfo() {
        StringBuilder sbApplicationInfo = new StringBuilder();
        String packageName = getPackageName();

        PackageManager mgr = getPackageManager();
        try {
            sbApplicationInfo.append("\nPackage name = " + packageName + "\n");

            PackageInfo info = mgr.getPackageInfo(packageName, 0);
            sbApplicationInfo.append("Version name = " +info.versionName + "\n");
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }

        return sbApplicationInfo.toString();
    }

    public String getCondensedSystemInfo() {
        String systemInfo = "";

        systemInfo = "\n" + Build.FINGERPRINT;

        return systemInfo;
    }

    /**
     * The body is the feedback text followed by the package and version lines and then the device
     * build fingerprint. The message/rfc822 type limits the send targets to apps that handle
     * email.
     */
    @Override
    public Intent getFeedbackEmailIntent() {
        String email_address = getString(R.string.feedback_email_address);
        String subject = getString(R.string.feedback_email_subject);
        String body = getString(R.string.feedback_email_body);
        body += getCondensedApplicationInfo();
        body += getCondensedSystemInfo();

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {email_address});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        emailIntent.setType("message/rfc822");
        return emailIntent;
    }
}
