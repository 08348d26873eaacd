/*
 * Exposes Java methods to the page in a WebView so its script can call into the app from the home
 * details screen. Every exposed method first records a telemetry event whose data names the
 * calling method, found by walking the stack, and the activity's class. Calls that need the UI,
 * such as opening the dialer, SMS or email apps, the login flow or a dialog, are posted to the
 * activity's UI thread, because the WebView calls these methods on a thread of its own. Phone and
 * email requests also report analytics, keyed by the home that HomeUpdateManager returns for the
 * given zpid.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.HashMap;

/**
 * Implements a set of javascript interface handlers for the home detail screen.  Add your new method to this class.
 * Using the @JavascriptInterface tag indicates that the method can be called from javascript.
 */
final public class BareBonesWebViewFragmentJavascriptInterface {
    /**
     * One event name is shared by all telemetry from this interface; the separate calls are told
     * apart only by the method entry in the event data.
     */
    private static final String HOMEDETAILS_JS_MINT_EVENT = "HomedetailsJavascriptApiCall";
    private static final String EXTRA_METHOD = "method";
    private static final String EXTRA_ACTIVITY = "activity_name";
    private FragmentActivity mActivity;
    private BareBonesWebViewFragment mBareBonesFragment;
    protected REUIAnalyticsInterface mAnalytics;

    /**
     * The activity is taken from the fragment once, so the fragment must already be attached when
     * this object is built, and later calls reuse that activity. Analytics is required because the
     * contact and tracking methods call it without null checks.
     */
    public BareBonesWebViewFragmentJavascriptInterface(BareBonesWebViewFragment bareBonesWebViewFragment, REUIAnalyticsInterface analytics) {
        mBareBonesFragment = bareBonesWebViewFragment;
        mActivity = bareBonesWebViewFragment.getActivity();
        mAnalytics = analytics;
        if (analytics == null) {
            throw new IllegalArgumentException("Analytics cannot be null for javascript interface");
        }
    }

