/*
 * Builds and keeps current the app's side navigation drawer: it inflates a NavigationView,
 * restyles every menu title with the app font, and maps each tapped item to an activity launch, a
 * sign-in prompt or a toggle of the mortgage section. The menu's state depends on sign-in status,
 * the rentals-app flag, a saved preference and server data, so updateViews is rerun from onResume,
 * after login or logout, and from the sign-in and sign-out API callbacks. Listeners registered in
 * onCreate (login, sign-in, sign-out, claimed homes) are removed in onDestroy, and the other
 * callbacks feed saved-search counts, claimed-home counts, renter resume results and professional
 * user info back into badge ("gleam") views and item visibility. The checked item comes from the
 * DrawerMenuResourceId passed to createInstance.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.navigation.NavigationView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ProfessionalUserInfo;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.webservices.retrofit.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.mortgage.ui.MarketTrendsActivity;
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.RefinanceCalculatorActivity;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivityV2;
import com.galvedex.android.feature.notifications.ui.notification.NotificationSettingsActivity;
import com.galvedex.android.re.ui.recenthomes.RecentHomesActivity;
import com.galvedex.android.re.ui.recenthomes.RecentHomesMapActivity;
import com.galvedex.android.re.ui.renterresume.RenterProfileActivity;
import com.galvedex.android.re.ui.renterresume.RenterResumeListener;
import com.galvedex.android.re.ui.renterresume.RenterResumeManager;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivityV2;
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapActivityV2;
import com.galvedex.android.saved.search.impl.manager.SavedSearchManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.re.ui.settings.UserSettingsActivity;
import com.galvedex.android.re.ui.yourhomes.YourHomesActivity;
import com.galvedex.android.re.ui.yourhomes.YourHomesMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StatusBarUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.volley.ProDataVolleyRequest;

import java.util.List;
import java.util.Map;

/**
 * The navigation drawer fragment containing the primary navigation drawer menu.
 */
public class NavigationDrawerFragment extends Fragment implements SavedHomesManager.SavedHomesListener, RenterResumeListener, SavedSearchManager.SavedSearchListener, LoginManager.LoginListener, ProDataVolleyRequest.ProDataRetrievalListener {

    /**
     * Argument key for the DrawerMenuResourceId; prefixing it with the class's canonical name
     * keeps it from clashing with other keys in the same arguments Bundle.
     */
    private static final String BUNDLE_ARGUMENT_MENU_RESOURCE_ID = NavigationDrawerFragment.class.getCanonicalName() + ".menu.resource.id";

    /**
     * The drawer menu item to be shown as checked.
     */
    public enum DrawerMenuResourceId {
        /**
         * Each constant wraps one menu item id, so a host screen can say which drawer entry to
         * check without knowing R.id values; updateViews looks the id up and checks that item.
         */
        REAL_ESTATE_MAP(R.id.navigation_drawer_search_item),
        RECENT_HOMES(R.id.navigation_drawer_recent_homes_item),
        SAVED_HOMES(R.id.navigation_drawer_saved_homes_item),
        SAVED_SEARCHES(R.id.navigation_drawer_saved_searches_item),
        FIND_AN_AGENT(R.id.navigation_drawer_find_agent_item),
        YOUR_HOME(R.id.navigation_drawer_your_home_item),
        SETTINGS(R.id.navigation_drawer_setting_item),
        NAVIGATION_SETTINGS( R.id.navigation_drawer_notification_setting_item),
        MORTGAGE_PREAPPROVED(R.id.navigation_drawer_mortgage_preapprove_item),
        MORTGAGE_SHOP_RATES(R.id.navigation_drawer_mortgage_shoprate_item),
        MORTGAGE_MARKET_TRENDS(R.id.navigation_drawer_market_trends_item),
        MORTGAGE_PAYMENT_CALCULATOR(R.id.navigation_drawer_mortgage_payment_item),
        MORTGAGE_AFFORDABILITY_CALCULATOR(R.id.navigation_drawer_mortgage_affordability_item),
        MORTGAGE_REFINANCE_CALCULATOR(R.id.navigation_drawer_mortgage_refinance_item);

        /**
         * Menu item id to mark checked; set once by the constructor.
         */
        private int mMenuResourceId = 0;

        private DrawerMenuResourceId(int menuResourceId) {
            mMenuResourceId = menuResourceId;
        }

        public int getMenuResourceId() {
            return mMenuResourceId;
        }
    }

    /**
     * Read from the arguments in onCreate; updateViews dereferences it on every pass, so the
     * fragment expects to be made through createInstance with a non-null value.
     */
    private DrawerMenuResourceId mDrawerMenuResourceId;
    /**
     * Root view inflated in onCreateView; the header and padding updates use it.
     */
    private NavigationView mNavigationDrawerView;
    /**
     * The drawer's Menu, taken from mNavigationDrawerView; every findItem lookup in this class
     * goes through it, so it is only usable after onCreateView.
     */
    private Menu mNavigationDrawerContent;

