/*
 * Bridges JavaScript running in a WebView to native actions: analytics tracking, navigation, login
 * and consent flows, dialogs, clipboard copies and document downloads. Nearly every call goes
 * through the owning web-view fragment, the one piece of mutable state. A call reaches either the
 * fragment's activity or the fragment itself acting as a UniversalJavascriptHelper, and when the
 * fragment or activity is gone the call usually returns quietly or logs a warning. The constructor
 * pulls its collaborators from an injector once, while the login manager is fetched from the
 * injector on each use. Custom analytics variables arrive as URL-encoded JSON. They are parsed
 * into an index-keyed map, tagged with a web-view marker, merged with the fragment's sticky
 * variables and sent with the event. cleanup() clears the fragment reference so that later calls
 * stop acting on it.
 */
package com.galvedex.android.ui.base.javascript;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.auth.registration.IRegistrationReason;
import com.galvedex.android.auth.registration.RegistrationReason;
import com.galvedex.android.claim.home.domain.ClaimHomeUseCase;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.util.WebBrowserLauncher;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.di.ZillowWebHostInjector;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;
import com.galvedex.android.ui.UniversalJavascriptInterface;

public class UniversalJavascriptObject implements UniversalJavascriptInterface {

    /**
     * Callbacks the owning fragment supplies. The bridge forwards page requests to them and reads
     * the current home item and sticky custom variables from them while tracking events.
     */
    public interface UniversalJavascriptHelper
    {
        void cacheRenterProfileContactInfo(String name, String email, String message);
        void launchRenterProfile(String mode, String userStatus, String zuid, String email, String authToken);
        void displayHomeDetails(int zpid);
        void displayHomeDetails(int zpid, String address, String city);
        void displayAboutZestimate();
        HomeMapItem getHomeMapItem();
        Map<CustomVariable, String> getStickyCustomVars();
        void homeClaimed(int zpid);
    }

    /**
     * Optional capability of the owning fragment. It is checked with instanceof only in the
     * contact-event branch of trackUAWebviewEvent, and when it is absent that branch falls back to
     * claimHomeUseCase.
     */
    public interface UniversalJavascriptClaimHomeHelper {
        void implicitClaimHome(MappableItem item, ClaimedHomeData.ClaimedHomeSubType subType);
    }

    /**
     * The injected collaborators below are assigned once in the constructor and never reassigned
     * by this class.
     */
    ZillowCookieManager zillowCookieManager;
    public ClaimHomeUseCase claimHomeUseCase;
    public ActivityNavigatorUtil activityNavigatorUtil;
    BuildInfo buildInfo;
    LegacyCookieSyncronizer legacyCookieSynchronizer;
    /**
     * The only reference to the host. The assignment at the start of several methods compiles, so
     * ZillowWebViewFragment implements UniversalJavascriptHelper. cleanup() sets this to null, and
     * each method that checks it then does nothing or logs.
     */
    protected ZillowWebViewFragment mOwningFragment;
    protected ZillowAnalyticsInterface mAnalytics;
    /**
     * Capability names answered by supportsFeature. The set is static, is filled once in the
     * static block below and is matched by exact, case-sensitive string equality.
     */
    private static HashSet<String> sFeatureSet =  new HashSet<String>();
    static{
        sFeatureSet.add("OWNER_VIEW");
        sFeatureSet.add("WEB_VIEWS_FROM_BDP");
        sFeatureSet.add("RENTER_PROFILE");
        sFeatureSet.add("ZMA");
    }

    /**
     * Reads five collaborators from the injector built on App.application, so App.application must
     * already be set when a bridge object is constructed.
     */
    public UniversalJavascriptObject(ZillowWebViewFragment owningFragment, ZillowAnalyticsInterface analytics) {
        UniversalJavascriptObjectInjector injector = UniversalJavascriptObjectInjector.get(App.application);
        this.claimHomeUseCase = injector.getClaimHomeUseCase();
        this.activityNavigatorUtil = injector.getActivityNavigatorUtil();
        this.legacyCookieSynchronizer = injector.getLegacyCookieSynchronizer();
        this.zillowCookieManager = injector.getZillowCookieManager();
        this.buildInfo = injector.getBuildInfo();

        mOwningFragment = owningFragment;
        this.mAnalytics = analytics;
    }

    /**
     * Legacy entry point. It passes a null custom-variable string, so trackUAPageview gets a null
     * map, skips the marker step and sends the page view with a null map.
     */
    @JavascriptInterface
    @Deprecated
    public void trackPageview(String pageView) {
        trackUAPageview(pageView, null);
    }

