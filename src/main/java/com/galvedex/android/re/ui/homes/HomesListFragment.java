/*
 * Shows search result homes in a list, turns row taps into either multi-select checks or home
 * detail launches, and reports search impressions as rows scroll into view. Instances come from
 * createInstance, whose argument bundle onCreate reads to set the ad, custom bar and view model
 * flags. onViewCreated builds the adapter and looks up the views, and onActivityCreated attaches
 * the activity-scoped view models and then sets the adapter on the list. Data arrives through
 * updateHomes, which clears the set of sent impressions whenever the search filter object changes.
 * Multi-select runs between enableMultiSelect and disableMultiSelect, with isActionModeActive
 * reporting whether mActionMode is set; views and the adapter are dropped in onDestroyView and the
 * activity link is cut in onDetach.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SearchListingAttribution;
import com.galvedex.android.data.SortOrder;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.util.IntentFragmentArgumentUtil;
import com.galvedex.android.re.ui.collections.CollectionTilesView;
import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.re.ui.viewmodel.SmartToggleViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.controls.CheckableRelativeLayout;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows a list of homes, with an options menu and a selection action mode.
 */
public class HomesListFragment extends ListFragment {
    /**
     * A delegate which allows the owner of this fragment to react to the user's interaction with
     * this fragment. For ex. if user selects a home then onListItemClicked gets called with the
     * selected item.
     */
    public interface ListFragmentListener {
        /**
         * Called from onListItemClick with the tapped row's item when multi-select is off and no
         * registration wall blocks it; never with null, since onListItemClick returns first on a
         * null tag.
         */
        void onListItemClicked(MappableItem mappableItem);

        /**
         * A row's commute time was tapped; this list shows no commute times, so by default
         * nothing happens.
         */
        default void onListCommuteTimeClicked() {
        }
    }

    /**
     * Argument key for the row index of the native ad slot; onCreate treats -1 as no ads, so an
     * index of 3 turns ads on and -1 turns them off.
     */
    public static final String NATIVE_ADS_ON_LIST_INDEX =
            HomesListFragment.class.getCanonicalName() + ".show.native.ads";

    public static final String SUPPORTS_COLLECTIONS =
            HomesListFragment.class.getCanonicalName() + ".supports.collections";

    // Whether or not we will show the custom bottom bar.
    public static final String SUPPORTS_CUSTOM_BARS =
            HomesListFragment.class.getCanonicalName() + ".supports.custom.bar";
    /**
     * Argument key that, when true, makes onViewCreated set up the custom bottom bar (if that is
     * also asked for) and the scroll listener, and that is passed on to the adapter.
     */
    public static final String ENABLE_VIEW_MODEL = HomesListFragment.class.getCanonicalName() + ".enable.view.model";
    // Whether the list is a tab of the tab layout rather than a screen of its own.
    public static final String PREAPRE_TAB_LAYOUT = HomesListFragment.class.getCanonicalName() + ".prepare.tab.layout";

    /**
     * The filter object in effect at the last updateHomes; it is compared by reference, so any new
     * filter object, even one with equal contents, clears the sent impressions.
     */
    private HomeSearchFilter homeSearchFilter;
    /**
     * Row index for the native ad; -1 means no ad, and it stays 0 when the fragment has no
     * arguments.
     */
    private int mAdIndexInList;
    /**
     * True when mAdIndexInList is not -1 after onCreate, or as later set through
     * setShowNativeAdsOnList.
     */
    private boolean mShowNativeAdsOnList;

    /**
     * The host activity when it implements ListFragmentListener, set in onAttach and cleared in
     * onDetach; while it is null, row taps reach no listener.
     */
    protected ListFragmentListener mListener;

    /**
     * Created in onViewCreated and set on the list in onActivityCreated, then released and nulled
     * in onDestroyView, so every caller checks it for null.
     */
    protected HomesListAdapter mListAdapter;

    // Whether or not we will track a page view after the next update.
    protected boolean mTrackPageViewAfterUpdate = false;

    /**
     * Built per view in onViewCreated from the current activity, null when there is none, and
     * cleaned up in onDestroyView.
     */
    protected SearchViewActivityLifecycleHelper mSearchViewActivityHelper;

    // The toolbar which is set as the action bar, if the layout has one.
    protected Toolbar mToolbar;

    // If not null, indicates the action mode is active
    protected ActionMode mActionMode = null;