    @JavascriptInterface
    public void displayPhotoViewer(int photoPosition) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void saveFavoriteHome(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void removeFavoriteHome(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void viewOnMap(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayHomeDetails(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayAboutZestimate() {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    @Deprecated
    public void callAgent(final String phone) {
        logApiCallEvent();
        ZLog.info("callAgent() - phone = " + phone);
        // Forwards with zpid -1, which the two-argument form treats as having no home, so the call
        // is tracked as an agent profile call. Both overloads log, so one call from the page
        // records two telemetry events, each named callAgent.
        callAgent(-1, phone);
    }

    @JavascriptInterface
    public void callAgent(int zpid, final String phone) {
        logApiCallEvent();
        ZLog.info("callAgent() - zpid=" + zpid + ", phone=" + phone);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactUtil.launchDialerActivity(mActivity, phone);
                // With -1 the call is tracked against the agent profile. Otherwise the home is
                // looked up, and if it is not found, a null map item is passed to each
                // MappableItemUtil helper. The rental flag comes from comparing that item's sale
                // status with RENTAL.
                if (zpid != -1) {
                    HomeInfo homeInfo = HomeUpdateManager.getInstance().getHome(zpid);
                    HomeMapItem homeMapItem = homeInfo != null ? HomeMapItem.getNewHomeMapItem(homeInfo) : null;
                    mAnalytics.trackPhoneCallEventOnHome(MappableItemUtil.getAnalyticsPageName(homeMapItem),
                            MappableItemUtil.getAnalyticsCustomDimensions(homeMapItem, true),
                            MappableItemUtil.getSaleStatus(homeMapItem) == SaleStatus.RENTAL);
                } else {
                    mAnalytics.trackPhoneCallAgentProfile(mActivity);
                }
            }
        });
    }

    @JavascriptInterface
    public void smsAgent(final String phone, final String message) {
        logApiCallEvent();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactUtil.launchSmsIntent(mActivity, phone, message);
            }
        });
    }

    @JavascriptInterface
    @Deprecated
    public void emailAgent(final String email) {
        logApiCallEvent();
        ZLog.info("emailAgent() - email = " + email);
        // Passes zpid -1 and a null subject. Unlike callAgent, the three-argument form has no -1
        // branch, so it still looks up home -1 and tracks a home email event.
        emailAgent(-1, email, null /*subject*/);
    }

    @JavascriptInterface
    public void emailAgent(final int zpid, final String email, final String subject) {
        logApiCallEvent();
        ZLog.info("emailAgent() - zpid=" + zpid + ", email=" + email + ", subject=" + subject);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactUtil.launchEmailActivity(mActivity, email, subject, -1);
                HomeInfo homeInfo = HomeUpdateManager.getInstance().getHome(zpid);
                HomeMapItem homeMapItem = homeInfo != null ? HomeMapItem.getNewHomeMapItem(homeInfo) : null;
                mAnalytics.trackEmailAgentEventOnHome(MappableItemUtil.getAnalyticsPageName(homeMapItem),
                        MappableItemUtil.getAnalyticsCustomDimensions(homeMapItem, true));
            }
        });
    }

    @JavascriptInterface
    public String getUserEmailAddress() {
        logApiCallEvent();
        String lastSignInEmail = ZillowBaseApplication.getInstance().getLastSignInEmail();
        String primaryEmail = ZillowBaseApplication.getInstance().getPrimaryEmailAddress();
        boolean userLoggedIn = LoginManager.getInstance().isUserLoggedIn();

        String emailAddressToUse;
        if (lastSignInEmail != null && userLoggedIn) {
            // User is logged in, so we have a valid last sign in email and return it
            emailAddressToUse = lastSignInEmail;
        } else {
            // User not logged so the last sign in email is probably out of date, return the primary sign in email
            emailAddressToUse = primaryEmail;
        }

        // The result is null whenever the primary address is null and the logged-in branch is not
        // taken.
        ZLog.info("Javascript UserEmailAddress=" + emailAddressToUse);
        return emailAddressToUse;
    }

    @JavascriptInterface
    public String getUserPhoneNumber() {
        logApiCallEvent();
        // The number is looked up twice, once for this log line and once for the result, and the
        // permission-checked getter runs each time.
        ZLog.info("Javascript UserPhoneNumber=" + ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mActivity));

        return ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mActivity);
    }

    @JavascriptInterface
    public void viewOnZillow(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void launchStreetView(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void launchAmenities(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void launchDirections(int zpid) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void contactModulePixelOffset(int offset) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }
    
    @JavascriptInterface
    @Deprecated
    public void trackWebviewEvent(String category, String action, String label) {
        logApiCallEvent();
        // Passes the page's category, action and label straight to analytics with a fixed value of
        // 0.
        mAnalytics.trackEvent(category, action, label, 0L);
    }
    
    @JavascriptInterface
    public void trackFiksuContactEvent(String category, String action, String label) {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayPaymentCalculatorActivity() {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public void displayRatesActivity() {
        logApiCallEvent();
        ZLog.info("Not Supported");
    }

    @JavascriptInterface
    public String getTotalMonthlyPayment() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyPrincipalAndInterest() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyTaxes() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyHomeownersInsurance() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMonthlyMortgageInsurance() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getMortgageChartData() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "";
    }

    @JavascriptInterface
    public String getLatitude() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "0.0";
    }

    @JavascriptInterface
    public String getLongitude() {
        logApiCallEvent();
        ZLog.info("Not Supported");
        return "0.0";
    }

    @JavascriptInterface
    public void setStreetViewAngle(boolean userAdjustedAngle, double newAngle) {
        logApiCallEvent();
        ZLog.info("setStreetViewAngle(" + userAdjustedAngle + ", " + newAngle + ") Not Supported");
    }

    @JavascriptInterface
    public void displayLoginActivity(boolean comeBackToApp, final String loginLocation) {
        logApiCallEvent();
        // Forwards with a null label, so this overload also records two telemetry events.
        displayLoginActivity(comeBackToApp, loginLocation, null);
    }

    @JavascriptInterface
    public void displayLoginActivity(boolean comeBackToApp, final String loginLocation, final String label) {
        logApiCallEvent();
        ZLog.info("displayLoginActivity() register=" + comeBackToApp + ", location=" + loginLocation + ", label=" + label);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The location string is turned into a RegistrationReason before the login state
                // is checked. The login screen is launched only when no user is logged in;
                // otherwise the request is just logged as an error.
                RegistrationReason regReason = RegistrationReason.getRegistrationReasonFromString(loginLocation);

                if (LoginManager.getInstance().isUserLoggedIn()) {
                    ZLog.error("User is already logged in!");
                } else {
                    LoginManager.getInstance().launchLogin(mActivity, regReason);
                }
            }
        });
    }

    @JavascriptInterface
    public void displayForeclosureDisclaimer() {
        logApiCallEvent();
        ZLog.info("displayForclosureDisclaimer()");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds a one-button message dialog: the title and positive label come from
                // string resources, the negative label is -1 and both listeners are null. The
                // message is resolved through the fragment, so the fragment must still be attached
                // when this runnable runs.
                DialogFragmentUtil.MessageDialogOptions options = new DialogFragmentUtil.MessageDialogOptions();
                options.setTitleId(R.string.foreclosure_disclaimer_dialog_title);
                options.setPositiveButtonLabelId(R.string.foreclosure_disclaimer_dialog_positive_button);
                options.setNegativeButtonLabelId(-1);
                options.setPositiveListener(null);
                options.setNegativeListener(null);
                options.setMessage(mBareBonesFragment.getString(R.string.foreclosure_disclaimer_dialog_message));

                DialogFragmentUtil.createDialog(options).show(mActivity.getSupportFragmentManager(), "dialog");
            }
        });
    }

    @JavascriptInterface
    public void addToCalendar(int zpid) {
        logApiCallEvent();

        ZLog.info("Not Supported");
    }

    /**
     * Index 5 skips the stack-capture frames and those of getMethodName, createCustomData and
     * logApiCallEvent, landing on the exposed method that called logApiCallEvent. This holds only
     * while these three stay a direct call chain; any extra wrapper in between shifts which name
     * is picked.
     */
    private String getMethodName() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        return stackTraceElements[5].getMethodName();
    }

    /**
     * The calling method's name goes under "method". The activity's class name goes under
     * "activity_name" only when an activity was captured, so the key is left out rather than
     * stored as null.
     */
    private HashMap<String, Object> createCustomData() {
        HashMap<String, Object> customData = new HashMap<>();
        customData.put(EXTRA_METHOD, getMethodName());

        if (mActivity != null) {
            customData.put(EXTRA_ACTIVITY, mActivity.getClass().getName());
        }

        return customData;
    }

    /**
     * Must be called directly from each exposed method, so that the fixed stack depth in
     * getMethodName names that method.
     */
    private void logApiCallEvent() {
        ZillowTelemetryUtil.logEvent(HOMEDETAILS_JS_MINT_EVENT, createCustomData(), true);
    }
}
