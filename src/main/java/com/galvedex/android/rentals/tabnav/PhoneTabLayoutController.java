/*
 * Drives the phone tab bar for the rentals app: it picks which fragment each tab shows, inflates
 * each tab's view, keeps the count badges on the saved-search and saved-home tabs current, and
 * routes back presses to whichever overlay or fragment is showing. The constructor wires
 * activity-scoped view models to handlers, so requests to open lists, maps, Your Homes screens,
 * settings or the filter screen all arrive as LiveData events. Each handler checks the tab
 * currently selected in the inherited tab bar view model before adding a fragment through the base
 * class. Feature flags choose between older and newer fragment types; `getFragment`,
 * `baseFragmentToAttach` and `getMapFragment` read the same map flag, so they create and look up
 * the same map type.
 */
package com.galvedex.android.rentals.tabnav;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.feature.app.settings.fragments.moremenu.MoreMenuHostFragment;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.feature.claimhome.YourHomesViewModel;
import com.galvedex.android.feature.claimhome.yourhomes.YourHomeUpsellFragmentV2;
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2;
import com.galvedex.android.feature.savehomes.ui.SavedHomesMapFragmentK;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragment;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragmentK;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment2;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.databinding.EachTabLayoutBinding;
import com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterActivity;
import com.galvedex.android.re.ui.homeslistscreen.HomesListFragmentWithUpdater;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment2;
import com.galvedex.android.re.ui.morescreen.MoreScreenFragment;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesFragment;
import com.galvedex.android.re.ui.settings.UserSettingsActivity;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.SavedSearchesViewModel;
import com.galvedex.android.rentals.R;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ZLog;

import java.util.List;

/**
 * Phone tab controller; the base class supplies the activity, fragment manager, tab parent view,
 * selected-tab view model and `addFragment`, which the methods here rely on.
 */
public class PhoneTabLayoutController extends TabLayoutController {
    private SavedSearchesViewModel mSavedSearchesViewModel;
    private UpdatesTabHomeRecsViewModel mUpdatesTabViewModel;
    private SavedHomesViewModel mSavedHomesViewModel;
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Registers every observer against `mActivity`, so each handler runs only while the activity's
     * lifecycle is active and is dropped when it is destroyed.
     */
    public PhoneTabLayoutController(AppCompatActivity activity, Tab currentTab) {
        super(activity, currentTab);
        // Creating the providers from the activity scopes these view models to it, so fragments in
        // the same activity that fetch the same classes post into the same instances these
        // observers watch.
        mCommunicatorViewModel = new ViewModelProvider(activity).get(CommunicatorViewModel.class);
        mSavedSearchesViewModel = new ViewModelProvider(activity).get(SavedSearchesViewModel.class);
        mUpdatesTabViewModel = new ViewModelProvider(activity).get(UpdatesTabHomeRecsViewModel.class);
        mSavedHomesViewModel = new ViewModelProvider(activity).get(SavedHomesViewModel.class);

        mCommunicatorViewModel.getOpenList().observe(mActivity, this::openList);
        mCommunicatorViewModel.getOpenMap().observe(mActivity, resource -> openMap());

        // Any value other than 1 or 2 falls back to 0 before indexing the display-mode enum, so
        // for example 5 or -1 opens mode index 0 instead of indexing outside `values()`.
        mCommunicatorViewModel.getOpenYourHomesList().observe(mActivity, val -> {
            Integer displayMode = val;
            if (!val.equals(1) && !val.equals(2)) {
                displayMode = 0;
            }
            openYourHomeFragment(YourHomesViewModel.YourHomesListDisplayMode
                    .values()[displayMode]);
        });
        // Only a `true` emission opens the upsell screen; `false` is ignored.
        mCommunicatorViewModel.getOpenYourHomesUpsell()
                .observe(mActivity, aBoolean -> {
                    if (aBoolean.equals(true)) {
                        openYourHomeUpsellFragment();
                    }
                });

        REUIAnalyticsInterface analyticsInterface = REUILibraryApplication
                .getInstance().getREUIAnalytics();

        mCommunicatorViewModel.getShowSaveSearchFilter()
                .observe(mActivity, aBoolean -> launchHomesFilterFragment(aBoolean));
        // Records the analytics click first, then starts the settings activity with request code
        // 2001, so any result comes back to the activity's `onActivityResult` under that code.
        mCommunicatorViewModel.getOpenSettings().observe(mActivity, aBoolean -> {
            analyticsInterface.trackMoreItemClick("Settings");
            Intent intent = new Intent(mActivity, UserSettingsActivity.class);
            mActivity.startActivityForResult(intent, 2001);
        });
        // When the application has no notification manager, the event does nothing, not even the
        // analytics call.
        mCommunicatorViewModel.getOpenNotificationSettings().observe(mActivity, aBoolean -> {
            NotificationManagerInterface notificationManager =
                    ZillowBaseApplication.getInstance().notificationManager();
            if (notificationManager != null) {
                analyticsInterface.trackMoreItemClick("Notifications");
                notificationManager.launchNotificationSettings(mActivity);
            }
        });

        // The saved-search badge has two sources, saved-search updates here and the total
        // notification count below; whichever emits last sets the badge. A null saved-search count
        // is shown as 0, which hides the badge.
        mSavedSearchesViewModel.getSavedSearchUpdates().observe(mActivity, count -> updateGleam(
                count != null ? count : 0, Tab.SAVED_SEARCH));
        mUpdatesTabViewModel.getTotalNotificationCount().observe(mActivity,
                totalNotificationCount -> updateGleam(totalNotificationCount, Tab.SAVED_SEARCH)
        );

        mSavedHomesViewModel.getFavoriteUpdates().observe(mActivity, count -> updateGleam(count != null ? count : 0, Tab.SAVED_HOME));
        // Called after the observers are registered, so the refreshed saved-search count reaches
        // the badge observer above.
        mSavedSearchesViewModel.updateSavedSearches();
    }