    /**
     * These views are looked up in onViewCreated; any of them may be null when the layout from
     * getLayoutId lacks it, and all are nulled in onDestroyView.
     */
    protected ProgressBar mProgressBar;
    /**
     * Empty list texts set through setCustomEmptyListProperties; when non-null they win over any
     * text passed to setEmptyListProperties.
     */
    private String mCustomNoHomesTitle;
    private String mCustomNoHomesText;
    protected TextView mNoHomesTitleTextView;
    protected TextView mNoHomesTextView;
    /**
     * First visible row from the previous scroll callback, used to tell the scroll direction.
     */
    private int mFirstVisibleItem = 0;

    /**
     * Mirrors the view model argument; only when true does onViewCreated set up the custom bar and
     * the scroll listener.
     */
    protected boolean mEnableViewModel;
    /**
     * Read from the tab layout argument, which createInstance never writes, so it is true only
     * when a caller adds that key itself.
     */
    protected boolean mPrepareTabLayout;
    /**
     * Scoped to the activity, so a card selection posted here reaches every observer of the same
     * activity's model, including the one in subscribeUI.
     */
    protected CommunicatorViewModel mCommunicatorViewModel;
    /**
     * Used only when non-null, to close its educational popup when a card is tapped.
     */
    protected SmartToggleViewModel mSmartToggleViewModel;

    /**
     * Items already reported as search impressions, so each home is reported once until
     * resetImpressions runs; recreated empty on each attach.
     */
    private Set<MappableItem> mImpressionsSent;

    /**
     * The bottom bar with the filter and save search buttons, looked up only when both the view
     * model and custom bar flags are on.
     */
    protected CustomButtonBar mCustomButtonBar;
    protected boolean mSupportCustomButtonBar;

    /**
     * Makes sendOutOfBoundEvent log at most once for the life of this fragment object; nothing
     * resets it.
     */
    private boolean mOutOfBoundsEventSent = false;

    /**
     * Told of taps on the collection tiles; kept so tiles shown later get it too.
     */
    private CollectionTilesView.CollectionTileListener mCollectionTileListener;

    /**
     * A list for the activity, without ads, collections or custom bars; flags other than -1 ride
     * in the arguments under EXTRA_TEXT.
     */
    public static HomesListFragment createInstance(Activity activity, int intentFlags) {
        // An ad index of -1 turns ads off in onCreate.
        return createInstance(activity, intentFlags, -1, false, false, false);
    }

