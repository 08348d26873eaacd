/*
 * Hosts a web page in a web view with JavaScript and DOM storage turned on, and exposes this
 * fragment to page script under the name "homedetails". Link clicks go first to the base fragment.
 * Home-detail links are then handed to the host activity, and every other link loads in the same
 * web view. Page script calls back here to open home details, to record a claimed home (which
 * looks up the home and logs analytics by its sale status), or to open the renter profile screen,
 * sometimes only after a sign-in that onLoginEnd completes. Four login listeners are added in
 * onCreate and removed in onDestroy, and successful sign-in, sign-out or registration reloads the
 * page.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.renterresume.RenterProfileActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.UploadWebChromeClient;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.IntentFragmentArgumentUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as both the web view fragment and the helper that the page's JavaScript bridge calls into.
 */
public class BareBonesWebViewFragment extends ZillowWebViewFragment implements
        UniversalJavascriptObject.UniversalJavascriptHelper {

    /**
     * Argument key for the map of custom analytics variables; onCreate reads it back and
     * getStickyCustomVars returns it.
     */
    private static String INTENT_CUSTOM_DIMENSIONS = "com.galvedex.android.re.ui.homedetailsscreen.INTENT_CUSTOM_DIMENSIONS";

    /**
     * Host activity cast in onAttach and cleared in onDetach; the display methods fetch it again
     * from getActivity when it is null but the fragment is still added.
     */
    private HomeDetailsFragmentListener mHomeDetailsFragmentListener;
    /**
     * Kept in a field so onActivityResult can hand results back to the chrome client installed in
     * onCreateView.
     */
    private UploadWebChromeClient mUploadChromeClient;

    /**
     * Callbacks live in fields so that the same instances registered with LoginManager in onCreate
     * can be removed from it in onDestroy.
     */
    private BareBonesWebViewFragment.SignoutApiCallback mSignOutApiCallback;
    private BareBonesWebViewFragment.SigninApiCallback mSignInApicallback;
    private BareBonesWebViewFragment.RegisterUserCallback mRegisterUserCallback;
    private BareBonesWebViewFragment.RegisterUserExternalCallback mRegisterUserExternalCallback;

    /**
     * Pending renter profile launch, set only for returning users; onLoginEnd runs it once after a
     * successful sign-in and then clears it.
     */
    private Runnable mLaunchRenterProfileRunnable;

    /**
     * Stays null when the fragment has no arguments, and getStickyCustomVars then returns null.
     */
    private Map<CustomVariable, String> mCustomVariableStringMap;


    /**
     * Same as the three-argument factory with an empty map of custom variables.
     */
    public static BareBonesWebViewFragment createInstance(FragmentActivity activity, String url) {
        return createInstance(activity, url, new HashMap<CustomVariable, String>());
    }

    /**
     * Returns null when activity is null; otherwise it builds a view intent for url, hides the
     * title bar and turns the intent into fragment arguments.
     */
    public static BareBonesWebViewFragment createInstance(FragmentActivity activity, String url, HashMap<CustomVariable, String> customVariables) {
        if (activity == null) {
            return null;
        }
        Intent intent = new Intent(activity, ZillowWebViewFragment.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        intent.putExtra("com.galvedex.android.ui.SHOW_WEBVIEW_TITLE_BAR", false);
        // A null map is replaced with an empty one, so onCreate finds a map whenever arguments
        // exist.
        intent.putExtra(INTENT_CUSTOM_DIMENSIONS, (customVariables == null) ? new HashMap() : customVariables);
        BareBonesWebViewFragment fragment = new BareBonesWebViewFragment();
        fragment.setArguments(IntentFragmentArgumentUtil.intentToFragmentArguments(intent));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        mSignInApicallback = new BareBonesWebViewFragment.SigninApiCallback();
        mSignOutApiCallback = new BareBonesWebViewFragment.SignoutApiCallback();
        mRegisterUserCallback = new BareBonesWebViewFragment.RegisterUserCallback();
        mRegisterUserExternalCallback = new BareBonesWebViewFragment.RegisterUserExternalCallback();
        // Registered for the whole fragment lifetime, not only while a view exists; each of these
        // four must be removed in onDestroy or LoginManager keeps calling a destroyed fragment.
        LoginManager.getInstance().addSignInListener(mSignInApicallback);
        LoginManager.getInstance().addSignoutListener(mSignOutApiCallback);
        LoginManager.getInstance().addRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().addRegisterUserExternalListener(mRegisterUserExternalCallback);

        if (getArguments() != null) {
            // The map went into the arguments as a serializable HashMap, so it is cast back
            // without a type check.
            mCustomVariableStringMap = (Map<CustomVariable, String>) getArguments().getSerializable(INTENT_CUSTOM_DIMENSIONS);
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host does not implement the listener, this rethrows a ClassCastException
            // whose message names the activity.
            mHomeDetailsFragmentListener = (HomeDetailsFragmentListener) activity;
        } catch(ClassCastException e) {
            throw new ClassCastException(activity + " must implement HomeDetailsFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        // Dropped so the fragment holds no reference to an activity it has left.
        mHomeDetailsFragmentListener = null;
        super.onDetach();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        // The base class creates the web view here, so getWebView is only usable after this call.
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setDomStorageEnabled(true);
        getWebView().getSettings().setJavaScriptEnabled(true);
        // Page script reaches this fragment and the analytics object through the global name
        // "homedetails".
        getWebView().addJavascriptInterface(new BareBonesWebViewFragmentJavascriptInterface(this,
                REUILibraryApplication.getInstance().getREUIAnalytics()), "homedetails");
        // The client is stored in the field in the same expression. Console output goes to the
        // debug log, and returning true marks each message as handled.
        getWebView().setWebChromeClient(mUploadChromeClient = new UploadWebChromeClient(this) {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ZLog.debug(consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }
        });
        return ret;
    }

    @Override
    public void onDestroy() {
        LoginManager.getInstance().removeSigninListener(mSignInApicallback);
        LoginManager.getInstance().removeSignoutListener(mSignOutApiCallback);
        LoginManager.getInstance().removeRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().removeRegisterUserExternalListener(mRegisterUserExternalCallback);
        super.onDestroy();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any URL the base fragment handles is not examined further.
        if ( super.shouldOverrideUrlLoading(view, url) ) {
            return true;
        }

        // A home-detail link opens the native details screen for its zpid and is not loaded in the
        // web view.
        if ( isHomeDetailsUrl(url) ) {
            int zpid = getZpidFromUrl(url);
            displayHomeDetails(zpid);
            return true;
        }

        // Home-fact edits are only counted here; the URL still loads below.
        if (isHomeFactsUpdated(url)) {
            // track the home facts change
            REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeFactsChangeEvent();
        }

        ZLog.verbose("using existing webview to load \"" + url + "\"");
        // Loading the URL here and returning true keeps all remaining navigation inside this web
        // view instead of passing it to the system.
        getWebView().loadUrl(url);
        return true;
    }

    /**
     * Reloads only on success, so after a failed attempt the page stays as it was.
     */
    public void onSignInOutEnd(boolean success) {
        if (success) {
            getWebView().reload();
        }
    }

    @Override
    public void displayHomeDetails(int zpid, String streetAddress, String cityState) {
        // Do nothing
    }

    @Override
    public void displayHomeDetails(int zpid) {
        // If the listener was lost but the fragment is still added, it is fetched from the
        // activity again. If neither is true, the request is dropped.
        if (mHomeDetailsFragmentListener == null && isAdded()) {
            mHomeDetailsFragmentListener = (HomeDetailsFragmentListener) (getActivity());
            mHomeDetailsFragmentListener.onHdpDisplayHomeDetails(zpid);
        } else if (mHomeDetailsFragmentListener != null) {
            mHomeDetailsFragmentListener.onHdpDisplayHomeDetails(zpid);
        }
    }

    @Override
    public void displayAboutZestimate() {
        // Uses the same recovery of the listener as displayHomeDetails.
        if (mHomeDetailsFragmentListener == null && isAdded()) {
            mHomeDetailsFragmentListener = (HomeDetailsFragmentListener) (getActivity());
            mHomeDetailsFragmentListener.onHdpDisplayAboutZestimate();
        } else if (mHomeDetailsFragmentListener != null) {
            mHomeDetailsFragmentListener.onHdpDisplayAboutZestimate();
        }
    }

    @Override
    public void homeClaimed(final int zpid) {
        // Looks up the single claimed zpid, and the result drives the claim analytics in
        // onGetHomesEnd.
        final HomeLookupApi.HomeLookupApiInput input = new HomeLookupApi.HomeLookupApiInput(
                new Integer[] {zpid});

        // A feature flag chooses the V3 lookup, whose PropertyInfoContainer result is turned into
        // a HomeInfoContainer, so both paths end in onGetHomesEnd.
        if (FeatureUtil.isHomeLookupApiV3Enabled()) {
            HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
                @Override
                public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
                    onGetHomesStart();
                }

                @Override
                public void onApiCallEnd(
                        HomeLookupApi.HomeLookupApiInput input,
                        ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
                    // A null response skips the analytics entirely.
                    if (response != null) {
                        HomeInfoContainer homeInfoContainer = HomeInfoContainer.createFromPropertyInfoContainer(response.getResponse());
                        onGetHomesEnd(homeInfoContainer, input.getZpidList());
                    }
                }
            });
        } else {
            HomeLookupApiController.INSTANCE.callHomeLookup(input, new HomeLookupApi.IHomeLookupApiCallback() {
                @Override
                public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
                    onGetHomesStart();
                }

                @Override
                public void onApiCallEnd(
                        HomeLookupApi.HomeLookupApiInput input,
                        ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
                    if (response != null) {
                        onGetHomesEnd(response.getResponse(), input.getZpidList());
                    }
                }
            });
        }

        // The claim is recorded right away, without waiting for the lookup. If the user is not
        // signed in, the exception is logged and not rethrown.
        try {
            REUILibraryApplication.getInstance().getClaimHomeManager().addHomeClaimedFromApp(zpid);
        } catch (UserNotLoggedInException e) {
            ZLog.error(e);
        }
    }

    @Override
    public HomeMapItem getHomeMapItem() {
        // No map item backs this page.
        return null;
    }

    @Override
    public void launchRenterProfile(String preferredLaunchModeString,
                                    String preferredStatusString,
                                    String name,
                                    String email,
                                    final String authToken) {
        // Flags the base fragment for reload once the renter profile flow returns.
        setMarkedForReload(true);

        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null, so page script must pass exact constant names.
        final RenterProfileActivity.RenterProfileLaunchMode preferredLaunchMode =
                RenterProfileActivity.RenterProfileLaunchMode.valueOf(preferredLaunchModeString);
        final RenterProfileActivity.RenterProfileUserStatus preferredUserStatus =
                RenterProfileActivity.RenterProfileUserStatus.valueOf(preferredStatusString);

        // Returning users sign in first; the profile screen is built into a runnable and launched
        // only once onLoginEnd sees a successful sign-in.
        if (preferredUserStatus == RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER) {
            LoginManager.getInstance().launchSignInWithEmail(
                    getActivity(), RegistrationReason.RENTER_PROFILE, email, false);
            // Opened once the sign-in finishes successfully, see onLoginEnd
            mLaunchRenterProfileRunnable = new Runnable() {
                @Override
                public void run() {
                    startActivityForResult(RenterProfileActivity.getIntent(getActivity(),
                            RenterProfileActivity.LaunchLocation.CONTACT_FORM,
                            preferredLaunchMode,
                            preferredUserStatus,
                            authToken), 3001);
                }
            };
        } else {
            // New users have their cookies synced and their email remembered before launch; any
            // other status, except returning users, launches directly.
            if (preferredUserStatus == RenterProfileActivity.RenterProfileUserStatus.NEW_USER) {
                ZillowBaseApplication.getInstance().syncCookiesFromWebDomainToZmDomain();
                LoginManager.getInstance().setLastSignInEmail(email);
            }
            // Request code 3001 identifies this launch when its result comes back through
            // onActivityResult.
            startActivityForResult(RenterProfileActivity.getIntent(getActivity(),
                    RenterProfileActivity.LaunchLocation.CONTACT_FORM,
                    preferredLaunchMode,
                    preferredUserStatus,
                    authToken), 3001);
        }
    }

    @Override
    public void cacheRenterProfileContactInfo(String firstName, String lastName, String email) {
    }

    @Override
    public Map<CustomVariable, String> getStickyCustomVars() {
        // Returns the map read from the arguments, or null if there were none.
        return mCustomVariableStringMap;
    }

    private void onGetHomesStart() {
    }

    /**
     * Only the first zpid is checked. A for-sale home is tracked as a for-sale claim, a ZESTIMATE
     * or RECENTLY_SOLD home as a not-for-sale claim through the base analytics, and any home that
     * is found also tracks a general claim.
     */
    private void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] zpidList) {
        if (homeInfoContainer != null) {
            HomeInfo details = homeInfoContainer.getHome(zpidList[0]);

            if (details != null) {
                if (details.getSaleStatusForHDP() == SaleStatus.FOR_SALE) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimedFSHome(getActivity());
                } else if (details.getSaleStatusForHDP() == SaleStatus.ZESTIMATE || details.getSaleStatusForHDP() == SaleStatus.RECENTLY_SOLD) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackClaimedNFSHome(getActivity());
                }
                REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimedHome();
            }
        }
    }

    /**
     * Plain substring checks, so either path may appear anywhere in the URL, including its query.
     */
    private static boolean isHomeFactsUpdated(String url) {
        return url.contains("editing/HomeFactsUpdated") ||
                url.contains("postings/PostingConfirmationStreamlined");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class handles the result first; then the upload chrome client parses it, and an
        // IllegalAccessException from it is only logged.
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            mUploadChromeClient.parseActivityResult(requestCode, resultCode, intent);
        } catch (IllegalAccessException e) {
            ZLog.error(e);
        }
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        // Only a successful result with request 2009 runs the pending launch, which is cleared so
        // it cannot run twice. The early return skips the base handling for that one case.
        if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
            if (mLaunchRenterProfileRunnable != null) {
                mLaunchRenterProfileRunnable.run();
                mLaunchRenterProfileRunnable = null;
                return;
            }
        }
        // Every other login result goes to the base class, and any pending launch stays queued.
        super.onLoginEnd(resultCode, requestCode, activity);
    }

    /**
     * Email registration that ends with no error reloads the page so it reflects the signed-in
     * user.
     */
    private class RegisterUserCallback implements RegisterUserApi.IRegisterUserApiCallback {
        @Override
        public void onApiCallStart(RegisterUserApi.RegisterUserApiInput input) {
            // Do nothing
        }

        @Override
        public void onApiCallEnd(
                RegisterUserApi.RegisterUserApiInput input,
                ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            if (response != null && response.getError() == null) {
                // Reload webview
                getWebView().reload();
            }
        }
    }

    /**
     * Same as RegisterUserCallback, but for registration through an external sign-in provider.
     */
    private class RegisterUserExternalCallback implements RegisterUserApi.IExternalAuthRegisterUserApiCallback {
        @Override
        public void onApiCallStart(RegisterUserApi.ExternalAuthRegisterUserApiInput input) {
            // Do nothing
        }

        @Override
        public void onApiCallEnd(
                RegisterUserApi.ExternalAuthRegisterUserApiInput input,
                ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            if (response != null && response.getError() == null) {
                // Reload webview
                getWebView().reload();
            }
        }
    }

    /**
     * Sign-out success means the response carries no error.
     */
    private class SignoutApiCallback implements SignOutApi.ISignOutApiCallback {
        @Override
        public void onApiCallStart(Void input) {
            // Do nothing
        }

        @Override
        public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> response) {
            // The response is dereferenced without a null check.
            onSignInOutEnd(response.getError() == null);
        }
    }

    /**
     * Sign-in success means the response carries no error, and onSignInOutEnd then reloads the
     * page.
     */
    private class SigninApiCallback implements SignInApi.ISignInAPiCallback {
        @Override
        public void onApiCallStart(SignInApi.SignInApiInput input) {
            // Do nothing
        }

        @Override
        public void onApiCallEnd(SignInApi.SignInApiInput input, ApiResponse<UserInfo, SignInApiError> response) {
            onSignInOutEnd(response.getError() == null);
        }
    }
}
