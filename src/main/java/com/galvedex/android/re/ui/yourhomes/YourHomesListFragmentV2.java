/*
 * Shows the user's homes as a list built on HomesListFragment, driven by a view model that holds
 * one of three display modes: claimed homes, address search and location search. createInstance
 * packs the starting mode and the up-button flag into arguments, and onViewCreated reads them
 * after registering observers for the list items, the progress bar, the empty-list message and the
 * mode. Each mode change shows or hides the recent-search hint, whose click opens an expanded
 * search toolbar, and then rebuilds the options menu so the add-more item appears only for claimed
 * homes. Submitted queries ask the view model for homes either near the current location or
 * matching the text. The view model exists from onAttach to onDetach, and the communicator exists
 * from onActivityCreated.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvedex.android.arch.ZillowObserver;
import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.viewmodel.YourHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.YourHomesViewModel.YourHomesListDisplayMode;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZLog;

public class YourHomesListFragmentV2 extends HomesListFragment {

    /**
     * Argument key for the serializable starting display mode; onViewCreated falls back to
     * CLAIMED_HOMES when it is missing.
     */
    public static final String INTENT_DISPLAY_MODE = YourHomesListFragmentV2.class.getCanonicalName() + ".intent_display_mode";
    public static final String INTENT_DISPLAY_UP_ENABLED = YourHomesListFragmentV2.class.getCanonicalName() + ".display_up_enabled";

    /**
     * Filled from the INTENT_DISPLAY_UP_ENABLED argument in onViewCreated; prepareOptionsMenu
     * reads it to choose between the blue up icon and no navigation icon.
     */
    protected boolean mUpButtonEnabled = false;
    /**
     * Recent-search hint. Its visibility, together with the expanded search layout's, is what
     * isSearchMode tests, and clicking it opens the expanded search.
     */
    protected TextView mLastSearchTextView;
    private YourHomesViewModel mYourHomesViewModel;
    // The tab screens' communicator, through which the list asks for the your-home upsell.
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Shown by the hint's click handler and hidden again by handleBackPress, which swaps it with
     * the main toolbar.
     */
    private Toolbar mSearchExpandedToolbar;
    private LinearLayout mSearchExpandedLayout;

    private View mSuggestedSearchesLayout;

    /**
     * The native-ads index of -1 matches what setShowNativeAdsOnList forces anyway, so this list
     * never shows ads. The remaining flags are read by HomesListFragment.
     */
    public static YourHomesListFragmentV2 createInstance(YourHomesListDisplayMode displayMode, boolean showUpButton) {
        YourHomesListFragmentV2 newInstance = new YourHomesListFragmentV2();
        Bundle args = new Bundle();
        args.putInt(NATIVE_ADS_ON_LIST_INDEX, -1);
        args.putBoolean(ENABLE_VIEW_MODEL, true);
        args.putBoolean(PREAPRE_TAB_LAYOUT, true);
        args.putBoolean(INTENT_DISPLAY_UP_ENABLED, showUpButton);
        args.putSerializable(INTENT_DISPLAY_MODE, displayMode);
        newInstance.setArguments(args);
        return newInstance;
    }

    public YourHomesListFragmentV2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.your_homeslist_fragment_v2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        // Looked up only after super.onCreateView has inflated the layout named by getLayoutId.
        mCustomButtonBar = (CustomButtonBar) parentView.findViewById(R.id.homelist_fragment_button_bar);
        mSearchExpandedToolbar = (Toolbar)parentView.findViewById(R.id.search_expanded_toolbar);

        mSearchExpandedLayout = (LinearLayout)parentView.findViewById(R.id.search_expanded_layout);
        mSuggestedSearchesLayout = parentView.findViewById(R.id.suggested_searches);

        mLastSearchTextView = (TextView)parentView.findViewById(R.id.recent_search_hint);
        if (mLastSearchTextView != null) {
            mLastSearchTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The main toolbar is hidden so the expanded search layout takes its place;
                    // handleBackPress restores it.
                    mToolbar.setVisibility(View.GONE);
                    // On KitKat and newer the top padding is replaced with the status bar height
                    // and the other three sides are kept; older versions keep the layout's own
                    // padding.
                    if (AndroidCompatibility.isAndroidKitKatOrNewer()) {
                        mSearchExpandedLayout.setPadding(
                                mSearchExpandedLayout.getPaddingLeft(),
                                DisplayUtilities.getStatusBarHeight(getContext()),
                                mSearchExpandedLayout.getPaddingRight(),
                                mSearchExpandedLayout.getPaddingBottom());
                    }
                    mSearchExpandedLayout.setVisibility(View.VISIBLE);
                    // The shared search helper attaches its search view to the expanded layout
                    // before the toolbar is styled.
                    mSearchViewActivityHelper.setupSearchViewForYourHomes(null, mSearchExpandedLayout);

                    mSearchExpandedToolbar.setVisibility(View.VISIBLE);
                    mSearchExpandedToolbar.setNavigationIcon(R.drawable.ic_black_up);
                    mSearchExpandedToolbar.setContentInsetStartWithNavigation(0);
                    mSearchExpandedToolbar.setNavigationContentDescription(R.string.homesmap_toolbar_drawer_content_description);
                    mSearchExpandedToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The up arrow here only drops focus from the search view; it does not
                            // collapse the expanded layout, which handleBackPress does.
                            mSearchViewActivityHelper.focusOnSearchView(false);
                        }
                    });
                    SearchView searchView = (SearchView) mSearchExpandedToolbar.findViewById(R.id.search_expanded_searchview);
                    if (searchView != null) {
                        // Un-iconifying opens the search field straight away instead of showing
                        // only its icon.
                        searchView.setIconified(false);
                    }
                }
            });
        }

        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //do not show sort order label
        mListAdapter.showSortOrderLabel(false);

        // Updates that arrive while the fragment is not visible are dropped. In ADDRESS_SEARCH
        // mode a non-null result also takes focus off the search view.
        mYourHomesViewModel.getMappableItemContainer().observeForever(this, new ZillowObserver<MappableItemContainer>() {
            @Override
            public void onChanged(MappableItemContainer mappableItemContainer) {
                if (!YourHomesListFragmentV2.this.isVisible()) return;
                updateHomes(mappableItemContainer);
                if (mappableItemContainer != null && mYourHomesViewModel.getYourHomesListDisplayMode().getValue() == YourHomesListDisplayMode.ADDRESS_SEARCH && mSearchViewActivityHelper != null) {
                    mSearchViewActivityHelper.focusOnSearchView(false);
                }
            }
        });

        mYourHomesViewModel.getShowProgressBar().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(Boolean showProgressBar) {
                if (!YourHomesListFragmentV2.this.isVisible()) return;
                // True maps to VISIBLE and false to GONE.
                mProgressBar.setVisibility(showProgressBar.equals(true) ? View.VISIBLE : View.GONE);
            }
        });

        mYourHomesViewModel.getNoHomeMessage().observeForever(this, new ZillowObserver<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> messages) {
                if (!YourHomesListFragmentV2.this.isVisible()) return;
                // The pair carries two string resource ids, first and second, which are resolved
                // and passed as the empty-list texts.
                setEmptyListProperties(getString(messages.first), getString(messages.second));
            }
        });

        // Unlike the observers above, this one has no visibility check, so every mode change
        // reconfigures the screen.
        mYourHomesViewModel.getYourHomesListDisplayMode().observeForever(this, new ZillowObserver<YourHomesListDisplayMode>() {
            @Override
            public void onChanged(YourHomesListDisplayMode yourHomesListDisplayMode) {
                setupFragmentForDisplayMode(yourHomesListDisplayMode);
            }
        });

        // With no arguments, or no mode among them, the list starts in CLAIMED_HOMES.
        YourHomesListDisplayMode displayMode = YourHomesListDisplayMode.CLAIMED_HOMES;
        Bundle args = getArguments();
        if (args != null && args.get(INTENT_DISPLAY_MODE) != null) {
            displayMode = (YourHomesListDisplayMode)args.get(INTENT_DISPLAY_MODE);
        }

        mUpButtonEnabled = args != null && args.getBoolean(INTENT_DISPLAY_UP_ENABLED, false);

        // Done last, so every observer above is registered by the time the mode is set.
        mYourHomesViewModel.setYourHomeListDisplayMode(displayMode, this);
    }

    /**
     * ADDRESS_SEARCH shows the hint and fires its click, opening the expanded search at once. The
     * other two modes hide the hint, which also makes isSearchMode false. Invalidating the menu
     * then reruns onPrepareOptionsMenu for the new mode.
     */
    private void setupFragmentForDisplayMode(YourHomesListDisplayMode displayMode) {
        if (displayMode == YourHomesListDisplayMode.ADDRESS_SEARCH) {
            mLastSearchTextView.setVisibility(View.VISIBLE);
            mLastSearchTextView.callOnClick();
        } else if (displayMode == YourHomesListDisplayMode.LOCATION_SEARCH) {
            mLastSearchTextView.setVisibility(View.GONE);
        } else if (displayMode == YourHomesListDisplayMode.CLAIMED_HOMES) {
            mLastSearchTextView.setVisibility(View.GONE);
        }

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu(); //to recreate options menu
        }
    }

    /**
     * Hides the suggestions and brings back the main toolbar before starting the lookup.
     */
    public void onQueryTextSubmit(String queryText) {
        if (mSuggestedSearchesLayout != null) {
            mSuggestedSearchesLayout.setVisibility(View.GONE);
        }

        if (mToolbar != null)
        {
            mToolbar.setVisibility(View.VISIBLE);
        }

        // A query equal to the localized current-location string asks for homes near the device.
        // Any other text is first stored as a recent your-home search and then sent to the view
        // model as a query string.
        if (queryText.equals(getString(R.string.search_view_current_location))) {
            mYourHomesViewModel.retrieveSuggestHomesByCurrentLocation(this);
        } else {
            SuggestedSearchesManager searchesManager = SuggestedSearchesManager.getInstance();
            searchesManager.addRecentYourHomeSearch(queryText);
            mYourHomesViewModel.retrieveSuggestedHomeToClaimByQueryString(queryText);
        }
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();
        // The toolbar title depends on the current mode, so it is refreshed here and after
        // configuration changes, not on each mode change.
        prepareOptionsMenu();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        prepareOptionsMenu();
    }

    @Override
    public void onPause() {
        ZLog.verbose("onPause");
        super.onPause();
    }

    @Override
    public void setShowNativeAdsOnList(boolean bool, int listIndex) {
        // Whatever values are passed, native ads stay off for this list.
        super.setShowNativeAdsOnList(false, -1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to this fragment. It is nulled in onDetach, so code that reads it runs only while
        // the fragment is attached.
        mYourHomesViewModel = ZillowViewModelProviders.of(this).get(YourHomesViewModel.class);
    }

    @Override
    public void onDetach() {
        mYourHomesViewModel = null;
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this instance is the same one that other users of the
        // activity's view model provider receive.
        mCommunicatorViewModel = ZillowViewModelProviders.of(getActivity()).get(CommunicatorViewModel.class);

        //to get options menu callback
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.your_home_search_menu2, menu);
        if (getActivity() != null) {
            // Sets the search hint to the enter-address prompt whenever the menu is inflated while
            // an activity is present.
            mSearchViewActivityHelper.setQueryHintText(getContext().getString(R.string.searchview_enter_home_address));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomesPageView();
    }

    /**
     * Styles the main toolbar: up icon or none from mUpButtonEnabled, no title in ADDRESS_SEARCH
     * mode, black text, and a navigation click that forwards to the activity's back handling. It
     * does nothing once onDestroyView has cleared mToolbar.
     */
    private void prepareOptionsMenu() {
        if (mToolbar != null) {

            if (mUpButtonEnabled) {
                mToolbar.setNavigationIcon(R.drawable.ic_action_up_blue);
            } else {
                mToolbar.setNavigationIcon(null);
            }

            if (mYourHomesViewModel.getYourHomesListDisplayMode().getValue() == YourHomesListDisplayMode.ADDRESS_SEARCH) {
                mToolbar.setTitle(null);
            } else {
                mToolbar.setTitle(R.string.master_your_home);
            }

            mToolbar.setTitleTextColor(Color.BLACK);
            mToolbar.setSubtitleTextColor(Color.BLACK);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The add-more item is visible only in CLAIMED_HOMES mode; both search modes hide it.
        MenuItem addMoreItem = menu.findItem(R.id.menu_add_more_claimed_homes_list);
        YourHomesListDisplayMode displayMode = mYourHomesViewModel.getYourHomesListDisplayMode().getValue();
        if (displayMode == YourHomesListDisplayMode.CLAIMED_HOMES) {
            addMoreItem.setVisible(true);
        } else {
            addMoreItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // handled stays false here, so super.onOptionsItemSelected still receives the home
                // item after the back press.
                getActivity().onBackPressed();
                break;
            case R.id.menu_add_more_claimed_homes_list:
                handled = true;
                // Asks, through the activity-scoped communicator, for the your-homes upsell to be
                // opened.
                mCommunicatorViewModel.setOpenYourHomesUpsell(true);
                break;
            default:
                break;
        }

        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomeListHDPClick();
    }

    @Override
    public void trackPageView() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomesPageView();
    }

    @Override
    public void onDestroyView() {
        // All four button listeners are cleared before the view references are dropped. After
        // this, prepareOptionsMenu skips its work because mToolbar is null.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
            mCustomButtonBar.setButton3OnClickListener(null);
            mCustomButtonBar.setButton4OnClickListener(null);
        }
        mCustomButtonBar = null;
        mToolbar = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 15 with at least one permission is handled. When the first permission
        // is fine location and it was granted, the mode becomes LOCATION_SEARCH, and the mode
        // observer hides the hint and rebuilds the menu.
        if (requestCode == 15 && permissions.length > 0) {
            if (permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Received permission result for location permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted
                    mYourHomesViewModel.setYourHomeListDisplayMode(YourHomesListDisplayMode.LOCATION_SEARCH, this);
                }
            }
        }
    }

    /**
     * Returns true when back was consumed: in search mode it unfocuses and collapses the search,
     * hides the expanded layout and brings back the main toolbar. Otherwise it returns false so
     * the caller can handle back itself.
     */
    public boolean handleBackPress() {
        if (isSearchMode() && mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.focusOnSearchView(false);
            mSearchViewActivityHelper.collapseActionView();
            mSearchExpandedLayout.setVisibility(View.GONE);
            mToolbar.setVisibility(View.VISIBLE);
            return true;
        }

        return false;
    }

    /**
     * Search mode means both the recent-search hint and the expanded search layout are visible. A
     * null view on either side counts as not searching.
     */
    public boolean isSearchMode() {
        if (mLastSearchTextView != null && mLastSearchTextView.getVisibility() == View.VISIBLE) {
            if (mSearchExpandedLayout != null && mSearchExpandedLayout.getVisibility() == View.VISIBLE) {
                return true;
            }
        }

        return false;
    }
}