    /**
     * Finds the tab view by the enum name used as its tag and sets its badge. Examples: 7 shows
     * "7", 150 shows "99+", and 0 or a negative count hides the badge. Nothing happens if the tab
     * view or its badge text view is missing.
     */
    private void updateGleam(int count, Tab tab) {
        final View currentSelectedIndexView = mTabParent.findViewWithTag(tab.name());
        if (currentSelectedIndexView != null) {
            final TextView currentSelectedTextView = ((TextView) currentSelectedIndexView.findViewById(R.id.badge_text));
            if (currentSelectedTextView != null) {
                if (count > 0) {
                    currentSelectedTextView.setText(CustomTypefaceSpan.getSpannableStringWithFont(
                            count > 99 ? "99+" : count + "",
                            R.style.BoldFont_TextSize13_White));
                    currentSelectedTextView.setVisibility(View.VISIBLE);
                    // The line count is known only after layout, so the check waits for the next
                    // global layout pass.
                    currentSelectedTextView.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first, so it runs once per badge
                                    // update and listeners do not pile up across updates.
                                    currentSelectedTextView.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    // If the badge text wraps onto more than one line, the tab's
                                    // LinearLayout weight goes up to 1.2 to widen that tab. The
                                    // weight is never set back here, so the tab stays wider after
                                    // the count drops.
                                    if (currentSelectedTextView.getLineCount() > 1) {
                                        final LinearLayout.LayoutParams
                                                layoutParams =
                                                (LinearLayout.LayoutParams) currentSelectedIndexView
                                                        .getLayoutParams();
                                        layoutParams.weight = 1.2f;
                                        currentSelectedIndexView
                                                .setLayoutParams(layoutParams);
                                    }
                                }
                            });
                } else {
                    currentSelectedTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Passes a deep copy of the current search filter, so edits made on the filter screen do not
     * change the shared filter directly; `popSelf` comes from the LiveData event.
     */
    private void launchHomesFilterFragment(boolean popSelf) {
        HomesFilterActivity.launch(mActivity, getCurrentFragment(),
                SearchFilterManager.getInstance().getFilterDeepCopy(), popSelf, true);
    }

    /**
     * Each tab view is inflated from a data-binding layout with its `Tab` bound.
     * `executePendingBindings` applies the binding at once, so the returned view is filled in
     * before it is attached.
     */
    @Override
    public View getTabView(ViewGroup tabParent, Tab tab) {
        EachTabLayoutBinding tabLayoutBinding = EachTabLayoutBinding.inflate(LayoutInflater
                .from(tabParent.getContext()), tabParent, false);
        tabLayoutBinding.setTab(tab);
        tabLayoutBinding.executePendingBindings();
        return tabLayoutBinding.getRoot();
    }

    /**
     * On the main map tab this only triggers a back press. On the saved-homes tab it adds the
     * saved-homes map fragment. On any other tab the event is ignored.
     */
    public void openMap() {
        if (mTabBarViewModel.getSelectedTab().getValue() == Tab.MAIN_MAP) {
            mActivity.onBackPressed();
        } else if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.SAVED_HOME) {
            addFragment(new SavedHomesMapFragmentK(), Tab.SAVED_HOME.name(), true, true);
        }
    }