    /**
     * Legacy entry point. The null custom-variable string becomes an empty map in
     * trackUAWebviewEvent, so these events still receive the marker and the sticky variables.
     */
    @JavascriptInterface
    @Deprecated
    public void trackWebviewEvent(String category, String action, String label, int value) {
        trackUAWebviewEvent(category, action, label, value, null);
    }

    /**
     * Sets the variable directly on the analytics object rather than through a per-event map, so
     * it is not tied to any single event.
     */
    @JavascriptInterface
    @Deprecated
    public void trackCustomVar(int index, String customVar) {
        mAnalytics.setCustomVariable(index, customVar);
    }

    // This differs from the older methods above, trackPageview and trackWebviewEvent, in that it
    // passes in custom variables directly
    // The custom vars are passed as a string that has been JSON serialized using JSON.stringify(),
    // and we need to deserialize it to pass it along to our analytics browser
    @JavascriptInterface
    public void trackUAPageview(String pageView, String jsonCustomVars) {
        // customVars is null when the string is empty or parses to an empty object.
        // addMetaDataForGA ignores a null map, so in that case the page view carries no marker.
        Map<Integer, String> customVars = convertJSONToHashMap(jsonCustomVars);
        addMetaDataForGA(customVars);
        mAnalytics.trackPageView(pageView, customVars);

        // Plain substring test. Any page path containing this segment anywhere sends the extra
        // event in addition to the page view tracked above.
        if (pageView.contains("editing/HomeFactsUpdated")) {
            mAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_EDITED_HOME_FACTS);
        }
    }

    @JavascriptInterface
    public void trackUAWebviewEvent(String category, String action, String label, int value, String jsonCustomVars){

        // Unlike trackUAPageview, a missing map is replaced with an empty one here, so the marker
        // and sticky variables are added to every event.
        Map<Integer, String> customVars = convertJSONToHashMap(jsonCustomVars);
        if (customVars == null) {
            customVars = new HashMap<Integer, String>();
        }
        addMetaDataForGA(customVars);

        // The block below needs the host. Without a fragment, no sticky variables are merged and
        // no contact-specific tracking or implicit claim happens, but the generic event at the end
        // is still sent.
        if (this.mOwningFragment != null) {
            UniversalJavascriptObject.UniversalJavascriptHelper helper = this.mOwningFragment;

            // Each sticky variable is keyed by CustomVariable and is stored under its numeric
            // index. Because this runs after addMetaDataForGA, a sticky value overwrites any
            // page-sent value at the same index, including the marker string if the indexes
            // coincide. For example, if the page sent index 5 = "a" and a sticky variable maps to
            // index 5 with "b", then "b" is sent.
            Map<CustomVariable, String> stickyCustomVars = helper.getStickyCustomVars();

            if (stickyCustomVars != null) {
                Iterator it = stickyCustomVars.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pairs = (Map.Entry)it.next();
                    customVars.put(((CustomVariable) pairs.getKey()).getGoogleIndex(), (String)pairs.getValue());
                }
            }

            // Contact tracking only runs when the fragment has a current home and the category is
            // exactly "contact". The home's sale status picks one of three groups of calls, and
            // within each group the action "email" or "call" picks the call; any other action
            // tracks nothing extra here.
            if (helper.getHomeMapItem() != null) {

                if (category.equals("contact")) {
                    HomeMapItem home = helper.getHomeMapItem();
                    SaleStatus saleStatus = home.getSaleStatus();
                    if (saleStatus.equals(SaleStatus.FOR_SALE)) {
                        // The value the page sent at index 83, possibly null, is passed along only
                        // for for-sale homes.
                        String hdpSigned = customVars.get(83);
                        if (action.equals("email")) {
                            mAnalytics.trackEmailSubmitForSaleHdp(this.mOwningFragment.getActivity(), home.getZipCode(), hdpSigned);
                        } else if (action.equals("call")) {
                            mAnalytics.trackPhoneCallForSaleHdp(this.mOwningFragment.getActivity(), home.getZipCode(), hdpSigned);
                        }
                    } else if (saleStatus.equals(SaleStatus.RENTAL)) {
                        if (action.equals("email")) {
                            mAnalytics.trackEmailSubmitForRentHdp(this.mOwningFragment.getActivity(), home.getZipCode());
                        } else if (action.equals("call")) {
                            mAnalytics.trackPhoneCallForRentHdp(this.mOwningFragment.getActivity(), home.getZipCode());
                        }
                    } else if (saleStatus.equals(SaleStatus.ZESTIMATE)) {
                        if (action.equals("email")) {
                            mAnalytics.trackEmailSubmitNotForSale(this.mOwningFragment.getActivity());
                        } else if (action.equals("call")) {
                            mAnalytics.trackPhoneCallNotForSale(this.mOwningFragment.getActivity());
                        }

                        // For a home with ZESTIMATE status, an email or call contact also records
                        // an implicit claim. It goes through the fragment when the build's app is
                        // REAL_ESTATE and the fragment implements the claim helper, and through
                        // claimHomeUseCase otherwise.
                        if (action.equals("email") || action.equals("call")) {
                            if (buildInfo.getApp() == com.galvedex.android.info.App.REAL_ESTATE && this.mOwningFragment instanceof UniversalJavascriptClaimHomeHelper) {
                                ((UniversalJavascriptClaimHomeHelper) this.mOwningFragment).implicitClaimHome(home, ClaimedHomeData.ClaimedHomeSubType.APP_AGENT);
                            } else {
                                claimHomeUseCase.addAppAgentImplicitClaim(home);
                            }
                        }
                    }
                }
            }
        }

        // The generic event is sent for every call, after any contact-specific tracking, with the
        // merged map.
        mAnalytics.trackEvent(category, action, label, value, customVars);

        // Only the first matching branch of this chain runs. For example, a "Claim Home" event
        // whose label contains "price this home" triggers only the claim branch. Category and
        // action comparisons are exact and case-sensitive, while label checks lowercase the label
        // first.
        if (category.equals("Contact-Agent") && action.equals("Form Submit") && label != null && label.toLowerCase().contains("profile")) {

            mAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_AGENT_PROFILE_CONTACT_EMAIL);

            // The branches that need an activity also require the fragment to be added, so a
            // detached fragment still gets the plain analytics event but not these calls.
            if (this.mOwningFragment != null && this.mOwningFragment.isAdded()) {
                mAnalytics.trackApptentiveEmailSubmitAgentFromProfile(this.mOwningFragment.getActivity());
            }
        } else if (category.equals("Claim Home")) {

            mAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_CLAIMED_HOME);

            if (this.mOwningFragment != null && this.mOwningFragment.isAdded()) {
                mAnalytics.trackClaimedNFSHome(this.mOwningFragment.getActivity());
            }

        } else if (category.equals("EditHomeFacts") ) {

            if (this.mOwningFragment != null && this.mOwningFragment.isAdded()) {
                mAnalytics.trackEditedHomeFacts(this.mOwningFragment.getActivity());
            }

        } else if (label != null && label.toLowerCase().contains("price this home")) {

            if (this.mOwningFragment != null && this.mOwningFragment.isAdded()) {
                mAnalytics.trackOpenedPricingTool(this.mOwningFragment.getActivity());
            }

        } else if (category.equals("Mortgages") &&
                action.equals("longform:completed") &&
                label != null && label.contains("\"contactType\":\"purchase\"")) {

            // The label is matched as a literal substring including the quotes. A label containing
            // "contactType":"purchase" with no space matches, but one with a space after the colon
            // does not.
            mAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_ZGMI_SUBMIT);
        }
    }

    /**
     * Adds "isMNWV": "1" to the JSON text stored at the legacy JSON index, creating that text when
     * absent. A null map is left untouched.
     */
    private void addMetaDataForGA(Map<Integer, String> customVars) {

        if (customVars != null) {
            final String KEY = "isMNWV";
            final String VALUE = "1";
            final int legacyJsonStringIndex = CustomVariable.LEGACY_KEYSTONE_JSON_STRING.getGoogleIndex();

            String legacyString = customVars.get(legacyJsonStringIndex);
            // A missing or empty entry becomes {"isMNWV": "1"}.
            if (legacyString == null || legacyString.isEmpty()) {
                legacyString = "{" + "\"" + KEY + "\": \"" + VALUE + "\"" + "}";
            }
            else {
                // An existing entry has its last character cut off and the pair appended before a
                // new closing brace. For example, {"a": "b"} becomes {"a": "b", "isMNWV": "1"}.
                // The stored text is assumed to end with its closing brace.
                legacyString = legacyString.substring(0, legacyString.length() - 1) + ", \"" + KEY + "\": \"" + VALUE + "\"}";
            }
            customVars.put(legacyJsonStringIndex, legacyString);
        }
    }

    /**
     * Forwards the id to the fragment's helper, or logs a warning when there is no owning
     * fragment.
     */
    @JavascriptInterface
    public void displayHomeDetails(int zpid)
    {
        UniversalJavascriptHelper helper = this.mOwningFragment;

        if (helper != null) {
            helper.displayHomeDetails(zpid);
        } else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }

    }

    /**
     * Overload reachable from script by calling the same name with three arguments. It forwards
     * the arguments in the order received.
     */
    @JavascriptInterface
    public void displayHomeDetails(int zpid, String city, String address)
    {
        UniversalJavascriptHelper helper = this.mOwningFragment;

        if (helper != null) {
            helper.displayHomeDetails(zpid, city, address);
        } else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * Does nothing unless both an activity and a conversation URL are present. The lambda runs
     * after the login manager finishes reauthentication and opens the conversation URL in a
     * WebViewActivity.
     */
    @JavascriptInterface
    public void reauthForRenterHub(String mode, String userStatus, String rentalConversationUrl) {
        ZLog.debug("reauthForRenterHub " + mode + " " + userStatus + " " + rentalConversationUrl);
        Fragment fragment = mOwningFragment;
        FragmentActivity activity = fragment != null ? mOwningFragment.getActivity() : null;
        if (activity != null && rentalConversationUrl != null) {
            LoginManagerInterface loginManagerInterface = Injector.<UniversalJavascriptObjectInjector>injector(App.application, UniversalJavascriptObjectInjector.class).getLoginManagerInterface();
            loginManagerInterface.launchReauthForAction(activity, RegistrationReason.CONTACTED_RENTALS, () -> WebViewActivity.launch(activity, rentalConversationUrl));
            // The current activity is finished right after the reauth flow is started, not when
            // that flow completes.
            activity.finish();
        }
    }

    /**
     * Queues a system download of a document on the web host and sends the web session cookies
     * with it. The fragment, its activity and context, and a non-empty URL are all required.
     */
    @JavascriptInterface
    public void downloadDocument(String url) {
        ZLog.debug("downloadDocument " + url);
        Fragment fragment = mOwningFragment;
        Activity activity = fragment != null ? mOwningFragment.getActivity() : null;
        Context context = fragment != null ? mOwningFragment.getContext() : null;
        if (activity != null && context != null && url != null && !url.isEmpty()) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String webHost = ZillowWebHostInjector.get().webHost().getUri();
            Uri webHostUri = Uri.parse(webHost);
            Uri docUri = Uri.parse(url);
            // A URL that is not already on the web host is treated as a path relative to it. For
            // example, "/docs/lease.pdf" becomes the web host URI string followed by
            // "/docs/lease.pdf".
            if (!isWebHostUri(docUri, webHostUri)) {
                docUri = Uri.parse(webHost + url);
            }
            // The second check rejects anything that still does not resolve to the web host, such
            // as an absolute URL on another host. Such a request is logged and dropped before any
            // cookies are attached.
            if (!isWebHostUri(docUri, webHostUri)) {
                ZLog.warn("downloadDocument ignored, document is not on the web host: " + url);
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(docUri);
            // Cookies are joined as "name=value" pairs separated by "; ", for example "a=1; b=2".
            // The header is omitted entirely when there are no cookies.
            StringBuilder cookieHeader = new StringBuilder();
            for(Cookie cookie: zillowCookieManager.getWebCookies()){
                if (cookieHeader.length() > 0) {
                    cookieHeader.append("; ");
                }
                cookieHeader.append(cookie.name()).append("=").append(cookie.value());
            }
            if (cookieHeader.length() > 0) {
                request.addRequestHeader("Cookie", cookieHeader.toString());
            }

            // The download may use Wi-Fi or mobile data but not roaming. A notification stays
            // visible after completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.setTitle(context.getString(R.string.lease_downloaded_file_name));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file goes to the public Downloads directory under the same localized string that
            // is used as the notification title.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, context.getString(R.string.lease_downloaded_file_name));

            downloadManager.enqueue(request);
        }
    }

    private static boolean isWebHostUri(Uri uri, Uri webHostUri) {
        String host = uri.getHost();
        String scheme = uri.getScheme();
        return host != null && host.equalsIgnoreCase(webHostUri.getHost())
                && scheme != null && scheme.equalsIgnoreCase(webHostUri.getScheme())
                && uri.getPort() == webHostUri.getPort();
    }

    /**
     * Requires an activity. A non-empty conversation id takes precedence over the contact id. With
     * a navigator the native messages screen opens; without one a WebViewActivity opens the
     * conversation URL built from the web host.
     */
    @JavascriptInterface
    public void seeMessages(String rentalConversationId, String rentalContactId) {
        ZLog.debug("seeMessages JS callback");
        ActivityNavigatorUtil navigator = activityNavigatorUtil ;
        Fragment fragment = mOwningFragment;
        Activity activity = fragment != null ? mOwningFragment.getActivity() : null;
        if (activity == null) {
            return;
        }
            if (rentalConversationId != null && !rentalConversationId.isEmpty()) {
                if (navigator != null) {
                    navigator.openMessages(mOwningFragment.getActivity(), rentalConversationId, null);
                } else {
                    WebViewActivity.launch(mOwningFragment.getActivity(), ZillowUrlUtil.getRentalConversationUrl(ZillowWebHostInjector.get().webHost().getUri(), rentalConversationId));
                }
            } else {
                if (navigator != null) {
                    navigator.openMessages(mOwningFragment.getActivity(), null, rentalContactId);
                } else {
                    WebViewActivity.launch(mOwningFragment.getActivity(), ZillowUrlUtil.getRentalConversationUrl(ZillowWebHostInjector.get().webHost().getUri(), rentalConversationId));
                }
            }

    }

    /**
     * A null or empty value is ignored. The same localized string serves as the clip label and as
     * the toast text confirming the copy.
     */
    @JavascriptInterface
    public void copyToClipboard(String value) {
        ZLog.debug("copyToClipboard JS callback");
        Fragment fragment = mOwningFragment;
        Activity activity = fragment != null ? mOwningFragment.getActivity() : null;
        Context context = fragment != null ? mOwningFragment.getContext() : null;
        if (activity == null) {
            return;
        }

        if (value != null && !value.isEmpty()) {
            ClipboardManager clipboard =
                    (ClipboardManager) mOwningFragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(context.getString(R.string.text_copied_label), value);
            clipboard.setPrimaryClip(clip);
            DialogUtil.displayToast(context, context.getString(R.string.text_copied_label));
        }
    }

    /**
     * Silently does nothing if there is no activity or the injected navigator is null.
     */
    @JavascriptInterface
    public void browseListings() {
        ZLog.debug("browseListings JS callback");
        ActivityNavigatorUtil navigator = activityNavigatorUtil;
        Fragment fragment = mOwningFragment;
        Activity activity = fragment != null ? mOwningFragment.getActivity() : null;
        if (activity == null || navigator == null) {
            return;
        }
        navigator.openSearchResults(mOwningFragment.getActivity());
    }

    /**
     * Requires both an activity and a navigator, and passes true as the second argument to the
     * navigator.
     */
    @JavascriptInterface
    public void openContactedRentals() {
        ZLog.debug("openContactedRentals JS callback");
        ActivityNavigatorUtil navigator = activityNavigatorUtil;
        Fragment fragment = mOwningFragment;
        Activity activity = fragment != null ? mOwningFragment.getActivity() : null;
        if (activity == null || navigator == null) {
            return;
        }
        navigator.openContactedRentals(mOwningFragment.getActivity(), true);
    }

    /**
     * Forwards to the fragment's helper, or logs a warning when there is no owning fragment.
     */
    @JavascriptInterface
    public void displayAboutZestimate(){
        UniversalJavascriptHelper helper = this.mOwningFragment;

        if (helper != null) {
            helper.displayAboutZestimate();
        } else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    @JavascriptInterface
    public void launchVideoCapture(int videoLength)
    {
        // No-op
    }

    /**
     * The activity is captured here, but the login manager is fetched and the logged-in state is
     * checked inside the posted runnable, so the check reflects the state when the runnable runs
     * on the UI thread.
     */
    @JavascriptInterface
    public void launchLogin(boolean shouldHideWest, String loginLocation, String webLoginUrl)
    {
        Fragment fragment = mOwningFragment;
        FragmentActivity activity = fragment == null ? null : mOwningFragment.getActivity();

        if(activity != null)
        {
            final FragmentActivity activityFinal = activity;
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    LoginManagerInterface loginManager =
                            Injector.<UniversalJavascriptObjectInjector>injector(App.application,
                                                                                 UniversalJavascriptObjectInjector.class)
                                    .getLoginManagerInterface();

                    // The location string supplied by the page is mapped to a RegistrationReason,
                    // which is passed to the login screen.
                    RegistrationReason registrationReason =
                            RegistrationReason.getRegistrationReasonFromString(loginLocation);

                    if(loginManager.isUserLoggedIn())
                    {
                        ZLog.error("User is already logged in!");
                        return;
                    }

                    // webLoginUrl is not used here.
                    loginManager.launchLogin(activityFinal, registrationReason);
                }
            });
        }
        else
        {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * Called after the page signs the user in. On the UI thread it copies cookies from the web
     * domain to the other domain and remembers the email as the last sign-in email. Nothing
     * happens without an activity.
     */
    @JavascriptInterface
    public void userLoggedIn(String email, String password, String reason)
    {
        Fragment fragment = mOwningFragment;
        Activity activity = fragment == null ? null : mOwningFragment.getActivity();

        if(activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    RegistrationReason.getRegistrationReasonFromString(reason);
                    legacyCookieSynchronizer.syncCookiesFromWebDomainToZmDomain();
                    LoginManagerInterface loginManager =
                            Injector.<UniversalJavascriptObjectInjector>injector(App.application,
                                                                                 UniversalJavascriptObjectInjector.class).getLoginManagerInterface();
                    loginManager.setLastSignInEmail(email);
                }
            });
        }
        else
        {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * The dialog must be built and shown on the UI thread, so construction happens inside the
     * posted runnable rather than on the calling bridge thread.
     */
    @JavascriptInterface
    public void showModalAlert(String title, String message)
    {
        Fragment fragment = mOwningFragment;
        Activity activity = fragment == null ? null : mOwningFragment.getActivity();

        if(activity != null)
        {
            final Activity activityFinal = activity;
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    AlertDialog alertDialog = createDialog(activityFinal, title, message);
                    alertDialog.show();
                }
            });
        }
        else
        {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * Same as showModalAlert, except that the dialog is tagged with READ_PHONE_STATE so that
     * dismissing it starts the phone-number lookup.
     */
    @JavascriptInterface
    public void showModalAlertInvalidPhoneNumber(String title, String message)
    {
        Fragment fragment = mOwningFragment;
        Activity activity = fragment == null ? null : mOwningFragment.getActivity();

        if(activity != null)
        {
            final Activity activityFinal = activity;
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    AlertDialog alertDialog = createDialog(activityFinal, title, message, Manifest.permission.READ_PHONE_STATE);
                    alertDialog.show();
                }
            });
        }
        else
        {
            ZLog.warn("Unable to comply -- no activity available");
        }
    }

    /**
     * Plain dialog with no follow-up action on dismiss.
     */
    public AlertDialog createDialog(final Activity activity, String title, String message) {
        return createDialog(activity, title, message, null);
    }

    /**
     * The title is wrapped in bold tags, and both title and message are parsed as HTML, so markup
     * supplied by the page is rendered as formatted text.
     */
    public AlertDialog createDialog(final Activity activity, String title, String message, final String requestPermission)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Html.fromHtml("<b>" + title + "</b>"));
        builder.setMessage(Html.fromHtml(message));

        // Not cancelable, so the Dismiss button is the only way to close the dialog, which ensures
        // the phone-number step runs whenever the dialog was tagged for it.
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Dismiss",
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();

                        // If we got to this modal because the user did not enter a valid phone number, attempt to request
                        // the system to populate their phone number from the device.
                        if(Manifest.permission.READ_PHONE_STATE.equals(requestPermission))
                        {
                            // Reads the device phone number, or requests the permission, using the
                            // activity that created the dialog and passing 1.
                            ZillowTelephonyManager.getInstance()
                                    .getPhoneNumberOrRequestPermissionWithNoRational(activity, 1);
                        }
                    }
                });

        return builder.create();
    }

    /**
     * Passes the pixel offset unchanged to the fragment; nothing happens after cleanup().
     */
    @JavascriptInterface
    public void scrollTo(int yPixels)
    {
        if (this.mOwningFragment != null) {
            this.mOwningFragment.onScrollRequest(yPixels);
        }
    }

    /**
     * Forwards the claimed home's id to the fragment's helper, or logs a warning when there is no
     * owning fragment.
     */
    @JavascriptInterface
    public void homeClaimed(int zpid) {
        UniversalJavascriptHelper helper = this.mOwningFragment;
        if (helper != null) {
            helper.homeClaimed(zpid);
        } else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * Lets the page test a capability before calling into it. Matching is exact: "ZMA" returns
     * true, while "zma" or an unknown name returns false.
     */
    @JavascriptInterface
    public boolean supportsFeature(String feature) {
        return sFeatureSet.contains(feature);
    }

    /**
     * queueId appears only in the debug log and is not forwarded to the helper.
     */
    @JavascriptInterface
    public void launchRenterProfile(String mode, String userStatus, String zuid, String email, String authToken, String queueId) {

        // The auth token is logged as "<redacted>" when present and as "null" when absent; the
        // other values are logged as given.
        ZLog.debug("Launch renter profile: " + String.format("Mode: %s, User status: %s, Zuid: %s, Email: %s, Auth token: %s, Queue id: %s",
                mode, userStatus, zuid, email, authToken != null ? "<redacted>" : null, queueId));

        UniversalJavascriptHelper helper = this.mOwningFragment;
        if (helper != null) {
            helper.launchRenterProfile(mode, userStatus, zuid, email, authToken);
        } else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * Forwards the three strings to the helper in the order received.
     */
    @JavascriptInterface
    public void cacheRenterProfileContactInfo(String firstName, String lastName, String message)
    {
        UniversalJavascriptHelper helper = this.mOwningFragment;

        if (helper != null) {
            helper.cacheRenterProfileContactInfo(firstName, lastName, message);
        } else {
            ZLog.warn("Unable to perform this action, as the owning fragment does not implement UniversalJavascriptHelper");
        }
    }

    /**
     * Turns a URL-encoded JSON object with integer-string keys into a map from index to value. For
     * example, {"5":"abc","12":"x"} becomes 5→"abc" and 12→"x". Empty input and an empty object
     * both yield null rather than an empty map.
     */
    public Map<Integer, String> convertJSONToHashMap(String jsonHashMap) {

        if (StringUtil.isEmpty(jsonHashMap)) {
            return null;
        }

        String jsonHashMapDecoded = null;
        try {
            // URLDecoder also turns '+' into a space, so a literal plus sign in a value must be
            // sent as %2B to survive.
            jsonHashMapDecoded = URLDecoder.decode(jsonHashMap, "UTF-8");
        }
        catch (Exception ex) {
            ZLog.error(ex);
        }

        // Here, the result is from calling JSON.stringify(), which produces a serialized JSON object
        // We'll convert that result to a JSON object by instantiating a JSONObject here
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonHashMapDecoded);
        } catch (JSONException e) {
            ZLog.error("Error parsing the string produced by JSON.stringify() that represents the map of custom variables.");
        }

        Map<Integer, String> customVars = null;

        // A parse failure leaves jsonObject null, so an unparsable string also yields null.
        if (jsonObject != null && jsonObject.length() > 0) {
            customVars = new HashMap<Integer, String>();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = null;
                try {
                    value = jsonObject.getString(key);
                } catch (JSONException e) {
                    // Leave the value null
                }

                // Keys must be decimal integers. A non-numeric key makes Integer.parseInt throw
                // NumberFormatException, which is not caught in this method. A value that
                // getString cannot return is stored as null under its key.
                customVars.put(Integer.parseInt(key), value);
            }
        }

        return customVars;
    }

    /**
     * Hands the URL to WebBrowserLauncher.launchUrlInWebview with the fragment's context. Nothing
     * happens once the fragment or its context is gone.
     */
    @JavascriptInterface
    public void launchInFullBrowser(String url) {
        Fragment fragment = mOwningFragment;
        Context context = fragment == null ? null : mOwningFragment.getContext();
        if (context != null) {
            WebBrowserLauncher webBrowserLauncher = new WebBrowserLauncher();
            webBrowserLauncher.launchUrlInWebview(url, context);
        }
    }

    @JavascriptInterface
    public void close() {
        Fragment fragment = mOwningFragment;
        Activity activity = fragment == null ? null : mOwningFragment.getActivity();
        if (activity != null) {
            Activity _activity = activity;
            // A WebViewActivity is closed through its own close() method, while any other host
            // activity is simply finished. Both happen on the UI thread.
            activity.runOnUiThread(() -> {
                if (_activity instanceof WebViewActivity) {
                    ((WebViewActivity)_activity).close();
                } else {
                    _activity.finish();
                }
            });
        }
    }

    /**
     * Only records the result code when the host is a WebViewActivity. The activity stays open,
     * and its caller receives the code once the activity later finishes.
     */
    @JavascriptInterface
    public void formComplete() {
        Fragment fragment = mOwningFragment;
        Activity activity = fragment == null ? null : mOwningFragment.getActivity();
        if (activity != null) {
            Activity _activity = activity;
            activity.runOnUiThread(() -> {
                if (_activity instanceof WebViewActivity) {
                    ((WebViewActivity) _activity).setResult(WebViewActivity.RESULT_FORM_COMPLETED);
                }
            });
        }
    }

    @JavascriptInterface
    public void loginUser(String email, String reason, String redirectUrl) {
        LoginManagerInterface loginManagerInterface = Injector.<UniversalJavascriptObjectInjector>injector(App.application, UniversalJavascriptObjectInjector.class).getLoginManagerInterface();
        // A non-null reason string is wrapped in a BridgeRegistrationReason built from the same
        // string for both arguments; a null reason falls back to UNKNOWN.
        IRegistrationReason registrationReason = reason != null ? new BridgeRegistrationReason(reason, reason) : RegistrationReason.UNKNOWN;
        Fragment fragment = mOwningFragment;
        FragmentActivity activity = fragment != null ? mOwningFragment.getActivity() : null;
        if (activity != null) {
            // Both callbacks given to the sign-in flow do the same thing: reload the page or open
            // redirectUrl.
            loginManagerInterface.launchSignInWithEmail(activity, registrationReason, email, false, () -> loadOrReloadPage(redirectUrl), () -> loadOrReloadPage(redirectUrl));
        }
    }

    /**
     * Stores zuid on the login manager before starting the create-password flow, and only when an
     * activity exists.
     */
    @JavascriptInterface
    public void loginAndSetPasswordForFreepassUser(String email, String zuid, String emailToken, String password, String redirectUrl) {
        LoginManagerInterface loginManagerInterface = Injector.<UniversalJavascriptObjectInjector>injector(App.application, UniversalJavascriptObjectInjector.class).getLoginManagerInterface();
        Fragment fragment = mOwningFragment;
        FragmentActivity activity = fragment != null ? mOwningFragment.getActivity() : null;
        if (activity != null) {
            loginManagerInterface.setZuid(zuid);
            // The first callback only loads the page. The second first logs in with the email
            // token, using the fragment's current activity, and then loads the page.
            loginManagerInterface.launchCreatePasswordForFreepassUser(email, activity, password, RegistrationReason.CONTACT, () -> loadOrReloadPage(redirectUrl),  () -> {
                loginManagerInterface.loginWithEmailToken(emailToken, mOwningFragment.getActivity());
                loadOrReloadPage(redirectUrl);
            }, true);
        }
    }

    /**
     * includePasswordField selects which ZmaStatus is passed to the login manager. The method
     * string is matched exactly: "getConsent" opens the consent UI, "login" starts the login flow
     * unless a user is already logged in, and any other value is only logged.
     */
    @JavascriptInterface
    public void getConsentFromUser(String method, boolean includePasswordField, String reason) {
        LoginManagerInterface.ZmaStatus status 	= includePasswordField ? LoginManagerInterface.ZmaStatus.ZMA_WITH_PASSWORD : LoginManagerInterface.ZmaStatus.ZMA_WITHOUT_PASSWORD;
        final LoginManagerInterface loginManager = Injector.<UniversalJavascriptObjectInjector>injector(App.application, UniversalJavascriptObjectInjector.class).getLoginManagerInterface();
        if(method.equals("getConsent")) {
            ZLog.debug("Opening consent UI for ZMA Authorization" + mOwningFragment.getActivity().toString());
            loginManager.checkAndOpenConsentUi(status, mOwningFragment.getActivity(), reason);
        } else if(method.equals("login")) {
            if(loginManager.isUserLoggedIn()) {
                ZLog.error("User is already logged in!");
            } else {
                ZLog.debug("Opening Login Flow for ZMA Authentication");
                loginManager.launchLoginFlowForZma(mOwningFragment.getActivity(), status, reason);
            }
        } else {
            ZLog.error("Unknown getConsentFromUser mode parameter: " + method);
        }
    }

    /**
     * Requires an activity and a navigator, and passes the building id through unchanged.
     */
    @JavascriptInterface
    public void displayBuildingDetails(String buildingId) {
        ZLog.debug("displayBuildingDetails JS callback");
        ActivityNavigatorUtil navigator = activityNavigatorUtil;
        Fragment fragment = mOwningFragment;
        Activity activity = fragment != null ? mOwningFragment.getActivity() : null;
        if (activity == null || navigator == null) {
            return;
        }
        navigator.openBuildingDetails(mOwningFragment.getActivity(), buildingId);
    }

    /**
     * Shared by the login callbacks. An empty redirect reloads the fragment's current WebView if
     * it has one; otherwise the redirect URL opens in a new WebViewActivity.
     */
    private void loadOrReloadPage(String redirectUrl) {
        if (StringUtil.isEmpty(redirectUrl)) {
            WebView webView = mOwningFragment.getWebView();
            if (webView != null) {
                webView.reload();
            }
        } else if (mOwningFragment != null) {
            WebViewActivity.launch(mOwningFragment.getActivity(), redirectUrl);
        }
    }


    /**
     * Drops the owner reference. Afterwards, each method that checks for a null owner returns
     * early or logs a warning instead of acting.
     */
    public void cleanup(){
        mOwningFragment = null;
    }
}
