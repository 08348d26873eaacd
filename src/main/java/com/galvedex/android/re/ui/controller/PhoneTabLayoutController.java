/*
 * Runs the phone tab bar. The constructor subscribes handlers to CommunicatorViewModel events:
 * some swap fragments inside the current tab and others launch separate activities. It also feeds
 * saved-search and saved-home update counts into number badges on their tab buttons. openMap,
 * openList and the Your Home openers act according to the tab held in mTabBarViewModel, so the
 * same event can add a fragment, press Back or do nothing depending on the selected tab.
 * getFragment builds each tab's root fragment, getTabView inflates each tab button, and
 * handleBackPress lets open sheets and the current fragment consume Back.
 */
package com.galvedex.android.re.ui.controller;

import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.mortgage.ui.MarketTrendsActivity;
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.RefinanceCalculatorActivity;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.re.ui.LeaderboardActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.databinding.EachTabLayoutBinding;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.homes.ClaimedHomesManager;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterActivity;
import com.galvedex.android.re.ui.homeslistscreen.HomesListFragmentWithUpdater;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment2;
import com.galvedex.android.re.ui.homesmapscreen.SavedHomesMapFragment;
import com.galvedex.android.re.ui.instantoffer.InstantOfferUtil;
import com.galvedex.android.re.ui.instantoffer.SellTabWebViewFragment;
import com.galvedex.android.re.ui.morescreen.MoreScreenFragment;
import com.galvedex.android.feature.notifications.ui.notification.NotificationSettingsActivity;
import com.galvedex.android.re.ui.recenthomes.RecentHomesActivity;
import com.galvedex.android.re.ui.renterresume.RenterProfileActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesListFragmentV2;
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapFragmentK;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesFragment;
import com.galvedex.android.re.ui.settings.UserSettingsActivity;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.SavedSearchesViewModel;
import com.galvedex.android.re.ui.viewmodel.YourHomesViewModel;
import com.galvedex.android.re.ui.yourhomes.YourHomeUpsellFragmentV2;
import com.galvedex.android.re.ui.yourhomes.YourHomesListFragmentV2;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;

import java.util.List;

public class PhoneTabLayoutController extends TabLayoutController {

