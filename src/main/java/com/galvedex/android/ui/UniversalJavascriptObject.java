/*
 * Implements the page-script bridge by routing each call to analytics, to the owning
 * ZillowWebViewFragment, or to UI work on that fragment's activity. Calls arrive on the WebView's
 * bridge thread, so dialogs, login and finishing the activity are posted with runOnUiThread.
 * Page-specific actions are forwarded only when the fragment also implements
 * UniversalJavascriptHelper; otherwise they are logged and dropped. Tracking calls decode a
 * URL-encoded JSON string of custom variables into an index-to-value map, and event tracking
 * merges in the fragment's sticky variables before sending. The fragment reference is shared by
 * all methods and is set to null by cleanup().
 */
package com.galvedex.android.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.webkit.JavascriptInterface;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.permissions.ZillowTelephonyManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.ui.base.ZillowBaseApplication;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Javascript bridge for the universal BDP and search.
 */
public class UniversalJavascriptObject implements UniversalJavascriptInterface {

    /**
     * Names that supportsFeature reports as handled. The static block fills it once, and the shown
     * code only reads it afterwards.
     */
    final static private HashSet<String> sFeatureSet = new HashSet<String>();
    static {
        sFeatureSet.add("OWNER_VIEW");
        sFeatureSet.add("WEB_VIEWS_FROM_BDP");
        sFeatureSet.add("RENTER_PROFILE");
    }

    /**
     * Optional callbacks the owning fragment can implement. Each delegating bridge method checks
     * for this interface with instanceof, and logs a warning instead of acting when it is missing.
     */
    public static interface UniversalJavascriptHelper {
        public Map<CustomVariable, String> getStickyCustomVars();

        public void displayHomeDetails(int zpid);

        public void cacheRenterProfileContactInfo(String email, String zuid, String authToken);

        public void displayAboutZestimate();

        public void homeClaimed(int zpid);

        public void launchRenterProfile(String source, String cache, String zuid, String email, String authToken);
    }
	
    /**
     * Set in the constructor and nulled by cleanup(). Methods that need an activity test it for
     * null before calling getActivity().
     */
    protected ZillowWebViewFragment mOwningFragment;
    protected ZillowAnalyticsInterface mAnalytics;