    /**
     * Kept as fields so the same instances passed to LoginManager in onCreate can be removed again
     * in onDestroy.
     */
    private SigninApiCallback mSignInApicallback;
    private SignoutApiCallback mSignOutApiCallback;

    /**
     * Factory that stores the item to check in the fragment arguments, which the fragment
     * framework restores when it recreates the fragment, unlike a constructor parameter.
     */
    public static NavigationDrawerFragment createInstance(DrawerMenuResourceId drawerMenuResourceId) {
        NavigationDrawerFragment fragment = new NavigationDrawerFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_ARGUMENT_MENU_RESOURCE_ID, drawerMenuResourceId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Registers this fragment and the two API callbacks before super.onCreate; each registration
     * here is paired with a removal in onDestroy so the managers stop calling back after the
     * fragment is gone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LoginManager.getInstance().addListener(this);
        mSignInApicallback = new SigninApiCallback();
        mSignOutApiCallback = new SignoutApiCallback();
        LoginManager.getInstance().addSignInListener(mSignInApicallback);
        LoginManager.getInstance().addSignoutListener(mSignOutApiCallback);
        ClaimedHomesManager.getManager().addListener(this);

        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Leaves the field null when no arguments were set, which updateViews does not guard
            // against.
            mDrawerMenuResourceId = (DrawerMenuResourceId) args.getSerializable(BUNDLE_ARGUMENT_MENU_RESOURCE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied; the
        // fragment framework attaches the returned view.
        mNavigationDrawerView = (NavigationView) inflater.inflate(R.layout.navigation_drawer, null, false);
        mNavigationDrawerContent = mNavigationDrawerView.getMenu();

        // Every selection is handled by processNavBarItemClick and reported as consumed by
        // returning true.
        mNavigationDrawerView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                processNavBarItemClick(menuItem.getItemId());
                return true;
            }
        });

        //Set content font
        int size = mNavigationDrawerContent.size();
        // Walks top-level items and, for items that head a submenu, each child as well, so section
        // headers and nested entries all get the same font; deeper nesting is not visited.
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = mNavigationDrawerContent.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0 ) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }

            }
            applyFontToMenuItem(menuItem);
        }

        // Ordering matters: setupNavigationDrawer and its updateViews call use
        // mNavigationDrawerContent, which is only assigned above.
        setHasOptionsMenu(false);
        setupNavigationDrawer();
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            // Minimum height is the full screen height, so a short menu still fills the drawer.
            mNavigationDrawerView.setMinimumHeight(DisplayUtilities.getScreenHeight(parentActivity));
        }
        return mNavigationDrawerView;
    }

    /**
     * Replaces the title with a span carrying the FontPrimaryBodyLight style; the item must
     * already have a title. Any later setTitle with a plain string drops this styling, which is
     * why callers run this again after each retitle.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        mi.setTitle(CustomTypefaceSpan.getSpannableStringWithFont(mi.getTitle().toString(), R.style.FontPrimaryBodyLight));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not just creation, so a renter resume request that failed or never
        // ran is retried each time the drawer's host comes back to the foreground.
        updateRenterResumeVisibility();
        configureNotificationsMenuItem();
    }

    /**
     * Either starts a renter resume request with this fragment as listener, in which case the item
     * is shown later by onGetRenterResumeSuccess, or shows it right away when the app is the
     * rentals app or an earlier request already succeeded.
     */
    private void updateRenterResumeVisibility() {
        //if this is not the rentals app and the renter resume was not retrieved yet, make the renter resume call.
        if (!ZillowBaseApplication.getInstance().isRentalsApp() && !RenterResumeManager.getInstance().wasGetRenterResumeRequestSuccessful()) {
            // getRenterResume throws UserNotLoggedInException for signed-out users; the exception
            // is dropped, so signed-out users keep whatever visibility updateViews last set
            // (hidden outside the rentals app).
            try {
                RenterResumeManager.getInstance().getRenterResume(this);
            } catch (UserNotLoggedInException e) {
                //no need to handle
            }
        } else {
            //the app is rental app or
            //the renter resume request was successful, no need to make the request,
            //so, update the visibility immediately
            turnOnRenterProfile(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateViews runs here as well as from setupNavigationDrawer; this later pass is the one
        // where isVisible() can be true, so updateYourHomeNavItemDisplay actually takes effect.
        updateViews();
        // Triggers the saved-search fetch that fills in the gleam badges once the drawer is
        // showing.
        loadNotifications();
    }

    @Override
    public void onDestroy() {
        // Mirrors the registrations in onCreate; without these the singleton managers would keep
        // references to, and call into, a destroyed fragment.
        LoginManager.getInstance().removeListener(this);
        LoginManager.getInstance().removeSigninListener(mSignInApicallback);
        LoginManager.getInstance().removeSignoutListener(mSignOutApiCallback);
        ClaimedHomesManager.getManager().removeListener(this);
        super.onDestroy();
    }

    /**
     * One-time menu setup from onCreateView: hides rentals-specific items, restores the mortgage
     * section's expanded or collapsed state from the saved preference (collapsed by default), then
     * runs the first updateViews pass.
     */
    private void setupNavigationDrawer() {
        if (REUILibraryApplication.getInstance().isRentalsApp()) {
            mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item).setVisible(false);
        }
        boolean mortgageMenuState = PreferenceUtil.getBoolean(R.string.pref_key_mortgage_menu_state, false);
        showMortgageMenu(mortgageMenuState);
        updateViews();

        // The rentals app drops the whole mortgage heading and always shows the renter profile
        // item.
        if (ZillowBaseApplication.getInstance().isRentalsApp()) {
            mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_heading).setVisible(false);
            mNavigationDrawerContent.findItem(R.id.navigation_drawer_renter_profile).setVisible(true);
        }
    }

    /**
     * Refreshes everything that depends on sign-in state: header padding, header text and
     * clickability, saved-search title, gleams, renter profile item, agent item, your-home items
     * and the checked item. Safe to call repeatedly; each call recomputes from current manager
     * state.
     */
    private void updateViews() {
        FragmentActivity activity = getActivity();
        // Adds top padding for a translucent status bar only when the fragment is attached;
        // otherwise the padding is reset from the current values.
        if (isAdded() && StatusBarUtil.isTranslucentStatusBar(activity)) {
            StatusBarUtil.addPaddingForTranslucentStatusBar(activity, mNavigationDrawerView);
        } else {
            mNavigationDrawerView.setPadding(mNavigationDrawerView.getPaddingLeft(),
                    mNavigationDrawerView.getPaddingBottom(),
                    mNavigationDrawerView.getPaddingRight(),
                    mNavigationDrawerView.getPaddingBottom());
        }

        MenuItem savedSearchItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_saved_searches_item);
        // Signed-in branch: starts a pro data fetch, shows the last sign-in email in a header that
        // is disabled so tapping it does nothing, and picks the saved-searches title from the
        // cached list.
        if (LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().retrieveProData();
            updateSignInView(LoginManager.getInstance().getLastSignInEmail(), false);

            // With zero cached saved searches the item reads as the plain "saved searches" title;
            // with one or more it switches to the "manage saved searches" string.
            if(ZillowBaseApplication.getInstance().getSaveSearchManager().getCachedSavedSearchList().getSearchCount() == 0) {
                savedSearchItem.setTitle(getActivity().getResources().getString(R.string.navigation_drawer_saved_searches));
            } else {
                savedSearchItem.setTitle(getActivity().getResources().getString(R.string.navigation_drawer_manage_saved_searches));
            }
        } else {
            // Signed-out branch: refreshes the agent upsell from whatever professional info
            // LoginManager still holds, enables the header so a tap opens login, hides both gleams
            // and resets the saved-searches title.
            ProfessionalUserInfo professionalUserInfo = LoginManager.getInstance().getProfessionalUserInfo();
            updateProfessionalNavBarUpsell(professionalUserInfo);
            updateSignInView(getActivity().getResources().getString(R.string.navigation_drawer_sign_in), true);
            // Hide notification gleam when users are not signed in.
            TextView favoriteGleam = getFavoritesGleam();
            if (favoriteGleam != null) {
                favoriteGleam.setVisibility(View.GONE);
            }
            TextView saveSearchGleam = getSavedSearchesGleam();
            if (saveSearchGleam != null) {
                saveSearchGleam.setVisibility(View.GONE);
            }
            savedSearchItem.setTitle(getActivity().getResources().getString(R.string.navigation_drawer_saved_searches));
            //currently, we only show the renter profile if the user signed in.
            turnOnRenterProfile(false);
        }

        // Reapplied because both branches above replace the title with an unstyled string.
        applyFontToMenuItem(savedSearchItem);

        mNavigationDrawerContent.findItem(R.id.navigation_drawer_find_agent_item).setVisible(!REUILibraryApplication.getInstance().isRentalsApp());
        updateYourHomeNavItemDisplay();

        // findItem returns null when the id is not in this menu, in which case nothing is checked.
        MenuItem menuItem = mNavigationDrawerContent.findItem(mDrawerMenuResourceId.getMenuResourceId());
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
    }

    /**
     * Chooses between the plain "your home" item and its upsell variant with a gleam, and retitles
     * the plain one by claimed-home count. Called from updateViews and the claimed saved-homes
     * callbacks.
     */
    public void updateYourHomeNavItemDisplay() {
        // During onCreateView the fragment has no view yet, so isVisible() is false and the call
        // from setupNavigationDrawer returns here; onResume's pass does the real work.
        if (!isVisible()) {
            return;
        }
        if (REUILibraryApplication.getInstance().isRentalsApp()) {
            return;
        }
        if (mNavigationDrawerContent == null) {
            return;
        }
        MenuItem yourHomeNavItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item);
        MenuItem yourHomeUpsellNavItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item_with_gleam);
        if (yourHomeNavItem == null) {
            return;
        }

        // Stays 0 when the count lookup throws for a signed-out user, which sends signed-out users
        // down the upsell path below.
        int homeCountForUser = 0;
        try {
            homeCountForUser = ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
            if (homeCountForUser > 0) {
                // One home gives the singular title and two or more the plural; with zero the
                // title from the layout is kept.
                String yourHomesTitle = getString(homeCountForUser > 1 ? R.string.navigation_drawer_your_homes_plural: R.string.navigation_drawer_your_home_singular);
                yourHomeNavItem.setTitle(yourHomesTitle);
                applyFontToMenuItem(yourHomeNavItem);
            }
        } catch (UserNotLoggedInException e) {
            //no need to handle
        }
        // The upsell item replaces the plain one only while the user has no confirmed or verified
        // homes and has never tapped the upsell; tapping it sets the preference in
        // processNavBarItemClick, so from then on the plain item shows. Example: count 0 and
        // preference false shows the upsell with a badge of 1; count 2 shows the plain item titled
        // with the plural string.
        if ((homeCountForUser == 0) && !PreferenceUtil.getBoolean(R.string.pref_key_nav_drawer_claim_home_upsell_clicked, false)) {
            //As user do not claim any home in zillow, we will show the notification gleam aka upsell item
            TextView gleam = getYourHomeGleam();
            if (gleam != null) {
                updateNotificationGleam(1, gleam);
            }
            yourHomeUpsellNavItem.setVisible(true);
            yourHomeNavItem.setVisible(false);
        } else {
            yourHomeUpsellNavItem.setVisible(false);
            yourHomeNavItem.setVisible(true);
        }
    }

    /**
     * Routes a tapped item id to its screen and analytics event, then closes the drawer. Ids
     * matched by no branch only close the drawer; the mortgage more/less toggle is the one case
     * that returns early and leaves it open.
     */
    private void processNavBarItemClick(int itemId) {
        if (itemId == R.id.navigation_drawer_search_item) {
            Intent intent;
            // The V2 map activity or the older one is chosen by the application flag; both get the
            // same ACTION_VIEW intent and extras asking the map screen to close its drawer and
            // list fragment.
            if (REUILibraryApplication.getInstance().shouldUseNewTabStuff()) {
                intent = new Intent(getActivity(), RealEstateMapActivityV2.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", true);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseListFragment", true);
            } else {
                intent = new Intent(getActivity(), RealEstateMapActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", true);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseListFragment", true);
            }
            getActivity().startActivity(intent);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Search-Homes");
        } else if (itemId == R.id.navigation_drawer_mortgage_preapprove_item){
            MortgageWebViewUtil.launchGetPreApprovedWebView( getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Pre-Approval");

        } else if (itemId == R.id.navigation_drawer_mortgage_shoprate_item) {
            MortgageWebViewUtil.launchShopRatesWebView(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Shop Rates");

        } else if (itemId == R.id.navigation_drawer_mortgage_more_item || itemId == R.id.navigation_drawer_mortgage_less_item) {
            // Expanding or collapsing the mortgage menu keeps the drawer open
            showMortgageMenu(!isMortgageMenuShowing());
            return;

        } else if (itemId == R.id.navigation_drawer_market_trends_item) {
            MarketTrendsActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Market Trends");

        } else if (itemId == R.id.navigation_drawer_mortgage_payment_item) {
            PaymentCalculatorActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Payment Calculator");

        } else if (itemId ==  R.id.navigation_drawer_mortgage_affordability_item) {
            AffordabilityCalculatorActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Affordability Calculator");

        } else if (itemId ==  R.id.navigation_drawer_mortgage_refinance_item) {
            RefinanceCalculatorActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Refinance Calculator");

        } else if (itemId == R.id.navigation_drawer_saved_homes_item) {
            // Signed-in users go straight to saved homes, map variant on large tablets; signed-out
            // users are sent to login with request code 14936, the value onLoginEnd compares
            // against to open saved homes once sign-in succeeds.
            if (LoginManager.getInstance().isUserLoggedIn()) {
                if (REUILibraryApplication.getInstance().shouldUseNewTabStuff()) {
                    if (UiUtil.isLargeTablet(getContext())) {
                        SavedHomesMapActivityV2.launch(getActivity());
                    } else {
                        SavedHomesActivityV2.launch(getActivity());
                    }
                } else {
                    if (UiUtil.isLargeTablet(getContext())) {
                        SavedHomesMapActivity.launch(getActivity());
                    } else {
                        SavedHomesActivity.launch(getActivity());
                    }
                }
            } else {
                //link to sign in page
                RegistrationReason registrationReason = RegistrationReason.SAVE_HOME;
                LoginManager.getInstance().launchLogin(getActivity(),
                        registrationReason, 14936, Activity.RESULT_OK, R.string.login_show_saved_homes_description);
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Favorite-Homes");
        } else if (itemId == R.id.navigation_drawer_saved_searches_item) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(getActivity());
            } else {
                //link to sign in page
                RegistrationReason registrationReason = RegistrationReason.SAVE_SEARCH;
                // Request code 14935 is the value onLoginEnd matches to open saved searches after
                // a successful sign-in.
                LoginManager.getInstance().launchLogin(getActivity(),
                        registrationReason, 14935, Activity.RESULT_OK, R.string.login_show_saved_searches_description);
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Saved-Searches");
        } else if (itemId == R.id.navigation_drawer_sign_in_item) {
            LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.TOP_NAV);
        } else if (itemId == R.id.navigation_drawer_setting_item) {
            //link to setting page
            UserSettingsActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Settings");
        } else if (itemId == R.id.navigation_drawer_notification_setting_item) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Notifications");
            NotificationSettingsActivity.launch(getActivity());
        } else if (itemId == R.id.navigation_drawer_your_home_item || itemId == R.id.navigation_drawer_your_home_item_with_gleam) {
            // Only the upsell variant records the click, which makes updateYourHomeNavItemDisplay
            // show the plain item from then on.
            if (itemId == R.id.navigation_drawer_your_home_item_with_gleam) {
                PreferenceUtil.setBoolean(R.string.pref_key_nav_drawer_claim_home_upsell_clicked, true);
            }
            launchYourHomeSection();

        } else if (itemId == R.id.navigation_drawer_find_agent_item) {
            //link to leaderboard page
            LeaderboardActivity.launch(getActivity());

        } else if (itemId == R.id.navigation_drawer_recent_homes_item) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("RecentlyViewed");
            if (UiUtil.isLargeTablet(getContext())) {
                RecentHomesMapActivity.launch(getActivity());
            } else {
                RecentHomesActivity.launch(getActivity());
            }
        } else if (itemId == R.id.navigation_drawer_pa_upsell_item) {
            // Opens the agent app when PackageUtil finds it installed, otherwise opens its store
            // listing; each path logs its own analytics event.
            if (PackageUtil.doesPremierAgentAppExist(getContext())) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackOpenAgentApp();
                PackageUtil.openPremierAgentApp(getActivity());
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackDownloadAgentApp();
                PackageUtil.openPremierAgentAppInAppStore(getActivity());
            }
        } else if(itemId == R.id.navigation_drawer_renter_profile) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                RenterProfileActivity.launch(getActivity(), RenterProfileActivity.LaunchLocation.NAV_DRAWER, RenterProfileActivity.RenterProfileLaunchMode.EDIT, RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER, null);
            } else {
                //link to sign in page
                RegistrationReason registrationReason = RegistrationReason.RENTER_PROFILE;
                // Runs after a successful login to open the renter profile; by then the fragment
                // may be detached, so the activity is fetched again and checked for null instead
                // of captured now.
                Runnable postLoginRunnable = new Runnable() {

                    @Override
                    public void run() {
                        FragmentActivity context = getActivity();
                        if (context != null) {
                            RenterProfileActivity.launch(context, RenterProfileActivity.LaunchLocation.NAV_DRAWER, RenterProfileActivity.RenterProfileLaunchMode.EDIT, RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER, null);
                        } else {
                            ZLog.warn("Current context is null, cannot proceed to launch renter profile activity");
                        }
                    }
                };
                LoginManager.getInstance().launchLoginForAction(getActivity(), Activity.RESULT_OK, registrationReason,
                    14940, -1,
                    postLoginRunnable);
            }
        }
        // Reached by every branch except the mortgage toggle, including sign-in prompts, so the
        // drawer is closed behind whichever screen opens.
        closeDrawer();
    }

    /**
     * Opens the your-homes screen, map version on large tablets, passing true for the boolean
     * argument when the user has no confirmed or verified homes.
     */
    private void launchYourHomeSection() {
        try {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomesNavDrawerClick();
            int numOfConfirmedOrVerifiedHomes = ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
            if (UiUtil.isLargeTablet(getContext())) {
                YourHomesMapActivity.launch(getActivity(), numOfConfirmedOrVerifiedHomes == 0);
            } else {
                YourHomesActivity.launch(getActivity(), numOfConfirmedOrVerifiedHomes == 0);
            }
        } catch (UserNotLoggedInException e) {
            if (UiUtil.isLargeTablet(getContext())) {
                YourHomesMapActivity.launch(getActivity(), true);
            } else {
                YourHomesActivity.launch(getActivity(), true);
            }
        }
    }

    /**
     * Sets the header's sign-in text and whether tapping the header opens login. updateViews
     * passes true only when signed out, so the click listener is present in both states but only
     * fires while the header is enabled.
     */
    private void updateSignInView(String text, boolean shouldEnable) {
        // Header index 0 is the only header this class uses; the layout is expected to provide it.
        View headerView = mNavigationDrawerView.getHeaderView(0);

        if (headerView == null) {
            ZLog.warn("Sign in view is absent, cannot update");
            return;
        }

        TextView signInView = (TextView)headerView.findViewById(R.id.navigation_drawer_signin_text);

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.TOP_NAV);
            }
        });
        headerView.setEnabled(shouldEnable);
        // Non-empty text gets the FontPrimaryBody span; empty or null text is set as is, since
        // there is nothing to style.
        if (!StringUtil.isEmpty(text)) {
            signInView.setText(CustomTypefaceSpan.getSpannableStringWithFont(text, R.style.FontPrimaryBody));
        } else {
            signInView.setText(text);
        }
    }

    /**
     * Closes the drawer by finding the host activity's R.id.drawer_layout; does nothing when the
     * fragment is detached or the host has no such layout.
     */
    private void closeDrawer() {
        Activity activity = getActivity();
        if (activity != null) {
            DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
            if (drawerLayout != null) {
                drawerLayout.closeDrawers();
            }
        }
    }

    /**
     * Fetches saved searches only for signed-in users, with this fragment as listener, so
     * onSavedSearchSuccess or onSaveSearchFailure updates the badges. Signed-out users keep the
     * gleams updateViews hid.
     */
    private void loadNotifications() {
        if (LoginManager.getInstance().isUserLoggedIn()) {
            ZillowBaseApplication.getInstance().getSaveSearchManager().listSavedSearches(true, ZillowBaseApplication.getInstance().getSyncSavedSearchesType(), this);
        }
    }

    /**
     * Shows or hides the optional mortgage items and saves the requested state, so
     * setupNavigationDrawer restores it next time and isMortgageMenuShowing reflects it now. The
     * pre-approval item and the payment calculator's behavior depend on an A/B treatment.
     */
    private void showMortgageMenu(boolean showHide) {
        boolean shouldLoanAppCTAShowInTrueNativeVersion = false;
        ABTestManager abTestManager = ABTestManager.getInstance();
        // With no ABTestManager instance the flag stays false, the same as any treatment other
        // than the long-form one.
        if (abTestManager != null) {
            shouldLoanAppCTAShowInTrueNativeVersion = abTestManager.getTreatment(ABTestManager.ABTestTrial.MobileMortgageLongForm) ==  ABTestManager.ABTestTreatment.CONTROL_LongForm_ON;
        }
        // Under the long-form treatment the payment calculator follows showHide like the other
        // optional items; otherwise it is always visible. Example: treatment not long-form and
        // showHide false leaves payment visible, pre-approval hidden, and only the "more" item
        // showing among the toggles.
        boolean isPaymentCalcVisible = shouldLoanAppCTAShowInTrueNativeVersion ? showHide : true;

        // Persisted before any item change, so the stored state is the requested one even if a
        // lookup below fails.
        PreferenceUtil.setBoolean(R.string.pref_key_mortgage_menu_state, showHide);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_preapprove_item).setVisible(shouldLoanAppCTAShowInTrueNativeVersion);
        // "More" and "less" are always opposite, so exactly one toggle is visible at a time.
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_more_item).setVisible(!showHide);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_market_trends_item).setVisible(showHide);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_payment_item).setVisible(isPaymentCalcVisible);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_affordability_item).setVisible(showHide);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_refinance_item).setVisible(showHide);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_less_item).setVisible(showHide);
    }

    /**
     * Reads the state from the "less" item, whose visibility always equals the last showHide value
     * passed to showMortgageMenu.
     */
    private boolean isMortgageMenuShowing() {
        return mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_less_item).isVisible();
    }

    /**
     * Refreshes the drawer for the new sign-in state, then on RESULT_OK resumes the action that
     * prompted the login, matched by request code.
     */
    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity schedulerActivity) {
        updateViews();

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 14936) {
                boolean useNewTabs = REUILibraryApplication.getInstance().shouldUseNewTabStuff();
                // When the fragment has no context the large-tablet check falls back to the
                // application-level value.
                if (getContext() != null ? UiUtil.isLargeTablet(getContext()) : ZillowBaseApplication.getInstance().isLargeTablet()) {
                    if (useNewTabs) {
                        SavedHomesMapActivityV2.launch(getActivity());
                    } else {
                        SavedHomesMapActivity.launch(getActivity());
                    }
                } else {
                    if (useNewTabs) {
                        SavedHomesActivityV2.launch(getActivity());
                    } else {
                        SavedHomesActivity.launch(getActivity());
                    }
                }

            } else if(requestCode == 14935) {
                SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(getActivity());

            } else if(requestCode == 14938) {
                launchYourHomeSection();
            }

            // After a successful login, refreshes favorite homes and, in the real estate app,
            // requests the renter resume so the renter profile item can be shown.
            if (LoginManager.getInstance().isUserLoggedIn()) {
                FavoriteHomesManager.getManager().updateFavoriteHomes(null);
            }

            if (ZillowBaseApplication.getInstance().isRealEstateApp()) {
                try {
                    RenterResumeManager.getInstance().getRenterResume(this);
                } catch (UserNotLoggedInException e) {
                    //no need to handle
                }
            }
        }
    }

    /**
     * Clears the renter resume success flag so the next onStart requests it again for whoever
     * signs in next, then refreshes the drawer for the signed-out state.
     */
    @Override
    public void onLogoutEnd() {
        RenterResumeManager.getInstance().setWasRenterResumeGetRequestSuccessful(false);
        updateViews();
    }

    /**
     * Shows a count badge in the given view or hides it. Counts above 99 read as "99+" to fit the
     * badge: 150 shows "99+", 7 shows "7", and 0 or less hides it. A detached fragment also hides
     * it.
     */
    private void updateNotificationGleam(int notificationCount, TextView notificationTextView) {
        if (notificationTextView == null) {
            ZLog.warn("Gleam view absent, cannot update notification");
            return;
        }
        if (notificationCount > 0 && isAdded()) {
            String notification;
            if (notificationCount > 99) {
                notification = "99+";
            } else {
                notification = notificationCount + "";
            }

            notificationTextView.setText(CustomTypefaceSpan.getSpannableStringWithFont(notification, R.style.FontH5White));
            notificationTextView.setVisibility(View.VISIBLE);
        } else {
            notificationTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The upsell item (R.id.agent_item) is visible only when professional info exists; when the
     * agent app is also installed, the inner item is retitled to the "open" string. With no
     * context the menu is left untouched.
     */
    public void updateProfessionalNavBarUpsell(ProfessionalUserInfo userInfo) {
        if (getContext() == null) {
            return;
        }
        final MenuItem pa_upsell_menu_item = mNavigationDrawerContent.findItem(R.id.agent_item);
        if (pa_upsell_menu_item != null) {
            // A null userInfo hides the upsell, which is what a signed-out call from updateViews
            // gets when LoginManager holds no professional info.
            pa_upsell_menu_item.setVisible((userInfo != null));
        }
        if (userInfo != null && PackageUtil.doesPremierAgentAppExist(getContext())) {
            final MenuItem pa_open_menu_item = mNavigationDrawerContent.findItem(R.id.navigation_drawer_pa_upsell_item);
            if (pa_open_menu_item != null) {
                pa_open_menu_item.setTitle(getResources().getString(R.string.navigation_drawer_open_premier_agent_app));
                applyFontToMenuItem(pa_open_menu_item);
            }
        }
    }

    /**
     * When pro data arrives, it is applied to the upsell item.
     */
    @Override
    public void onProDataRetrievalEnd(ProfessionalUserInfo userInfo, ProDataVolleyRequest.ProDataType proDataType) {
        updateProfessionalNavBarUpsell(userInfo);
    }

    // Updates gleams for the Saved Homes (Favorites) and Saved Searches menu items.
    @Override
    public void onSavedSearchSuccess(SavedSearchManager.SavedSearchCommand savedSearchCommand, SavedSearchList savedSearchList) {
        // The favorites badge shows the new-result count of the list's favorite search; a null
        // list or a list without a favorite search hides the badge.
        TextView gleam = getFavoritesGleam();
        HomeSearchFilter  favorite = (savedSearchList != null) ? savedSearchList.getFavoriteSearch() : null;
        if (favorite != null) {
            updateNotificationGleam(favorite.getNewResultCount(), gleam);
        } else {
            if (gleam != null) {
                gleam.setVisibility(View.GONE);
            }
        }
        // The saved-search badge is recomputed from the same list.
        updateSavedSearchNotificationGleam(savedSearchList);
    }

    /**
     * Public entry for other screens to set the favorites badge directly; the count follows the
     * same rules as updateNotificationGleam.
     */
    public void updateFavoritesGleam(int count) {
        TextView gleam = getFavoritesGleam();
        if (gleam != null) {
            updateNotificationGleam(count, gleam);
        }
    }

    @Override
    public void onSaveSearchStart(SavedSearchManager.SavedSearchCommand savedSearchCommand) {

    }

    /**
     * On failure both badges are hidden, so no stale count stays on screen.
     */
    @Override
    public void onSaveSearchFailure(SavedSearchManager.SavedSearchCommand savedSearchCommand, SavedSearchManager.SavedSearchErrorCode errorCode, String s, SavedSearchList savedSearchList) {
        TextView gleam = getFavoritesGleam();
        if (gleam != null) {
            gleam.setVisibility(View.GONE);
        }
        updateNotificationGleam(0, getSavedSearchesGleam());
    }

    /**
     * The badge is a TextView inside the saved-homes item's action view; returns null when the
     * item or its action view is absent, and callers check for that.
     */
    private TextView getFavoritesGleam() {
        TextView gleam = null;
        MenuItem favoriteMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_saved_homes_item);
        if (favoriteMenuItem != null) {
            View favoritesTextView = favoriteMenuItem.getActionView();
            if (favoritesTextView != null) {
                gleam = (TextView) favoritesTextView.findViewById(R.id.navigation_drawer_item_notification_img);
            }
        }
        return gleam;
    }

    /**
     * Same lookup as getFavoritesGleam for the saved-searches item; both action views use the same
     * child id, so the item decides which badge is found.
     */
    private TextView getSavedSearchesGleam() {
        TextView gleam = null;
        MenuItem savedSearchesMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_saved_searches_item);
        if (savedSearchesMenuItem != null) {
            View savedSearchesTextView = savedSearchesMenuItem.getActionView();
            if (savedSearchesTextView != null) {
                gleam = (TextView) savedSearchesTextView.findViewById(R.id.navigation_drawer_item_notification_img);
            }
        }
        return gleam;
    }

    /**
     * Sums new-result counts across the list's search filters into the saved-search badge; a null
     * list counts as empty and hides the badge.
     */
    public void updateSavedSearchNotificationGleam(SavedSearchList list) {
        //Update SavedSearches gleam
        HomeSearchFilter[] savedSearches = (list != null) ? list.getSearchFilterArray(true) : new HomeSearchFilter[0];
        int count = 0;
        for (HomeSearchFilter search : savedSearches) {
            // In the rentals app only rental-only searches count; in other apps every search does.
            // Example: searches with 3 and 5 new results, only the second rental-only, give a
            // badge of 5 in the rentals app and 8 otherwise.
            if (!REUILibraryApplication.getInstance().isRentalsApp() || search.isIncludeOnlyRental()) {
                // add the number of new listings for the Rentals app only if the
                // search filter is for looking for rentals
                count += search.getNewResultCount();
            }
        }
        updateNotificationGleam(count, getSavedSearchesGleam());
    }

    /**
     * Same action-view lookup for the your-home upsell item, with its own child id.
     */
    private TextView getYourHomeGleam() {
        TextView gleam = null;
        MenuItem yourHomeMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item_with_gleam);
        if (yourHomeMenuItem != null) {
            View yourHomeTextView = yourHomeMenuItem.getActionView();
            if (yourHomeTextView != null) {
                gleam = (TextView) yourHomeTextView.findViewById(R.id.navigation_drawer_item_notification_img_your_homes);
            }
        }
        return gleam;
    }

    /**
     * Shared handler for the sign-in and sign-out API callbacks; the isAdded check keeps
     * updateViews from running while the fragment is detached.
     */
    public void onSignInOutEnd() {
        if (isAdded()) {
            updateViews();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType) {

    }

    /**
     * Only changes to claimed homes affect the your-home items, so other saved-home types are
     * ignored; the same filter is used for removals and errors.
     */
    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> list, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        if (savedHomesType.equals(SavedHomesManager.SavedHomesType.CLAIMED)) {
            updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> list, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        if (savedHomesType.equals(SavedHomesManager.SavedHomesType.CLAIMED)) {
            updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer mappableItemContainer, SavedHomesManager.SavedHomesType savedHomesType) {

    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction savedHomeAction, int i) {
        if (savedHomesType.equals(SavedHomesManager.SavedHomesType.CLAIMED)) {
            updateYourHomeNavItemDisplay();
        }
    }

    /**
     * Renter resume was found, so the renter profile item is shown; the failure callback only
     * logs, leaving visibility unchanged.
     */
    @Override
    public void onGetRenterResumeSuccess(RenterResume renterResume) {
        turnOnRenterProfile(true);
        ZLog.debug("GetRenterResumeSuccess");
    }

    /**
     * Sets the renter profile item's visibility, except that the rentals app always shows it. Does
     * nothing while detached, since the callbacks that reach here can arrive after the fragment is
     * removed.
     */
    private void turnOnRenterProfile(boolean renterProfile) {
        if (!isAdded()) {
            ZLog.warn("The fragment has not been added, cannot change renter profile visibility.");
            return;
        }
        boolean isRentalApp = ZillowBaseApplication.getInstance().isRentalsApp();
        boolean visible = renterProfile;
        if (isRentalApp) {
            //if the app is rental app, always show the renter profile
            visible = true;
        }

        if (mNavigationDrawerContent != null) {
            mNavigationDrawerContent.findItem(R.id.navigation_drawer_renter_profile).setVisible(visible);
        }
    }

    @Override
    public void onGetRenterResumeFailure(RenterResumeError renterResumeError) {
        ZLog.debug("GetRenterResumeFailure");
    }

    @Override
    public void onUpdateRenterResumeSuccess(RenterResume renterResume) {

    }

    @Override
    public void onUpdateRenterResumeRequestFailure(RenterResumeError renterResumeError, Map<RenterResumeField, String> map, RenterResume renterResume) {

    }

    /**
     * Runs on each start so the notification settings item tracks whether push messaging is
     * currently available.
     */
    private void configureNotificationsMenuItem() {
        if (!isAdded()) {
            ZLog.warn("The fragment has not been added, cannot change notifications visibility.");
            return;
        }

        if (mNavigationDrawerContent != null) {
            boolean isPushMessagingAvailable = ZillowBaseApplication.getInstance().isPushMessagingAvailable();
            mNavigationDrawerContent.findItem(R.id.navigation_drawer_notification_setting_item)
                .setVisible(isPushMessagingAvailable);
        }
    }

    /**
     * Forwards the end of every sign-in API call, whatever its response, to onSignInOutEnd; the
     * start callback is ignored.
     */
    private class SigninApiCallback implements SignInApi.ISignInAPiCallback {

        @Override
        public void onApiCallStart(SignInApi.SignInApiInput input) {}

        @Override
        public void onApiCallEnd(SignInApi.SignInApiInput input, ApiResponse<UserInfo, SignInApiError> response) {
            onSignInOutEnd();
        }
    }

    /**
     * Same role as SigninApiCallback for sign-out: each completed call refreshes the drawer
     * through onSignInOutEnd.
     */
    private class SignoutApiCallback implements SignOutApi.ISignOutApiCallback {

        @Override
        public void onApiCallStart(Void input) {}

        @Override
        public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> response) {
            onSignInOutEnd();
        }
    }
}
