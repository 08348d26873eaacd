/*
 * Lists homes from the injected YourHomesViewModel in one of three display modes: claimed homes,
 * address search or location search. onViewCreated registers LiveData observers for items,
 * progress, empty-list text and mode, then pushes the mode taken from the arguments into the view
 * model; the mode observer shows or hides the search hint and rebuilds the menu. Search text
 * reaches onQueryTextSubmit either from the dialog opened by the hint or through onSearch, and the
 * view model is then asked for suggestions by current location or by query. mToolbar, setHomes and
 * setEmptyListProperties are inherited from the superclass.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.feature.claimhome.YourHomesViewModel;
import com.galvedex.android.feature.claimhome.YourHomesViewModel.YourHomesListDisplayMode;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.search.SearchDialogFragment;
import com.galvedex.android.ui.base.search.Searchable;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import javax.inject.Inject;

public class YourHomesListFragmentV2 extends Hilt_YourHomesListFragmentV2 implements Searchable {

    /**
     * Argument keys prefixed with the class's canonical name; both are read back in onViewCreated.
     */
    public static final String INTENT_DISPLAY_MODE = YourHomesListFragmentV2.class.getCanonicalName() + ".intent_display_mode";
    public static final String INTENT_DISPLAY_UP_ENABLED = YourHomesListFragmentV2.class.getCanonicalName() + ".display_up_enabled";

    /**
     * Filled by field injection through the members injector; onViewCreated and the menu callbacks
     * dereference it, so injection must happen before the view is created.
     */
    @Inject
    YourHomesViewModel mYourHomesViewModel;

    protected ProgressBar mProgressBar;
    protected boolean mUpButtonEnabled = false;

    /**
     * The search dialog on screen, if any; set when the hint is clicked and dismissed and cleared
     * in onQueryTextSubmit.
     */
    private SearchDialogFragment mSearchFragment;
    private TextView mSearchItem;
    /**
     * Activity-scoped view model obtained in onActivityCreated; used only by the add-more-homes
     * menu item.
     */
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Stores the up-button flag and the serializable display mode; onViewCreated falls back to
     * CLAIMED_HOMES when the mode is absent.
     */
    public static YourHomesListFragmentV2 createInstance(YourHomesListDisplayMode yourHomesListDisplayMode, boolean z) {
        YourHomesListFragmentV2 yourHomesListFragmentV2 = new YourHomesListFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBoolean(INTENT_DISPLAY_UP_ENABLED, z);
        bundle.putSerializable(INTENT_DISPLAY_MODE, yourHomesListDisplayMode);
        yourHomesListFragmentV2.setArguments(bundle);
        return yourHomesListFragmentV2;
    }

    public int getLayoutId() {
        return R.layout.your_homeslist_fragment_v2;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        // The root view comes from the superclass; the progress bar and search hint are then
        // looked up in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.mProgressBar = (ProgressBar) view.findViewById(R.id.list_progress_bar);
        this.mSearchItem = (TextView) view.findViewById(R.id.recent_search_hint);
        this.mSearchItem.setOnClickListener(view1 -> {
            String text = mSearchItem.getText().toString();
            // A hint still showing the placeholder opens the dialog empty, while a previously
            // submitted query is passed in as prefilled text.
            if (text.equals(getResources().getString(R.string.search_enter_home_address))) {
                text = null;
            }
            // The dialog gets the prefill, the last search center from the home update manager and
            // a callback that routes the chosen query to onQueryTextSubmit.
            YourHomesListFragmentV2.this.mSearchFragment = YourHomesSearchDialogFragment.Companion.getInstance(
                    text,
                    ZillowBaseApplication.getInstance().getHomeUpdateManager().getLastSearchCenter(),
                    query -> {
                        onQueryTextSubmit(query);
                        return true;
                    }
            );
            YourHomesListFragmentV2.this.mSearchFragment.show(YourHomesListFragmentV2.this.getFragmentManager(), "search");
        });
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are bound to the view lifecycle, and the data handlers skip values that arrive
        // while the fragment isn't visible.
        mYourHomesViewModel.getMappableItemContainer().observe(getViewLifecycleOwner(), mappableItems -> {
            if (isVisible()) {
                setHomes(mappableItems);
            }
        });

        mYourHomesViewModel.getShowProgressBar().observe(getViewLifecycleOwner(), show -> {
            if (isVisible()) {
                mProgressBar.setVisibility(show.equals(Boolean.TRUE) ? View.VISIBLE : View.GONE);
            }
        });

        mYourHomesViewModel.getNoHomeMessage().observe(getViewLifecycleOwner(), noHomeMessage -> {
            if (isVisible()) {
                // The pair holds two string resource ids, resolved here and passed to
                // setEmptyListProperties as its two text arguments.
                setEmptyListProperties(getString(noHomeMessage.first), getString(noHomeMessage.second));
            }
        });

        // This observer has no visibility check, so the search hint and menu follow every mode
        // change.
        mYourHomesViewModel.getYourHomesListDisplayMode().observe(getViewLifecycleOwner(),
                displayMode -> {
                    setupFragmentForDisplayMode(displayMode);
                }
        );

        // With no arguments or no stored mode, the list starts in CLAIMED_HOMES.
        YourHomesListDisplayMode displayMode;
        Bundle args = getArguments();
        if (args != null && args.get(INTENT_DISPLAY_MODE) != null) {
            displayMode = (YourHomesListDisplayMode) args.get(INTENT_DISPLAY_MODE);
        } else {
            displayMode = YourHomesListDisplayMode.CLAIMED_HOMES;
        }
        this.mUpButtonEnabled = args != null && args.getBoolean(INTENT_DISPLAY_UP_ENABLED, false);

        // Called after every observer is registered, so the resulting mode change reaches
        // setupFragmentForDisplayMode.
        mYourHomesViewModel.setYourHomeListDisplayMode(displayMode, this);
    }

    /**
     * ADDRESS_SEARCH shows the hint and fires its click at once, which opens the search dialog;
     * the two other modes hide it. Invalidating the menu makes onPrepareOptionsMenu re-evaluate
     * the add item for the new mode.
     */
    private void setupFragmentForDisplayMode(YourHomesListDisplayMode displayMode) {
        if (displayMode == YourHomesListDisplayMode.ADDRESS_SEARCH) {
            mSearchItem.setVisibility(View.VISIBLE);
            mSearchItem.callOnClick();
        } else if (displayMode == YourHomesListDisplayMode.LOCATION_SEARCH) {
            mSearchItem.setVisibility(View.GONE);
        } else if (displayMode == YourHomesListDisplayMode.CLAIMED_HOMES) {
            mSearchItem.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Dismisses any open dialog before acting on the query. An empty query only resets the hint.
     * The current-location label, matched by exact string comparison, starts a location lookup;
     * any other text is stored as a recent search and then queried.
     */
    public void onQueryTextSubmit(String str) {
        if (this.mSearchFragment != null) {
            this.mSearchFragment.dismiss();
            this.mSearchFragment = null;
        }
        if (StringUtil.isEmpty(str)) {
            this.mSearchItem.setText(getResources().getString(R.string.searchview_search_hint));
            return;
        }
        this.mSearchItem.setText(str);
        if (str.equals(getString(R.string.search_view_current_location))) {
            this.mYourHomesViewModel.retrieveSuggestHomesByCurrentLocation(this);
        } else {
            ZillowBaseApplication.getInstance().getSuggestedSearchesManager().addRecentYourHomeSearch(str);
            this.mYourHomesViewModel.retrieveSuggestedHomeToClaimByQueryString(str);
        }
    }

    /**
     * Reapplies the toolbar on each resume, because the display mode may have changed while the
     * fragment was paused.
     */
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();
        prepareOptionsMenu();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        prepareOptionsMenu();
    }

    public void onPause() {
        ZLog.verbose("onPause");
        super.onPause();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Gets the activity-scoped communicator view model and enables menu callbacks once the
     * activity exists.
     */
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        mCommunicatorViewModel = new ViewModelProvider(getActivity()).get(CommunicatorViewModel.class);
        setHasOptionsMenu(true);
    }

    /**
     * Inflates the menu only; visibility of the add item is decided in onPrepareOptionsMenu.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.your_home_search_menu2, menu);
    }

    /**
     * The page view is tracked on every start, so each return to the foreground counts again.
     */
    public void onStart() {
        super.onStart();
        ZillowBaseApplication.getInstance().getAnalytics().trackYourHomesPageView();
    }

    /**
     * Does nothing without a toolbar. The title is cleared in ADDRESS_SEARCH and set to
     * master_your_home otherwise, including when no mode has been set yet and getValue returns
     * null.
     */
    private void prepareOptionsMenu() {
        if (this.mToolbar != null) {
            if (this.mUpButtonEnabled) {
                this.mToolbar.setNavigationIcon((int) R.drawable.tint_setter_ic_action_up_blue);
            } else {
                this.mToolbar.setNavigationIcon(null);
            }
            if (mYourHomesViewModel.getYourHomesListDisplayMode().getValue() == YourHomesListDisplayMode.ADDRESS_SEARCH) {
                this.mToolbar.setTitle(null);
            } else {
                this.mToolbar.setTitle(R.string.master_your_home);
            }
            this.mToolbar.setTitleTextColor(getResources().getColor(R.color.font_black));
            this.mToolbar.setSubtitleTextColor(getResources().getColor(R.color.font_black));
            this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (YourHomesListFragmentV2.this.getActivity() != null) {
                        YourHomesListFragmentV2.this.getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * The add-more-homes item is visible only in CLAIMED_HOMES mode.
     */
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem findItem = menu.findItem(R.id.menu_add_more_claimed_homes_list);
        if (this.mYourHomesViewModel.getYourHomesListDisplayMode().getValue() == YourHomesListDisplayMode.CLAIMED_HOMES) {
            findItem.setVisible(true);
        } else {
            findItem.setVisible(false);
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z = false;
        int itemId = menuItem.getItemId();
        // 16908332 is android.R.id.home, the toolbar's up item; it triggers back but leaves z
        // false, so super also sees it.
        if (itemId == 16908332) {
            getActivity().onBackPressed();
        } else if (itemId == R.id.menu_add_more_claimed_homes_list) {
            // Opens the upsell with its up button enabled and marks the event as consumed.
            this.mCommunicatorViewModel.openYourHomesUpsell(true);
            z = true;
        }
        return z || super.onOptionsItemSelected(menuItem);
    }

    /**
     * Only a non-null item with an attached activity launches details, in owner view when the item
     * is confirmed or verified claimed; analytics is logged only on launch.
     */
    public void onCardClicked(MappableItem mappableItem) {
        super.onCardClicked(mappableItem);
        if (getActivity() != null && mappableItem != null) {
            DetailsContextLauncher launcher = new DetailsContextLauncher(getActivity());
            launcher.setLaunchAsOwnerView(mappableItem.isConfirmedOrVerifiedClaimed());
            mappableItem.launchDetailActivity(getActivity(), launcher);
            ZillowBaseApplication.getInstance().getAnalytics().trackYourHomeListHDPClick();
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Request code 15 succeeds when fine location at index 0 or coarse location at index 1 is
     * granted (0 is PackageManager.PERMISSION_GRANTED). For example, grants [-1, 0] fail the first
     * test but pass the second, so the list switches to LOCATION_SEARCH. Otherwise a toast
     * pointing to settings appears only when neither permission would show a rationale.
     */
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 15 && ((strArr.length > 0 && strArr[0].equals("android.permission.ACCESS_FINE_LOCATION") && iArr.length > 0 && iArr[0] == 0) ||
                (strArr.length > 1 && strArr[1].equals("android.permission.ACCESS_COARSE_LOCATION") && iArr.length > 1 && iArr[1] == 0))) {
            this.mYourHomesViewModel.setYourHomeListDisplayMode(YourHomesListDisplayMode.LOCATION_SEARCH, this);
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION")) {
            Toast.makeText(getActivity(), R.string.your_homes_list_update_settings, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Searchable entry point; it shares the dialog path through onQueryTextSubmit and always
     * reports the search as handled.
     */
    public boolean onSearch(String str) {
        onQueryTextSubmit(str);
        return true;
    }

}