    public UniversalJavascriptObject(ZillowWebViewFragment owningFragment, ZillowAnalyticsInterface analytics) {
        mOwningFragment = owningFragment;
        mAnalytics = analytics;
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void trackPageview(String url) {
        // A null customVariables string makes convertJSONToHashMap return null, so the page view
        // is sent with a null map.
        trackUAPageview(url, null);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void trackWebviewEvent(String category, String action, String opt_label, int opt_value) {
        // Passing null still sends sticky custom variables, because trackUAWebviewEvent replaces a
        // null map with an empty one before merging.
        trackUAWebviewEvent(category, action, opt_label, opt_value, null);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void trackCustomVar(int index, String value) {
        // Sets a variable by index directly on the analytics object, outside the per-call map used
        // by the UA methods.
        mAnalytics.setCustomVariable(index, value);
    }

    /** Universal Analytics version of the .trackPageview() call, with optional custom variables.
     */
    @Override
    @JavascriptInterface
    public void trackUAPageview(String url, String customVariables) {
        // Null, empty, undecodable or unparsable input gives a null map here.
        Map<Integer, String> customVariableMap = convertJSONToHashMap(customVariables);

        // Always send screenviews.
        mAnalytics.trackPageView(url, customVariableMap);
        
        // This is a substring match, so any page URL containing this path also records the
        // home-facts-edited event after the page view.
        if (url.contains("editing/HomeFactsUpdated")) {
            mAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_EDITED_HOME_FACTS);
    	}
    }

    /** Universal Analytics version of the .trackWebviewEvent() call, which also adds the sticky
     * custom variables of the owning fragment.
     */
    @Override
    @JavascriptInterface
    public void trackUAWebviewEvent(String category, String action, String opt_label, int opt_value, String customVariables) {
        Map<Integer, String> customVariableMap = convertJSONToHashMap(customVariables);

        // An empty map is needed so sticky variables can still be added when the page sent none.
        if (customVariableMap == null) {
            customVariableMap = new HashMap<Integer, String>();
        }
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            UniversalJavascriptHelper fragment = (UniversalJavascriptHelper) mOwningFragment;

            Map<CustomVariable, String> stickyVars = fragment.getStickyCustomVars();

            // convert stickyVars to a map of <Integer, String>
            if (stickyVars != null) {
                for (Map.Entry<CustomVariable, String> entry : stickyVars.entrySet()) {
                    // Keys become each variable's getGoogleIndex() value. Because these puts come
                    // after the page's values, a sticky variable wins on a shared index: page
                    // {"3":"a"} plus a sticky variable at index 3 with "b" sends 3 mapped to "b".
                    customVariableMap.put(entry.getKey().getGoogleIndex(), entry.getValue());
                }
            }
        }

        mAnalytics.trackEvent(category, action, opt_label, opt_value, customVariableMap);

        // The follow-up checks form an else-if chain, tested in this order, so at most one fires
        // per call. For example, a "Claim Home" event whose label contains "price this home" only
        // records the claim. Labels are lowercased first, so "Agent Profile" matches "profile".
        if(category.equals("Contact-Agent") && action.equals("Form Submit") &&
    		opt_label != null && opt_label.toLowerCase().contains("profile")) {
            // Agent-profile related specific inspection/tracking...
    	    mAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_AGENT_PROFILE_CONTACT_EMAIL);
    		// The event on the line above needs no activity, but this follow-up does.
    		// getActivity() is only meaningful while the fragment is added, so the follow-up is
    		// skipped when the fragment is detached.
    		if (mOwningFragment != null && mOwningFragment.isAdded()) {
                mAnalytics.trackApptentiveEmailSubmitAgentFromProfile(mOwningFragment.getActivity());
    		}
        }
    	else if(category.equals("Claim Home")) {
    	    mAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_CLAIMED_HOME);
    		if (mOwningFragment != null && mOwningFragment.isAdded()) {
                mAnalytics.trackClaimedNFSHome(mOwningFragment.getActivity());
    		}
        }
    	else if(category.equals("EditHomeFacts")) {
			if (mOwningFragment != null && mOwningFragment.isAdded()) {
			    mAnalytics.trackEditedHomeFacts(mOwningFragment.getActivity());
			}
        }
    	else if(opt_label != null && opt_label.toLowerCase().contains("price this home")) {
			if (mOwningFragment != null && mOwningFragment.isAdded()) {
				mAnalytics.trackOpenedPricingTool(mOwningFragment.getActivity());
			}
		}
        else if((category.equals("contact") && "rentalbuilding".equals(opt_label))
                && mOwningFragment != null && mOwningFragment.isAdded()) {
            // Reached only for category "contact" with label exactly "rentalbuilding" while the
            // fragment is attached. Action "email" counts as an email; any other action is counted
            // as a phone call.
            if(action.equals("email")) {
                mAnalytics.trackEmailSubmitForRentBdp(mOwningFragment.getActivity());
            }
            else {
                mAnalytics.trackPhoneCallForRentBdp(mOwningFragment.getActivity());
            }
        }
    }

    @Override
    @JavascriptInterface
    public void displayHomeDetails(int zpid) {
        // Unlike the dialog and login methods, this forwards on the thread that invoked the
        // bridge, without runOnUiThread.
        UniversalJavascriptHelper fragment;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            fragment = (UniversalJavascriptHelper) mOwningFragment;
        }
        else {
            fragment = null;
        }
        if (fragment != null) {
            fragment.displayHomeDetails(zpid);
        }
        else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    @Override
    @JavascriptInterface
    public void displayAboutZestimate() {
        UniversalJavascriptHelper fragment;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            fragment = (UniversalJavascriptHelper) mOwningFragment;
        }
        else {
            fragment = null;
        }
        if (fragment != null) {
            fragment.displayAboutZestimate();
        }
        else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    @Override
    @JavascriptInterface
    public void launchLogin(boolean shouldEnsureProLogin, final String loginLocation, final String extraData) {
        // The activity is read once here, on the bridge thread, and captured by the Runnable. A
        // detached fragment or a null reference yields null and only a warning.
        final FragmentActivity activity = (mOwningFragment == null ? null : mOwningFragment.getActivity());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Converted from the page's string on the UI thread, before checking whether
                    // login is needed.
                    RegistrationReason registrationReason = RegistrationReason.getRegistrationReasonFromString(loginLocation);

                    // An already signed-in user only gets an error log; no login screen opens.
                    if (LoginManager.getInstance().isUserLoggedIn()) {
                        ZLog.error("User is already logged in!");
                    }
                    else {
                        LoginManager.getInstance().launchLogin(activity, registrationReason);
                    }
                }
            });
        }
        else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    @Override
    @JavascriptInterface
    public void userLoggedIn(final String emailAddress, final String userName, final String loginLocation) {
        final Activity activity = (mOwningFragment == null ? null : mOwningFragment.getActivity());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RegistrationReason.getRegistrationReasonFromString(loginLocation);

                    // Cookies are synced from the WebView to the HTTP client first, then the email
                    // is stored as the last sign-in address.
                    ZillowBaseApplication.getInstance().syncCookiesFromWebViewToHttpClient();

                    LoginManager.getInstance().setLastSignInEmail(emailAddress);
                }
            });
        }
        else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    @Override
    @JavascriptInterface
    public void showModalAlert(final String title, final String text) {
        final Activity activity = (mOwningFragment == null ? null : mOwningFragment.getActivity());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dialogs must be built and shown on the UI thread, and bridge calls arrive on
                    // another thread, hence the post.
                    createDialog(activity, title, text).show();
                }
            });
        }
        else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    @Override
    @JavascriptInterface
    public void showModalAlertInvalidPhoneNumber(final String title, final String text) {
        final Activity activity = (mOwningFragment == null ? null : mOwningFragment.getActivity());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passing READ_PHONE_STATE makes the Dismiss button go on to ask for the phone
                    // number or that permission.
                    createDialog(activity, title, text, Manifest.permission.READ_PHONE_STATE).show();
                }
            });
        }
        else {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    public AlertDialog createDialog(final Activity activity, String title, String text) {
        // A null permission means Dismiss only closes the dialog.
        return  createDialog(activity, title, text, null);
    }

    public AlertDialog createDialog(final Activity activity, String title, String text, final String permission) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // Both strings are parsed as HTML, so markup sent by the page is rendered; the title is
        // also wrapped in bold tags.
        alertDialogBuilder.setTitle(Html.fromHtml("<b>" + title + "</b>"));
        alertDialogBuilder.setMessage(Html.fromHtml(text));
        // Not cancelable, so back or an outside tap does not close it. Pressing Dismiss is what
        // closes it, and that also runs its permission step.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Calling equals on the constant first means a null permission simply compares
                // false.
                if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                    ZillowTelephonyManager.getInstance().getPhoneNumberOrRequestPermissionWithNoRational(activity, 1);
                }
            }
        });
        return alertDialogBuilder.create();
    }

    @Override
    @JavascriptInterface
    public void scrollTo(int yPixelFromTop) {
        // After cleanup() the reference is null and the scroll request is dropped.
        if (mOwningFragment != null) {
            mOwningFragment.onScrollRequest(yPixelFromTop);
        }
    }

    @Override
    @JavascriptInterface
    public void homeClaimed(int zpid) {
        UniversalJavascriptHelper fragment;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            fragment = (UniversalJavascriptHelper) mOwningFragment;
        }
        else {
            fragment = null;
        }
        if (fragment != null) {
            fragment.homeClaimed(zpid);
        }
        else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    @Override
    @JavascriptInterface
    public boolean supportsFeature(String featureName) {
        // Exact, case-sensitive lookup. Null or any name other than the three added in the static
        // block returns false.
        return sFeatureSet.contains(featureName);
    }

    @Override
    @JavascriptInterface
    public void launchRenterProfile(String source, String cache, String zuid, String email, String authToken, String applicationContext) {
        // applicationContext is used only in this debug log, labelled Queue id. authToken is left
        // out of the message, and the helper receives the other five values.
        ZLog.debug("Launch renter profile: " + String.format("Mode: %s, User status: %s, Zuid: %s, Email: %s, Queue id: %s", source, cache, zuid, email, applicationContext));
        UniversalJavascriptHelper fragment;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            fragment = (UniversalJavascriptHelper) mOwningFragment;
        }
        else {
            fragment = null;
        }
        if (fragment != null) {
            fragment.launchRenterProfile(source, cache, zuid, email, authToken);
        }
        else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    @Override
    @JavascriptInterface
    public void cacheRenterProfileContactInfo(String email, String zuid, String authToken) {
        // Uses the same instanceof delegation as displayHomeDetails; nothing is stored in this
        // object.
        UniversalJavascriptHelper fragment;
        if (mOwningFragment instanceof UniversalJavascriptHelper) {
            fragment = (UniversalJavascriptHelper) mOwningFragment;
        }
        else {
            fragment = null;
        }
        if (fragment != null) {
            fragment.cacheRenterProfileContactInfo(email, zuid, authToken);
        }
        else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    @Override
    @JavascriptInterface
    public void launchVideoCapture(int zpid) {
        // stubbed for now
    }

    /**
     * Converts a URI encoded String generated by the JSON.stringify() Javascript function
     * into a Map<Integer, String>.
     * 
     * @param customVariablesJSON - A URI encoded String that is the result of JSON.stringify().
     * @return A map of custom variable index (an integer) to value (a String), if one can be created.  If customVariablesJSON == null,
     * if it is "", or if the parse fails, then null is returned.
     */
    private Map<Integer, String> convertJSONToHashMap(String customVariablesJSON) {

        // Stays null unless a non-empty JSON object parses, so callers must handle null. For
        // example, "%7B%223%22%3A%22buyer%22%7D" decodes to {"3":"buyer"} and returns {3="buyer"},
        // while "{}" returns null.
        Map<Integer, String> customVariableMap = null;

        if (!StringUtil.isEmpty(customVariablesJSON)) {

            String decodedCustomVariablesJSON = null;
            try {
                // The page's string is URI-encoded, so it is decoded before parsing; a decode
                // failure is only logged.
                decodedCustomVariablesJSON = URLDecoder.decode(customVariablesJSON, "UTF-8");
            }
            catch (Exception e) {
                ZLog.error(e);
            }

            JSONObject propertyMap = null;

            try {
                // A parse failure leaves propertyMap null, and the method then returns null.
                propertyMap = new JSONObject(decodedCustomVariablesJSON);
            }
            catch (JSONException e) {
                ZLog.error("Error parsing the string produced by JSON.stringify() that represents the map of custom variables.");
            }

            // The length check makes an empty object return null rather than an empty map.
            if (propertyMap != null && propertyMap.length() > 0) {
                customVariableMap = new HashMap<Integer, String>();

                Iterator<String> i = propertyMap.keys();
                while (i.hasNext()) {
                    String customVarKey = i.next();

                    String customVarValue = null;
                    
                    try {
                        customVarValue = propertyMap.getString(customVarKey);
                    } catch (JSONException e) { } // do nothing;
                    
                    // Keys must be decimal integer strings: parseInt turns "3" into index 3, while
                    // a key such as "a" throws NumberFormatException out of this method. A value
                    // that getString cannot read is stored as null.
                    customVariableMap.put(Integer.parseInt(customVarKey), customVarValue);
                }
            }
        }
        return customVariableMap;
    }
    
    @Override
    @JavascriptInterface
    public void launchInFullBrowser(String url) {
    	Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
        launchBrowser.setData(Uri.parse(url));
    	// FLAG_ACTIVITY_NEW_TASK starts the browser in its own task, separate from this app's back
    	// stack.
    	launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pinned to one browser package. If no activity in that package can handle the intent,
        // startActivity throws ActivityNotFoundException, which is caught below and logged only
        // when logging is on; no other browser is tried.
        launchBrowser.setPackage("com.android.chrome");

        try{
            mOwningFragment.getContext().startActivity(launchBrowser);
        }
        catch(ActivityNotFoundException e){
            if(ZLog.getLogging()){
                ZLog.warn(String.format("launchInFullBrowser(%s) FAILED: %s", url, e.toString()));
            }
        }
    }
    
    /**
     * Finishes the activity that is hosting the web view fragment
     */
    @Override
    @JavascriptInterface
    public void close() {
        // Unlike the other activity paths, a missing activity here is ignored without a warning.
        final Activity activity = (mOwningFragment == null ? null : mOwningFragment.getActivity());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }

    public void cleanup(){
        // Drops the fragment reference so the bridge no longer holds it; later calls see null.
        mOwningFragment = null;
    }
}