    /**
     * A list for the activity with native ads at the given index (-1 for none), collections, the
     * custom bottom bar and the view model path as asked.
     */
    public static HomesListFragment createInstance(Activity activity, int intentFlags, int adIndexInList,
                                                   boolean supportsCollections, boolean supportsCustomBars,
                                                   boolean enableViewModel) {
        HomesListFragment fragment = new HomesListFragment();
        Bundle arguments = null;
        // Intent flags ride inside an intent that is converted to arguments; with no activity, or
        // flags of -1, that step is skipped and a plain bundle is used, so
        // createInstance(activity, -1) gives arguments holding only the four keys below.
        if ((null != activity) && (intentFlags != -1)) {
            Intent intent = new Intent(activity, HomesListFragment.class);
            intent.putExtra(Intent.EXTRA_TEXT, intentFlags);
            arguments = IntentFragmentArgumentUtil.intentToFragmentArguments(intent);
        }
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Written even for -1 so onCreate always finds an explicit ad index.
        arguments.putInt(NATIVE_ADS_ON_LIST_INDEX, adIndexInList);
        arguments.putBoolean(SUPPORTS_COLLECTIONS, supportsCollections);
        arguments.putBoolean(SUPPORTS_CUSTOM_BARS, supportsCustomBars);
        arguments.putBoolean(ENABLE_VIEW_MODEL, enableViewModel);
        // Arguments must be set before the fragment is added, because onCreate reads them back.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // Without arguments the flags keep their defaults: no ads, no custom bar, no view model
        // and no tab layout.
        if (args != null) {
            mAdIndexInList = args.getInt(NATIVE_ADS_ON_LIST_INDEX);
            mShowNativeAdsOnList = mAdIndexInList != -1;
            mSupportCustomButtonBar = args.getBoolean(SUPPORTS_CUSTOM_BARS, false);
            mEnableViewModel = args.getBoolean(ENABLE_VIEW_MODEL, false);
            mPrepareTabLayout = args.getBoolean(PREAPRE_TAB_LAYOUT, false);
        }
        // The base hasToolbarAsActionBar returns false, so only subclasses that override it get
        // options menu callbacks.
        setHasOptionsMenu(hasToolbarAsActionBar(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container; the layout must hold a list with android.R.id.list for ListFragment to find
        // it.
        return DataBindingUtil.inflate(inflater, getLayoutId(), container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSearchViewActivityHelper = getSearchViewActivityHelper(getActivity());

        // Get the toolbar and the progress and empty list views.
        mToolbar = view.findViewById(R.id.toolbar_as_actionbar);
        // Runs after mToolbar is found so the toolbar can become the action bar before the options
        // menu is invalidated.
        setupToolbar();
        mProgressBar = view.findViewById(R.id.list_progress_bar);
        mNoHomesTitleTextView = view.findViewById(R.id.list_no_homes_title);
        mNoHomesTextView = view.findViewById(R.id.list_no_homes_text);

        // Defaults for the empty message; custom texts set earlier still win, as
        // setEmptyListProperties prefers them.
        setEmptyListProperties(getResources().getString(R.string.homes_list_nodata_title), getResources().getString(R.string.homes_list_nodata_no_match_text));

        ListView homesListView = getListView();
        if (homesListView != null) {
            homesListView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.homeslist_background_color));
            // A divider height of zero removes the lines between cards.
            homesListView.setDividerHeight(0);
        }

        // Card taps go through the activity-scoped view model rather than onListItemClick, so
        // subscribeUI decides whether to open details.
        CardListener cardListener = new CardListener() {
            @Override
            public void onCardClicked(MappableItem mappableItem) {
                if (getListView() != null) {
                    // Keeps the list from jumping to the bottom when the adapter's data next
                    // changes after a card tap.
                    getListView().setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                }

                if (mCommunicatorViewModel != null) {
                    // Null before onActivityCreated has run; after that, posting here triggers the
                    // observer set up in subscribeUI.
                    mCommunicatorViewModel.setMappableItemSelectedOnCard(mappableItem);
                }
                if (mSmartToggleViewModel != null) {
                    mSmartToggleViewModel.closeEducationalPopup("Click away");
                }
            }

            @Override
            public void onHomeFavorited(MappableItem item) {
            }

            @Override
            public void onAttendanceZoneButtonClicked(int buttonStringRes) {
            }
        };
        // The adapter keeps a reference to this fragment and receives the ad settings read in
        // onCreate.
        mListAdapter = new HomesListAdapter(this, cardListener, mShowNativeAdsOnList, mAdIndexInList, mEnableViewModel);
        if (mEnableViewModel) {
            // The custom bar appears only when both flags are on and the layout contains the bar.
            if (mSupportCustomButtonBar) {
                mCustomButtonBar = view.findViewById(R.id.homeslist_custom_button_bar);
                if (mCustomButtonBar != null) {
                    mCustomButtonBar.setVisibility(View.VISIBLE);
                    mCustomButtonBar.setButton1Text(getString(R.string.zillowmap_custom_button_bar_filter_button));
                    mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
                    // The cast requires the host to be an AppCompatActivity; any other host type
                    // throws ClassCastException here.
                    mCustomButtonBar.setButton1OnClickListener(new CustomBottomBarUtil.HomesFilterClickLister((AppCompatActivity) getActivity()));
                    mCustomButtonBar.setButton2Text(getString(R.string.zillowmap_custom_button_bar_save_search_button));
                    mCustomButtonBar.setButton2OnClickListener(new CustomBottomBarUtil.SaveSearchClickListener(getActivity()));
                }
            }
            // Set here for the view model path; onActivityCreated sets the listener again,
            // replacing this one.
            initializeOnScrollListener();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the toolbar and refreshes the menu after rotation or any other configuration
        // change the activity handles itself.
        setupToolbar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, not the fragment, so it outlives this view and is shared with
        // the activity's other fragments; subscribeUI needs it to be set first.
        mCommunicatorViewModel = new ViewModelProvider(requireActivity()).get(CommunicatorViewModel.class);
        subscribeUI();
        CoshoppingViewModel coshoppingViewModel = new ViewModelProvider(requireActivity()).get(CoshoppingViewModel.class);
        // Lists that show the user's coshoppers get each result through onCoshopperSync.
        if (LoginManager.getInstance().isUserLoggedIn()) {
            try {
                coshoppingViewModel.getCoshoppers().observe(getViewLifecycleOwner(), this::onCoshopperSync);
            } catch (UserNotLoggedInException e) {
                ZLog.warn("User is not logged in; no coshoppers to sync");
            }
        }

        // The adapter from onViewCreated is attached only now, after the view models are in place.
        setListAdapter(mListAdapter);
        initializeOnScrollListener();
        setHasOptionsMenu(hasToolbarAsActionBar(getActivity()));
    }

    /**
     * Called with each result of the coshopper list while the user is logged in; the lists that
     * show coshoppers override it.
     */
    protected void onCoshopperSync(Resource<Set<Coshopper>, Void> coshopperResource) {
    }

    /**
     * Opens home details for the card selected through the communicator view model, for as long as
     * this fragment's view lives.
     */
    private void subscribeUI() {
        if (mCommunicatorViewModel == null) {
            return;
        }
        mCommunicatorViewModel.getMappableItemSelectedOnCard().observe(getViewLifecycleOwner(),
                mappableItem -> {
                    // Instances that aren't visible ignore the selection, so when several lists
                    // share the activity's model only the shown one launches details; a null value
                    // also stops here.
                    if (mappableItem == null || !isVisible()) {
                        return;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // the given home shouldn't be null! Check the caller code!
                    if (mappableItem == null) {
                        ZLog.error("onListItemClicked shouldn't be called with null home!");
                        return;
                    }

                    // Homes behind a registration wall need a signed in user first.
                    if (mappableItem.hasRegWall() && !LoginManager.getInstance().isUserLoggedIn()) {
                        // Once login succeeds, the callback opens the details through the item
                        // itself, so the tap is not lost.
                        LoginManager.getInstance().launchLoginForAction(
                                activity,
                                -1,
                                RegistrationReason.CAMO_MAP_LIST,
                                -1,
                                R.string.login_show_preforeclosure_home_description,
                                () -> mappableItem.launchDetailActivity(activity, new DetailsContextLauncherImpl(activity)));
                    } else {
                        ZLog.info("Launching HomeDetailsActivity to display home details for id=" + mappableItem.getId());
                        // The launcher is built with the item id, marked as not coming from a deep
                        // link, with addShowBal off, and with the list card plus the current time
                        // as its source.
                        HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(activity);
                        launcher.addMappableItemID(mappableItem.getId());

                        launcher.addFromDeepLink(false, activity);
                        launcher.addShowBal(false);
                        launcher.setSourceData(new DetailsContextLauncher.HdpSourceData("ListCard", System.currentTimeMillis()));

                        // Started for a result so that the activity's onActivityResult receives
                        // the return under this request code.
                        activity.startActivityForResult(launcher.getIntentForRecentlyViewed(), 1234);
                    }
                });
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();
        // Rebinds the visible rows so they show any state that changed while another screen was in
        // front.
        getListView().invalidateViews();
        getListView().requestFocus();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Subclasses pick a different menu through getMenuResourcesFile.
        inflater.inflate(getMenuResourcesFile(), menu);
    }

    protected int getMenuResourcesFile() {
        return R.menu.homeslist_options_menu;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hide the filter menu item on the list.
        final MenuItem filterMenu = menu.findItem(R.id.menu_filter);
        // The null checks cover menus from getMenuResourcesFile that lack these items.
        if (filterMenu != null) {
            filterMenu.setVisible(false);
        }
        // Hide the sort menu item on the list.
        final MenuItem sortMenu = menu.findItem(R.id.menu_sort);
        if (sortMenu != null) {
            sortMenu.setVisible(false);
        }
    }

    public boolean isListViewAvailable() {
        // Lets callers avoid getListView when there is no view yet or it is already gone, as
        // getCheckedItemCount and initializeOnScrollListener do.
        return getView() != null && getView().findViewById(android.R.id.list) != null;
    }

    /**
     * Shows or hides the spinner progress bar.
     *
     * @param loading True to show progress bar, false otherwise.
     */
    public void showProgressBar(boolean loading) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        if (mNoHomesTextView != null && mNoHomesTitleTextView != null) {
            mNoHomesTextView.setVisibility(loading ? View.GONE : View.VISIBLE);
            mNoHomesTitleTextView.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets the toolbar, if present, as the action bar and refreshes the options menu.
     */
    public void setupToolbar() {

        if (mToolbar != null) {
            setToolbarAsActionBar(mToolbar);
        }
        // Invalidate options menu to ensure previous menu items are switched to whatever the
        // current screen requires.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void setToolbarAsActionBar(Toolbar toolbar) {
        ToolbarExtensionsKt.enableActionBar(toolbar, this, null, null, null);
        ToolbarExtensionsKt.show(toolbar, true);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // In multi-select a tap flips the row's check instead of opening the home.
        if (isActionModeActive()) {
            CheckableRelativeLayout itemCheckLayout = v.findViewById(R.id.homeinfocard_content);
            if (itemCheckLayout != null) {
                itemCheckLayout.setChecked(!itemCheckLayout.isChecked());
                // The list's own checked state is kept in step with the row layout, because
                // getCheckedItemCount counts from the list.
                getListView().setItemChecked(position, itemCheckLayout.isChecked());
                // Refreshes the count in the action mode title; checking a third row makes it show
                // 3.
                setActionModeTitle(getActionMode());
            }
        } else {
            // Each row carries its item as the view tag; a row without one is ignored.
            MappableItem mappableItem = (MappableItem) v.getTag();
            if (mappableItem == null) {
                return;
            }
            // Mark the tapped card as the selected one.
            if (v instanceof HomeInfoView) {
                mListAdapter.setSelectedView((HomeInfoView) v, mappableItem);
            }
            // Homes behind a registration wall need a signed in user first.
            if (mappableItem != null && mappableItem.hasRegWall() && !LoginManager.getInstance().isUserLoggedIn()) {
                // Unlike the card path in subscribeUI, this login call passes no action to run
                // afterwards.
                LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.CAMO_MAP_LIST, -1, -1, R.string.login_show_preforeclosure_home_description);
            } else {
                // Without a listener the tap only marks the card as selected.
                if (mListener != null) {
                    mListener.onListItemClicked(mappableItem);
                }
            }
        }
    }

    public int getLayoutId() {
        return R.layout.homeslist_fragment;
    }

    /**
     * Pulls the current items, paging and attributions from the HomeUpdateManager singleton.
     */
    public void updateHomes(boolean setMapToFirstHome) {
        ZLog.verbose("updating homes");
        updateHomes(HomeUpdateManager.getInstance().getMappableItems(), HomeUpdateManager.getInstance().getPageParams(), setMapToFirstHome, HomeUpdateManager.getInstance().getAttributions());
    }

    /**
     * Updates the content of this fragment.
     *
     * @param mapItems Container of homes to show. If null, list is cleared.
     */
    public void updateHomes(MappableItemContainer mapItems) {
        // Passes no paging or attributions and asks for the map to move to the first home.
        updateHomes(mapItems, null, true, null);
    }

    public void updateHomes(MappableItemContainer mapItems, PageParams pageParams, boolean setMapToFirstHome, List<SearchListingAttribution> attributions) {
        // Updates that arrive before attach or after removal are dropped with a warning, because
        // the views below need a live fragment.
        if (!this.isAdded()) {
            ZLog.warn("The fragment has not been added, cannot update homes.");
            return;
        }
        // Reference comparison: any new filter object resets sent impressions, so homes in the new
        // search are reported again.
        if (this.homeSearchFilter != SearchFilterManager.getInstance().getFilter()) {
            if (this.mImpressionsSent != null) {
                this.resetImpressions();
            }
            this.homeSearchFilter = SearchFilterManager.getInstance().getFilter();
        }
        // A null container becomes an empty one, so the list clears and size() reads 0.
        if (mapItems == null) {
            mapItems = new MappableItemContainer();
        }
        if (mListAdapter != null) {
            mListAdapter.updateData(mapItems, null, pageParams, setMapToFirstHome, attributions);
        }

        if (mNoHomesTitleTextView != null && mNoHomesTextView != null) {
            mNoHomesTitleTextView.setVisibility(mapItems.size() <= 0 ? View.VISIBLE : View.GONE);
            mNoHomesTextView.setVisibility(mapItems.size() <= 0 ? View.VISIBLE : View.GONE);
        }
        // Data has arrived, so the spinner is hidden.
        showProgressBar(false);
    }

    @Override
    public void onAttach(Context context) {
        ZLog.verbose("onAttach : " + context);
        super.onAttach(context);
        // A fresh set on each attach means impressions are reported again after a reattach.
        mImpressionsSent = new HashSet<>();
        try {
            // A host that doesn't implement ListFragmentListener makes this cast throw; mListener
            // then keeps its earlier value, which is null after onDetach.
            mListener = (ListFragmentListener) getActivity();
        } catch (ClassCastException cce) {
            ZLog.warn("Only in the new view model setting can this not implement the ListFragmentListener");
        }
        if (mListAdapter != null) {
            // Matters only when the adapter outlived a detach, since it is normally created later,
            // in onViewCreated.
            mListAdapter.setActivity(getActivity());
        }
    }

    @Override
    public void onDetach() {
        // Drops the references to the activity so a detached fragment does not keep it.
        mListener = null;
        if (mListAdapter != null) {
            mListAdapter.setActivity(null);
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The adapter is rebuilt in onViewCreated, so it is cleaned up and dropped together with
        // the view.
        if (mListAdapter != null) {
            mListAdapter.cleanUp();
        }
        mListAdapter = null;

        if (mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.cleanUp();
        }
        mSearchViewActivityHelper = null;

        mNoHomesTextView = null;
        mNoHomesTitleTextView = null;
        mProgressBar = null;
        mToolbar = null;
        mActionMode = null;
        // Cleared so a rebuilt view reports its visible homes again.
        resetImpressions();
        // Taken before super.onDestroyView, while ListFragment still holds the list.
        final ListView listView = getListView();
        listView.setOnScrollListener(null);
        super.onDestroyView();
    }


    public void setTrackPageViewAfterUpdate(boolean trackPageViewAfterUpdate) {
        this.mTrackPageViewAfterUpdate = trackPageViewAfterUpdate;
    }

    public boolean isTrackPageViewAfterUpdate() {
        return mTrackPageViewAfterUpdate;
    }

    /**
     * Tracks a list page view for the current search results.
     */
    public void trackPageView() {
        // The first home is wrapped as a map item to derive the analytics dimensions, which are
        // sent along with the ids of the current results.
        HomeInfo firstHomeInfo = HomeUpdateManager.getInstance().getFirstHome();
        REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeSearchListPageView(
                MappableItemUtil.getAnalyticsCustomDimensions(HomeMapItem.getNewHomeMapItem(firstHomeInfo), false),
                HomeUpdateManager.getInstance().getZpids());
    }

    /**
     * Sets the empty list message's own title and text, which then win over the ones the list
     * sets itself.
     */
    public void setCustomEmptyListProperties(String title, String extraText) {
        // Stored first so that setEmptyListProperties picks them over any default.
        mCustomNoHomesTitle = title;
        mCustomNoHomesText = extraText;
        setEmptyListProperties(title, extraText);
    }

    /**
     * Sets properties for empty list messages.
     *
     * @param title Title of the message.
     * @param extraText Extra text for the message.
     */
    public void setEmptyListProperties(String title, String extraText) {
        // Each text follows the same order: the custom text, then the argument, otherwise it stays
        // unchanged; with no custom title, passing a title and a null extra text sets the title
        // and leaves the text as it was.
        if (mNoHomesTitleTextView != null) {
            if (mCustomNoHomesTitle != null) {
                mNoHomesTitleTextView.setText(mCustomNoHomesTitle);
            } else if (title != null) {
                mNoHomesTitleTextView.setText(title);
            }

        }
        if (mNoHomesTextView != null) {
            if (mCustomNoHomesText != null) {
                mNoHomesTextView.setText(mCustomNoHomesText);
            } else if (extraText != null) {
                mNoHomesTextView.setText(extraText);

            }
        }
    }

    /**
     * Starts the multi-select edit mode with the given callback: rows become checkable, and a tap
     * toggles a row's check instead of opening the home.
     */
    public void enableMultiSelect(ActionMode.Callback callback) {
        // Multiple choice mode makes the list track checked positions, which getCheckedItemCount
        // reads.
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Requires an AppCompatActivity host; the returned mode is stored, and it is what
        // isActionModeActive checks.
        mActionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(callback);
    }

    /**
     * Ends the multi-select edit mode if it is on; the callback's onDestroyActionMode then clears
     * the checks.
     */
    public void disableMultiSelect() {
        if (mActionMode != null) {
            // finish() ends the mode on screen, and the field is then cleared so taps open homes
            // again.
            mActionMode.finish();
            mActionMode = null;
        }
        getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);
    }

    /**
     * Returns the action mode if applicable.
     */
    protected ActionMode getActionMode() {
        return mActionMode;
    }

    /**
     * Sets the number of selected items as the title of the action mode bar.
     */
    protected void setActionModeTitle(ActionMode mode) {
        if (mode == null) {
            return;
        }
        final int checkedCount = getCheckedItemCount();
        // Set the number of selected items as the title.
        if (checkedCount > 0) {
            // The format string receives the count, and the span sets the whole title in the
            // medium font; two checked rows give that string filled with 2.
            final SpannableString styledTitle = new SpannableString(getString(R.string.homes_list_selection_message_format, checkedCount));
            Typeface typeface = FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize15_Dark);
            styledTitle.setSpan(new CustomTypefaceSpan(typeface), 0, styledTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mode.setTitle(styledTitle);
        } else {
            // With no checks the title is cleared rather than showing zero.
            mode.setTitle(null);
        }
    }

    protected int getCheckedItemCount() {
        int checkedCount = 0;
        if (isListViewAvailable()) {
            // The array can hold false entries for positions that were unchecked, so only true
            // values count; {2: true, 5: false, 7: true} gives 2.
            SparseBooleanArray checkedItems = getListView().getCheckedItemPositions();
            for (int index = 0; index < checkedItems.size(); index++) {
                if (checkedItems.valueAt(index)) {
                    checkedCount++;
                }
            }
        }
        return checkedCount;
    }

    /**
     * Returns true if action mode is active. Otherwise, false.
     */
    public boolean isActionModeActive() {
        return mActionMode != null;
    }

    public void setSortOrder(SortOrder sortOrder) {
        if (mListAdapter != null) {
            mListAdapter.setSortOrder(sortOrder);
        }
    }

    /**
     * Loads a new ad into the list's ad slot.
     */
    public void refreshAd() {
        if (mListAdapter != null) {
            mListAdapter.refreshAd();
        }
    }

    /**
     * The listener told of taps on the collection tiles.
     */
    public void setCollectionTileListener(CollectionTilesView.CollectionTileListener listener) {
        // Kept so that enableCollections can hand it to the tiles later, even if they are not in
        // the view yet; null removes it.
        mCollectionTileListener = listener;
        CollectionTilesView collectionTilesView = getCollectionTilesView();
        if (collectionTilesView != null) {
            collectionTilesView.setCollectionTileListener(listener);
        }
    }

    public void removeCollectionTileListener() {
        setCollectionTileListener(null);
    }

    /**
     * Shows the collection tiles in the list.
     */
    public void enableCollections() {
        CollectionTilesView collectionTilesView = getCollectionTilesView();
        if (collectionTilesView != null) {
            // Re-applies the saved listener, which covers a view rebuilt since the listener was
            // set.
            collectionTilesView.setCollectionTileListener(mCollectionTileListener);
            collectionTilesView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the collection tiles.
     */
    public void disableCollections() {
        CollectionTilesView collectionTilesView = getCollectionTilesView();
        if (collectionTilesView != null) {
            collectionTilesView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the collection tiles with the collections.
     */
    public void updateCollections(List<CollectionDataInfo> collectionDatas) {
        CollectionTilesView collectionTilesView = getCollectionTilesView();
        if (collectionTilesView != null) {
            collectionTilesView.setCollections(collectionDatas);
        }
    }

    private CollectionTilesView getCollectionTilesView() {
        View root = getView();
        // The tiles live in the empty list area; the result is null before the view exists or
        // after it is destroyed.
        return root == null ? null : (CollectionTilesView) root.findViewById(R.id.list_no_homes_collections);
    }

    public void setShowNativeAdsOnList(boolean showNativeAdsOnList, int adIndexInList) {
        mShowNativeAdsOnList = showNativeAdsOnList;
        mAdIndexInList = adIndexInList;
        if (mListAdapter != null) {
            // Passed at once to an existing adapter; otherwise onViewCreated uses the stored
            // values when it builds one.
            mListAdapter.enableAds(mShowNativeAdsOnList, mAdIndexInList);
        }
    }

    public void addImpression(MappableItem mappableItem) {
        // Only homes with a HomeMapItemId are reported, each at most once until the set is
        // cleared, and the orientation flag is true in portrait; the set exists only after
        // onAttach.
        if (mappableItem.getId() instanceof HomeMapItemId && !mImpressionsSent.contains(mappableItem)) {
            int zpid = ((HomeMapItemId)(mappableItem.getId())).getZpid();
            ZillowBaseApplication.getInstance().getAnalytics().trackSearchImpressionLegacy(zpid, false, mappableItem.getProviderListingId(),
                    getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT, mappableItem, getActivity());
            mImpressionsSent.add(mappableItem);
        }
    }

    public void resetImpressions() {
        if (mImpressionsSent != null && mImpressionsSent.size() > 0) {
            mImpressionsSent.clear();
        }
    }

    /**
     * Reports the scroll direction and sends search impressions for the visible homes.
     */
    public void initializeOnScrollListener() {
        // With no list view there is nothing to listen to, and both callers, onViewCreated and
        // onActivityCreated, rely on this guard.
        if (!isListViewAvailable()) {
            return;
        }

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Direction comes from the change in the first visible row: 3 then 5 calls
                // onScrolledDown, 5 then 3 calls onScrolledUp, and equal values call neither.
                if (firstVisibleItem > mFirstVisibleItem) {
                    onScrolledDown();
                } else if (firstVisibleItem < mFirstVisibleItem) {
                    onScrolledUp();
                }
                // Stored before any early return so the next callback compares against this row.
                mFirstVisibleItem = firstVisibleItem;
                if (visibleItemCount == 0) {
                    return;
                }

                // Rows are checked from firstVisibleItem up to the visible end or totalItemCount,
                // whichever comes first; with first 5, 4 visible and 7 in total, rows 5 and 6 are
                // checked.
                if (firstVisibleItem < totalItemCount) {
                    ListAdapter adapter = view.getAdapter();
                    int lastVisibleItemIndex = firstVisibleItem + visibleItemCount;
                    for (int i = firstVisibleItem; i < lastVisibleItemIndex && i < totalItemCount; i++) {
                        // Only home rows count as impressions; rows of other types, apart from
                        // INVALID, are skipped.
                        if (adapter.getItemViewType(i) == HomesListAdapter.HomesListItemTypes.HOME_LIST_VIEW.getType()) {
                            addImpression((MappableItem) view.getItemAtPosition(i));
                        } else if (adapter.getItemViewType(i) == HomesListAdapter.HomesListItemTypes.INVALID.getType()){
                            // Report the out of range item once and stop processing this scroll event.
                            sendOutOfBoundEvent(i, firstVisibleItem, visibleItemCount, totalItemCount);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
    }

    /**
     * Called from the scroll listener when the first visible row moves further down the list.
     */
    protected void onScrolledDown() {
        // Can be overridden by the children
    }

    protected void onScrolledUp() {
        // Can be overridden by the children
    }

    /**
     * Returns null when the fragment has no activity; subclasses may supply their own helper.
     */
    protected SearchViewActivityLifecycleHelper getSearchViewActivityHelper(FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        return new SearchViewActivityLifecycleHelper(activity);
    }

    private void sendOutOfBoundEvent(int i, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOutOfBoundsEventSent) {
            return;
        }

        // The context records the scroll numbers and the fragment's lifecycle state at the moment
        // the invalid row was seen.
        HashMap<String, Object> outOfBoundsContext = new HashMap<>();
        outOfBoundsContext.put("homesListFirstVisibleItem", firstVisibleItem);
        outOfBoundsContext.put("homesListVisibleItemCount", visibleItemCount);
        outOfBoundsContext.put("homesListTotalItemCount", totalItemCount);
        outOfBoundsContext.put("homesListCurrentItemIndex", i);
        outOfBoundsContext.put("isHomesListActivityNull", getActivity() == null);
        outOfBoundsContext.put("isHomesListFragRemoving", isRemoving());
        outOfBoundsContext.put("isHomesListFragDetached", isDetached());
        outOfBoundsContext.put("isHomesListFragViewNull", getView() == null);
        ZillowTelemetryUtil.logEvent("homesListAdapterOutOfRange", outOfBoundsContext, true);
        mOutOfBoundsEventSent = true;
    }

    public boolean hasToolbarAsActionBar(Activity activity) {
        // The base list never uses a toolbar as its action bar, so onCreate and onActivityCreated
        // turn the options menu off unless a subclass returns true.
        return false;
    }
}