    /**
     * Set in the constructor and kept for the controller's life; these view models are the sources
     * of every event and badge count observed below.
     */
    private SavedHomesViewModel mSavedHomesViewModel;
    private SavedSearchesViewModel mSavedSearchesViewModel;
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Every subscription is made here, so the controller starts reacting to events as soon as it
     * is built.
     */
    public PhoneTabLayoutController(@NonNull AppCompatActivity activity,
                                    @NonNull Tab initialTab) {
        super(activity, initialTab);

        // All three view models are requested with the activity. The communicator and saved-search
        // ones come through the app's own provider helper, and the saved-homes one comes from
        // ViewModelProviders directly.
        mCommunicatorViewModel = ZillowViewModelProviders.of(activity).get(CommunicatorViewModel.class);
        mSavedSearchesViewModel = ZillowViewModelProviders.of(activity).get(SavedSearchesViewModel.class);
        mSavedHomesViewModel = ViewModelProviders.of(activity).get(SavedHomesViewModel.class);

        // The list event hands its MapResource to openList, which reads the passthrough data. The
        // map event's value is ignored.
        mCommunicatorViewModel.openList().observeForever(
                this,
                mapResource -> openList(mapResource)

        );

        mCommunicatorViewModel.openMap().observeForever(
                this,
                nullableBoolean -> openMap()
        );


        mCommunicatorViewModel.getOpenYourHomesList().observeForever(
                this,
                displayMode -> {
                    Integer displayModeWithDefaultValue = displayMode;
                    //Anything other than 1 or 2 falls back to the first display mode
                    if (!(displayMode.equals(Integer.valueOf(1)) || displayMode.equals(Integer.valueOf(2)))) {
                        displayModeWithDefaultValue = 0;
                    }
                    // The chosen value is used as an ordinal into YourHomesListDisplayMode. For
                    // example, 2 selects the third constant, and 7 is replaced by 0 above and so
                    // selects the first. openYourHomeFragment then drops the request unless Your
                    // Home is the selected tab.
                    openYourHomeFragment(YourHomesViewModel.YourHomesListDisplayMode.values()[displayModeWithDefaultValue]);
                }
        );

        mCommunicatorViewModel.getOpenYourHomesUpsell().observeForever(
                this,
                nullableBoolean -> {
                    // Only a true value opens the upsell. A false value does nothing.
                    if (nullableBoolean.equals(Boolean.valueOf(true))) {
                        openYourHomeUpsellFragment();
                    }
                }
        );

        // This one analytics instance is captured by the More-menu handlers below. Each handler
        // records its item label before launching its screen.
        REUIAnalyticsInterface reuiAnalyticsInterface = REUILibraryApplication.getInstance().getREUIAnalytics();

        // The emitted boolean is passed on as isListMode, telling the filter screen whether it was
        // opened from list or map mode.
        mCommunicatorViewModel.getShowFilter().observeForever(
                this,
                this::launchHomesFilterFragment
        );

        mCommunicatorViewModel.getOpenRecentlyViewed().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Recently Viewed");
                    RecentHomesActivity.launch(mActivity, false);
                }
        );

        mCommunicatorViewModel.getOpenFindAnAgent().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Find Agent");
                    LeaderboardActivity.launch(mActivity, false);
                }
        );

        mCommunicatorViewModel.getOpenRenterProfile().observeForever(
                this,
                nullableBoolean -> {

                    reuiAnalyticsInterface.trackMoreItemClick("Renter Profile");
                    RenterProfileActivity.launch(mActivity, RenterProfileActivity.LaunchLocation.NAV_DRAWER,
                            RenterProfileActivity.RenterProfileLaunchMode.EDIT,
                            RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER, null);
                }
        );

        mCommunicatorViewModel.getOpenPreApproved().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Pre-Approval");
                    MortgageWebViewUtil.launchGetPreApprovedWebView(mActivity);
                }
        );

        mCommunicatorViewModel.getOpenShopRates().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Mortgage Rates");
                    MortgageWebViewUtil.launchShopRatesWebView(mActivity);
                }
        );

        mCommunicatorViewModel.getOpenPaymentCalculator().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Payment Calculator");
                    PaymentCalculatorActivity.launch(mActivity);
                }
        );

        mCommunicatorViewModel.getOpenAffordabilityCalculator().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Affordability Calculator");
                    AffordabilityCalculatorActivity.launch(mActivity);
                }
        );

        mCommunicatorViewModel.getOpenRefinanceCalculator().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Refinance Calculator");
                    RefinanceCalculatorActivity.launch(mActivity);
                }
        );

        mCommunicatorViewModel.getOpenMarketTrends().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Market Trends");
                    MarketTrendsActivity.launch(mActivity);
                }
        );

        mCommunicatorViewModel.getOpenSettings().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Settings");
                    UserSettingsActivity.launch(mActivity);
                }
        );

        mCommunicatorViewModel.getOpenNotificationSettings().observeForever(
                this,
                nullableBoolean -> {
                    reuiAnalyticsInterface.trackMoreItemClick("Notifications");
                    NotificationSettingsActivity.launch(mActivity);
                }
        );

        // If the agent app is installed it is opened; otherwise the user is sent to its store
        // listing. Each path logs a different analytics event.
        mCommunicatorViewModel.openPAApp().observeForever(
                this,
                nullableBoolean -> {
                    if (PackageUtil.doesPremierAgentAppExist(mActivity)) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackOpenAgentApp();
                        PackageUtil.openPremierAgentApp(mActivity);
                    } else {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackDownloadAgentApp();
                        PackageUtil.openPremierAgentAppInAppStore(mActivity);
                    }
                }
        );

        // A null count is treated as 0, which hides the saved-search badge.
        mSavedSearchesViewModel.getSavedSearchUpdates().observeForever(

                this,
                integer -> updateGleam(integer != null ? integer : 0, Tab.SAVED_SEARCH)

        );

        // Unlike the other subscriptions, favorite counts use the standard observe call with the
        // activity as lifecycle owner. A null count likewise becomes 0.
        mSavedHomesViewModel.getFavoriteUpdates().observe(

                activity,
                integer -> updateGleam(integer != null ? integer : 0, Tab.SAVED_HOME)
        );

        // This call comes last, after the saved-search observer is registered. Its return value is
        // not used.
        mSavedSearchesViewModel.getSavedSearches();
    }

    /**
     * Shows count on the tab button whose view tag equals tab.name(). It returns quietly if that
     * view, or its badge_text child, is not found under mTabParent. Counts above 99 display as
     * "99+", so 150 gives "99+" and 7 gives "7". A count of 0 or below hides the badge with GONE.
     */
    private void updateGleam(final int count, Tab tab) {

        View currentSelectedIndexView = mTabParent.findViewWithTag(tab.name());

        if (currentSelectedIndexView == null) {
            return;
        }

        final TextView currentSelectedTextView  = (TextView) currentSelectedIndexView.findViewById(R.id.badge_text);

        if (currentSelectedTextView == null) {
            return;
        }

        if (count > 0) {
            String countStr = count > 99 ? "99+" : count + "";
            currentSelectedTextView.setText(CustomTypefaceSpan.getSpannableStringWithFont(countStr,
                    R.style.FontH5White));
            currentSelectedTextView.setVisibility(View.VISIBLE);

            // The badge's line count is only known after layout, so the check waits for the next
            // global layout. The listener removes itself on its first call, so it runs once per
            // update. If the badge wraps past one line, its tab's weight becomes 1.2 so the tab
            // gets more width.
            currentSelectedTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    currentSelectedTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (currentSelectedTextView.getLineCount() > 1) {//increase the weight of the tab
                        LinearLayout.LayoutParams params =
                                (LinearLayout.LayoutParams) currentSelectedIndexView.getLayoutParams();
                        params.weight = 1.2f;
                        currentSelectedIndexView.setLayoutParams(params);
                    }
                }
            });
        } else {
            currentSelectedTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the filter screen with the current fragment, the filter returned by
     * SearchFilterManager.getFilterDeepCopy(), and the list or map mode from the show-filter
     * event.
     */
    private void launchHomesFilterFragment(boolean isListMode) {
        HomesFilterActivity.launch(mActivity, getCurrentFragment(), SearchFilterManager.getInstance().getFilterDeepCopy(), isListMode, true);
    }

    @Override
    public View getTabView(@NonNull ViewGroup root, @NonNull Tab tab) {
        // The view is inflated with attachToRoot false, so it is not added to root here.
        // executePendingBindings applies the tab binding at once, so the returned view is
        // complete.
        final EachTabLayoutBinding binding = EachTabLayoutBinding.inflate(LayoutInflater.from(root.getContext()),
                root, false);
        binding.setTab(tab);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * On the main map tab this becomes a Back press. On the saved-homes tab it adds a new
     * saved-homes map fragment. On any other tab it does nothing.
     */
    public void openMap() {

        if (mTabBarViewModel.getSelectedTab().getValue() == Tab.MAIN_MAP) {
            mActivity.onBackPressed();
        } else if (mTabBarViewModel.getSelectedTab().getValue() == Tab.SAVED_HOME) {
            addFragment(new SavedHomesMapFragmentK(), Tab.SAVED_HOME.name(), true, true);
        }
    }

    @Override
    public void openList(CommunicatorViewModel.MapResource mapResource) {
        if (mTabBarViewModel.getSelectedTab().getValue() == Tab.MAIN_MAP) {

            // A map zoom level below 6 selects the zoomed-out empty-list message. Otherwise the
            // no-match message is used.
            boolean isDueToZoomOut = HomeUpdateManager.getInstance().getZoomLevel() < 6;
            boolean refreshList = false;
            // refreshList becomes true only when the resource's passthrough data is a Boolean
            // true. A null resource, null data, any other type, or false all leave it false.
            Object passthroughData = mapResource != null ? mapResource.getPassthroughData() : null;
            if (passthroughData != null && passthroughData instanceof Boolean) {
                refreshList = ((Boolean) passthroughData);
            }

            HomesListFragment homesListFragment = HomesListFragmentWithUpdater.createInstance(mActivity,
                    -1, true, refreshList);
            homesListFragment.setEmptyListProperties(mActivity.getString(R.string.homes_list_nodata_title),
                    isDueToZoomOut ? mActivity.getString(R.string.homes_list_nodata_zoomed_out_text)
                            : mActivity.getString(R.string.homes_list_nodata_no_match_text));

            // The new list fragment is added under the main map tab's name.
            addFragment(homesListFragment, Tab.MAIN_MAP.name(), false, true);

        } else if (mTabBarViewModel.getSelectedTab().getValue() == Tab.SAVED_SEARCH) {

        } else if (mTabBarViewModel.getSelectedTab().getValue() == Tab.SAVED_HOME) {
            // On the saved-homes tab, a fresh saved-homes list fragment is added under that tab's
            // name.
            addFragment(SavedHomesListFragmentV2.createInstance(),
                    Tab.SAVED_HOME.name(), true, true);
        } else if (mTabBarViewModel.getSelectedTab().getValue() == Tab.YOUR_HOME) {

        }
    }

    /**
     * Replaces the Your Home content with the claimed-homes list in the given mode, but only while
     * Your Home is the selected tab. Otherwise the request is dropped.
     */
    public void openYourHomeFragment(YourHomesViewModel.YourHomesListDisplayMode displayMode) {
        if (mTabBarViewModel.getSelectedTab().getValue() == Tab.YOUR_HOME) {
            addFragment(YourHomesListFragmentV2.createInstance(displayMode, true), Tab.YOUR_HOME.name(), false, false);
        }
    }

    /**
     * Same selected-tab check as openYourHomeFragment, but it shows the upsell fragment instead of
     * the list.
     */
    public void openYourHomeUpsellFragment() {
        if (mTabBarViewModel.getSelectedTab().getValue() == Tab.YOUR_HOME) {
            addFragment(YourHomeUpsellFragmentV2.createInstance(true), Tab.YOUR_HOME.name(), false, false);
        }
    }

    /**
     * The default root is a general-case map fragment with the tab layout enabled. getFragment
     * builds the same fragment for any tab it does not list.
     */
    @Override
    public Fragment baseFragmentToAttach() {
        return new RealEstateMapFragment2.Builder().forGeneralCase().enableTabLayout(true).build();
    }

    @Override
    public boolean handleBackPress() {
        // Returns true when this method consumed Back. An open property-tag sheet is closed first,
        // whatever the current fragment is. After that, the current fragment gets its turn.
        Fragment currentFragment = getCurrentFragment();
        Fragment fragment = mFragmentManager.findFragmentByTag(PropertyTagSheetFragment.TAG_FRAGMENT_ID);
        if (fragment != null && fragment instanceof PropertyTagSheetFragment) {
            ((PropertyTagSheetFragment) fragment).dismiss();
            return true;
        }

        if (currentFragment instanceof RealEstateMapFragment2) {

            RealEstateMapFragment2 fragment2 = ((RealEstateMapFragment2) currentFragment);

            // Search mode is left before an info view is dismissed, so each press undoes only one
            // layer: first the message bar returns and search hides, then a later press closes the
            // info view.
            if (fragment2.isInSearchMode()) {
                fragment2.showMessageBar(true);
                fragment2.setSearchModeVisibility(false);
                return true;
            }

            if (fragment2.isInfoViewShowing()) {
                fragment2.dismissInfoView(true);
                return true;
            }
        } else if (currentFragment instanceof HomesListFragmentWithUpdater) {
            // List fragments decide for themselves, and their answer is returned unchanged.
            return ((HomesListFragmentWithUpdater)currentFragment).handleBackPress();
        } else if (currentFragment instanceof YourHomesListFragmentV2) {
            return ((YourHomesListFragmentV2)currentFragment).handleBackPress();
        } else if (currentFragment instanceof SavedHomesMapFragment) {
            SavedHomesMapFragment fragment1 = (SavedHomesMapFragment) currentFragment;
            if (fragment1.isInfoViewShowing()) {
                fragment1.dismissInfoView(true);
                return true;
            }
        } else if (currentFragment instanceof SavedHomesMapFragmentK) {
            SavedHomesMapFragmentK fragment1 = (SavedHomesMapFragmentK) currentFragment;
            if (fragment1.isInfoViewShowing()) {
                // This map fragment's dismissInfoView takes no argument, unlike the other map
                // fragments above.
                fragment1.dismissInfoView();
                return true;
            }
        }

        // Reached when no sheet, search mode or info view was open to close, or when the current
        // fragment is none of the listed types.
        return false;
    }

    @Override
    public Fragment getFragment(@NonNull Tab tab) {
        if (tab == Tab.SAVED_SEARCH) {
            return SavedSearchesFragment.newInstance(true);
        } else if (tab == Tab.SAVED_HOME) {
            return SavedHomesListFragmentV2.createInstance();
        } else if (tab == Tab.YOUR_HOME) {
            // The count stays 0 if the manager throws UserNotLoggedInException. The claimed-homes
            // list is shown only to a logged-in user with at least one confirmed or verified home;
            // everyone else gets the upsell.
            int numConfirmedOrVerifiedHomes = 0;
            try {
                numConfirmedOrVerifiedHomes = ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
            } catch (UserNotLoggedInException e) {
                ZLog.debug("User is not logged in, cannot calculate confirmed or verified home count");
            }

            return (LoginManager.getInstance().isUserLoggedIn() && numConfirmedOrVerifiedHomes > 0) ? YourHomesListFragmentV2.createInstance(
                                                YourHomesViewModel.YourHomesListDisplayMode.CLAIMED_HOMES, false)
                    : YourHomeUpsellFragmentV2.createInstance(false);

        } else if (tab == Tab.SELL_TAB) {
            // The sell tab's URL is the tab-bar view model's current instant-offer value,
            // formatted by InstantOfferUtil.
            String instantOfferUrl = InstantOfferUtil.getFormattedUrlSellTab(mTabBarViewModel.getInstantOfferUrl().getValue());
            return SellTabWebViewFragment.Companion.createInstance(mActivity, instantOfferUrl);
        } else if (tab == Tab.MORE) {
            return new MoreScreenFragment();
        } else {
            return new RealEstateMapFragment2.Builder().
                    forGeneralCase().
                    enableTabLayout(true).
                    build();
        }
    }

    @Nullable
    @Override
    public RealEstateMapFragment2 getMapFragment() {

        // Returns the first added RealEstateMapFragment2 in the manager's list order. A null or
        // empty list, or a list with no added map fragment, gives null.
        List<Fragment> fragmentList = mFragmentManager.getFragments();
        if (fragmentList == null || fragmentList.isEmpty()) {
            return null;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment.isAdded() && fragment instanceof RealEstateMapFragment2) {
                return (RealEstateMapFragment2) fragment;
            }
        }

        return null;
    }
}