    /**
     * Only the main map and saved-homes tabs react; the remaining branches are explicit no-ops.
     * `resource` may be null, and then the list opens as a non-new search.
     */
    @Override
    public void openList(CommunicatorViewModel.MapResource resource) {
        if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.MAIN_MAP) {
            // A zoom level below 6 counts as zoomed out. This only picks the empty-list message,
            // for example zoom 4 gives the zoomed-out text and zoom 10 gives the no-match text.
            boolean isZoomedOut = HomeUpdateManager.getInstance().getZoomLevel() < 6;
            boolean isNewSearch = false;
            Object data = null;
            if (resource != null) data = resource.getPassthroughData();
            // The passthrough data sets `isNewSearch` only when it is a Boolean; any other type
            // keeps the default `false`.
            if (data != null && data instanceof Boolean) {
                isNewSearch = (boolean) data;
            }
            HomesListFragment fragment =
                    HomesListFragmentWithUpdater.createInstance(mActivity, -1, isNewSearch);
            fragment.setEmptyListProperties(mActivity.getString(R.string.homes_list_nodata_title),
                    (isZoomedOut ? mActivity.getString(R.string.homes_list_nodata_zoomed_out_text)
                            : mActivity.getString(R.string.homes_list_nodata_no_match_text)));
            addFragment(fragment, Tab.MAIN_MAP.name(), false, true);
        } else if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.SAVED_SEARCH) {
            //Do Nothing
        } else if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.SAVED_HOME) {
            // Uses the same flag as `getFragment`, so opening the list and switching to the tab
            // give the same saved-homes list type.
            if (FeatureUtil.isSavedHomesQ3Enabled()) {
                addFragment(new SavedHomesListFragment(), Tab.SAVED_HOME.name(), true,
                        true);
            } else {
                addFragment(new SavedHomesListFragmentK(), Tab.SAVED_HOME.name(), true,
                        true);
            }
        } else if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.MORE) {
            //Do Nothing
        } else if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.YOUR_HOME) {
            //Do Nothing
        }
    }

    /**
     * Does nothing unless the Your Homes tab is selected, so an event that arrives while another
     * tab is showing is dropped, not queued.
     */
    public void openYourHomeFragment(YourHomesViewModel.YourHomesListDisplayMode displayMode) {
        if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.YOUR_HOME) {
            addFragment(YourHomesListFragmentV2.createInstance(displayMode, true),
                    Tab.YOUR_HOME.name(), false, false);
        }
    }

    public void openYourHomeUpsellFragment() {
        if (mTabBarViewModel.getSelectedTab()
                .getValue() == Tab.YOUR_HOME) {
            addFragment(YourHomeUpsellFragmentV2.createInstance(true), Tab.YOUR_HOME.name(),
                    false, false);
        }
    }

    /**
     * Same flag test and builder steps as the default branch of `getFragment`, so the first
     * fragment and a later main-map fragment are the same type.
     */
    @Override
    public Fragment baseFragmentToAttach() {
            if (FeatureUtil.isAndroidMapRefactoringEnabled()) {
            return new RealEstateMapFragment();
        } else {
            RealEstateMapFragment2.Builder fragmentBuilder = new RealEstateMapFragment2.Builder();
            fragmentBuilder.forGeneralCase();
            fragmentBuilder.enableTabLayout(true);
            return fragmentBuilder.build();
        }
    }

    /**
     * Checks run in a fixed order: an open property tag sheet is dismissed before anything else.
     * After that, the current fragment's own overlay is closed: search mode before the info view
     * on either map type. Returning `true` means the press was consumed; `false` means nothing
     * here handled it.
     */
    @Override
    public boolean handleBackPress() {
        Fragment currentFragment = getCurrentFragment();
        Fragment tagSheetFragment =
                mFragmentManager.findFragmentByTag(PropertyTagSheetFragment2.TAG_FRAGMENT_ID);
        if (tagSheetFragment instanceof PropertyTagSheetFragment2) {
            ((PropertyTagSheetFragment2) tagSheetFragment).dismiss();
            return true;
        } else if (currentFragment instanceof RealEstateMapFragment) {
            RealEstateMapFragment realEstateMapFragment =
                    (RealEstateMapFragment) currentFragment;
            if (realEstateMapFragment.isInSearchMode()) {
                realEstateMapFragment.setSearchModeVisibility(false);
                return true;
            } else if (realEstateMapFragment.isInfoViewShowing()) {
                realEstateMapFragment.dismissInfoView(true);
                return true;
            }
        } else if (currentFragment instanceof RealEstateMapFragment2) {
            RealEstateMapFragment2 realEstateMapFragment = (RealEstateMapFragment2) currentFragment;
            if (realEstateMapFragment.isInSearchMode()) {
                realEstateMapFragment.setSearchModeVisibility(false);
                return true;
            } else if (realEstateMapFragment.isInfoViewShowing()) {
                realEstateMapFragment.dismissInfoView(true);
                return true;
            }
        } else if (currentFragment instanceof HomesListFragmentWithUpdater) {
            // The list fragment decides for itself whether it consumed the press.
            return ((HomesListFragmentWithUpdater) currentFragment).handleBackPress();
        } else if (currentFragment instanceof SavedHomesMapFragmentK) {
            SavedHomesMapFragmentK savedHomesMapFragmentK =
                    (SavedHomesMapFragmentK) currentFragment;
            if (savedHomesMapFragmentK.isInfoViewShowing()) {
                savedHomesMapFragmentK.dismissInfoView();
                return true;
            }
        } else if (currentFragment instanceof MoreMenuHostFragment) {
            return ((MoreMenuHostFragment)currentFragment).handleBack();
        }
        return false;
    }

    /**
     * Builds a new fragment for the tab each time it is called. Any tab not matched below,
     * including the main map, gets the map fragment chosen by the same flag as
     * `baseFragmentToAttach`.
     */
    @Override
    public Fragment getFragment(Tab tab) {
        if (tab == Tab.SAVED_SEARCH) {
            return SavedSearchesFragment.newInstance();
        } else if (tab == Tab.SAVED_HOME) {
            if (FeatureUtil.isSavedHomesQ3Enabled()) {
                return new SavedHomesListFragment();
            } else {
                return new SavedHomesListFragmentK();
            }
        } else if (tab == Tab.YOUR_HOME) {
            // Starts at 0, so a logged-out user, whose lookup throws and is only logged, ends up
            // on the upsell screen.
            int confirmedOrVerifiedHomeCount = 0;
            try {
                confirmedOrVerifiedHomeCount =
                        ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
            } catch (UserNotLoggedInException unliException) {
                ZLog.debug("User is not logged in, cannot calculate confirmed or verified home count");
            }

            // The claimed-homes list is shown only when the user is logged in and has at least one
            // confirmed or verified home; otherwise the upsell fragment is returned.
            return LoginManager.getInstance().isUserLoggedIn() &&
                    confirmedOrVerifiedHomeCount > 0 ? YourHomesListFragmentV2
                    .createInstance(YourHomesViewModel.YourHomesListDisplayMode.CLAIMED_HOMES,
                            false) : YourHomeUpsellFragmentV2.createInstance(false);
        } else if (tab == Tab.MORE) {
            if (FeatureUtil.isAndroidProfileV0Enabled()) {
                return new MoreMenuHostFragment();
            } else {
                return new MoreScreenFragment();
            }
        } else  {
            if (FeatureUtil.isAndroidMapRefactoringEnabled()) {
                return new RealEstateMapFragment();
            } else {
                RealEstateMapFragment2.Builder fragmentBuilder = new RealEstateMapFragment2.Builder();
                fragmentBuilder.forGeneralCase();
                fragmentBuilder.enableTabLayout(true);
                return fragmentBuilder.build();
            }
        }
    }

    /**
     * Scans the fragment manager's fragments in list order and returns the first added one whose
     * type matches the current map flag. It returns null if there is none, or if the map present
     * is the other type.
     */
    @Override
    public Fragment getMapFragment() {
        List<Fragment> allFragments = mFragmentManager.getFragments();
        if (allFragments != null && !allFragments.isEmpty()) {
            for (Fragment tempFragment : allFragments) {
                if (tempFragment.isAdded()) {
                        if (FeatureUtil.isAndroidMapRefactoringEnabled()) {
                            if (tempFragment instanceof RealEstateMapFragment) return
                                    tempFragment;
                        } else {
                            if (tempFragment instanceof RealEstateMapFragment2) return tempFragment;
                        }
                }
            }
        }
        return null;
    }
}
