/*
 * Hosts the leaderboard template fragment and lets the user filter and sort agents, with the
 * filter screen in a right drawer on smaller devices and in a dialog on large tablets. Filter
 * state lives in the LeaderboardManager singleton: the filter screen is loaded with a deep copy
 * when opened, and its result is written back when the drawer closes or the dialog ends, while
 * sort changes are written directly. The activity listens to the manager from onCreate to
 * onDestroy to refresh its menu on filter changes, and each sort change rebuilds the template
 * fragment, whose view creation issues a new list request.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.re.ui.agentfilterscreen.AgentFilterFragment;
import com.galvedex.android.re.ui.homes.LeaderboardManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi;

import org.json.JSONObject;

/**
 *
 * This activity displays the templated leaderboard, and wraps the template in a drawer that houses the agent filter screen.
 *
 */
public class LeaderboardActivity extends ZillowDrawerActivity implements LeaderboardManager.LeaderboardManagerListener {

    /**
     * Current template fragment; replaced by a new instance on every updateTemplate call.
     */
    protected TemplatedLeaderboardFragment mLeaderboardsFragment;

    /**
     * Bottom bar holding the filter button; only set up when the device is not a large tablet.
     */
    protected CustomButtonBar mFilterButtonBar;

    /**
     * Filter screen. On smaller devices it is created in onCreate as the right drawer; on large
     * tablets showFilter creates it lazily and reuses it, so it stays null until the first filter
     * tap.
     */
    private AgentFilterFragment mAgentFilterFragment;

    /**
     * Left navigation drawer; stays null when the activity was launched without a drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;

    /**
     * Read from the launch intent; false means no navigation drawer, an up arrow in the action
     * bar, and a home button that finishes the activity.
     */
    private boolean mConfigureDrawer = true;
    /**
     * Intent extra key prefixed with the canonical class name to keep it distinct from other
     * extras.
     */
    private final static String LEADERBOARD_CONFIGURE_DRAWER = LeaderboardActivity.class.getCanonicalName() + ".configure.drawer";

    /**
     * Launches with the navigation drawer enabled.
     */
    public static void launch(Activity activity) {
        launch(activity, true);
    }

    public static void launch(Activity activity, boolean configureDrawer) {
        Intent intent = new Intent(activity, LeaderboardActivity.class);
        intent.putExtra(LEADERBOARD_CONFIGURE_DRAWER, configureDrawer);
        activity.startActivity(intent);
    }

    /**
     * Returns null while the filter fragment has not been created, as do the two getters below.
     */
    public SearchView getSearchView() {
        ZLog.logMethodName(true);
        if (mAgentFilterFragment == null)
            return null;
        return mAgentFilterFragment.getSearchView();
    }

    public ListView getSuggestedSearchesList() {
        if (mAgentFilterFragment == null)
            return null;
        return mAgentFilterFragment.getSuggestedSearchesList();
    }

    public FrameLayout getSuggestedSearchesLayout() {
        if (mAgentFilterFragment == null)
            return null;
        return mAgentFilterFragment.getSuggestedSearchesLayout();
    }

    /**
     * Forwards search text to the filter fragment, which must already exist when this is called.
     */
    public void onQueryTextChange(String newText) {
        mAgentFilterFragment.onQueryTextChange(newText);
    }

    public void onQueryTextSubmit(String query) {
        mAgentFilterFragment.onQueryTextSubmit(query);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZLog.logMethodName();
        setContentView(R.layout.leaderboards_layout);
        getSupportActionBar().setTitle(R.string.leaderboard_activity_label);
        // Registered here and removed in onDestroy, so filter changes refresh the menu for the
        // activity's whole lifetime.
        LeaderboardManager.getInstance().addLeaderboardListener(LeaderboardActivity.this);
        // A missing extra counts as true, which matches the one-argument launch.
        mConfigureDrawer = getIntent().getBooleanExtra(LEADERBOARD_CONFIGURE_DRAWER, true);

        if (mConfigureDrawer) {
            mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.FIND_AN_AGENT);
            mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
        }

        // Only devices that are not large tablets get the button bar and the drawer-hosted filter
        // screen; the others rely on the filter menu item and a dialog.
        if (!UiUtil.isLargeTablet(this)) {
            mFilterButtonBar = (CustomButtonBar) findViewById(R.id.leaderboard_custom_button_bar);
            mFilterButtonBar.setVisibility(View.VISIBLE);
            mFilterButtonBar.setButton1Text(getString(R.string.leaderboard_action_bar_filter));
            mFilterButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFilter();
                }
            });

            // The filter screen starts from a deep copy of the manager's filter, so its edits stay
            // local until the drawer closes.
            mAgentFilterFragment = AgentFilterFragment.createInstance(LeaderboardManager.getInstance().getFilterDeepCopy());
            mDrawerManager.setRightDrawerFragment(mAgentFilterFragment, this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has finished its setup; on recreation it also replaces any template
        // fragment restored into the container.
        updateTemplate();
    }

    @Override
    protected void onStart() {
        ZLog.logMethodName();
        super.onStart();
        // Location is synced from the homes side to the agents side when the activity starts, and
        // back again in onStop.
        LeaderboardManager.getInstance().syncLocationFromHomesToAgents();
        setupActionBarWithDrawer(true);
    }

    @Override
    protected void setupActionBarWithDrawer(boolean enabled) {
        // Without a navigation drawer, the base drawer setup is skipped; the title is toggled and
        // an up-arrow icon is set instead.
        if (mConfigureDrawer) {
            super.setupActionBarWithDrawer(enabled);
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(enabled);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LeaderboardManager.getInstance().syncLocationFromAgentsToHomes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LeaderboardManager.getInstance().removeLeaderboardListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.agent_directory_options_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem filterItem = menu.findItem(R.id.menu_filter);
        MenuItem sortItem = menu.findItem(R.id.menu_sort);

        // The filter item shows only on large tablets; the filter icon, and on tablets the sort
        // icon, are removed.
        boolean isTablet = ZillowBaseApplication.getInstance().isLargeTablet();

        filterItem.setVisible(isTablet);
        filterItem.setIcon(null);

        // Sorting is offered only while the filter has no agent name; onFilterChanged invalidates
        // the menu so this is checked again.
        boolean showSort = StringUtil.isEmpty(LeaderboardManager.getInstance().getFilter().getAgentName());
        sortItem.setVisible(showSort);

        if (isTablet)
            sortItem.setIcon(null);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.logMethodName();
        int id = item.getItemId();
        // Home finishes the activity only in no-drawer mode; in drawer mode it falls through to
        // the superclass, along with any other unhandled item.
        boolean handled = true;
        if (id == R.id.menu_filter) {
            showFilter();
        } else if (item.getItemId() == R.id.menu_sort) {
            showSort();
        } else if (item.getItemId() == android.R.id.home && !mConfigureDrawer) {
            finish();
        } else {
            handled = false;
        }

        return handled || super.onOptionsItemSelected(item);
    }

    private void updateTemplate() {
        supportInvalidateOptionsMenu();

        // Any earlier template fragment, for example one restored after recreation, is removed
        // first so the container holds a single leaderboard.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.leaderboard_fragment_container);
        if (f != null) {
            // commitAllowingStateLoss lets this run even after the activity state has been saved,
            // such as from a dialog callback, at the cost of losing the change if that state is
            // later restored.
            getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
        }

        mLeaderboardsFragment = TemplatedLeaderboardFragment.createInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.leaderboard_fragment_container, mLeaderboardsFragment,
                        mLeaderboardsFragment.getClass().getName()).commitAllowingStateLoss();
    }

    private void showFilter() {
        ZLog.logMethodName();
        // Large tablets show the filter as a dialog seeded with a fresh deep copy each time; when
        // the dialog ends, its filter is written back to the manager.
        if (ZillowBaseApplication.getInstance().isLargeTablet()) {
            if (mAgentFilterFragment == null) {
                mAgentFilterFragment = AgentFilterFragment.createInstance();
            }
            mAgentFilterFragment.setFilter(LeaderboardManager.getInstance().getFilterDeepCopy());
            mAgentFilterFragment.setRunOnDialogEnd(new Runnable() {
                @Override
                public void run() {
                    if (mAgentFilterFragment != null) {
                        LeaderboardManager.getInstance().setFilter(mAgentFilterFragment.getFilter(), false, false);
                    }
                }
            });

            mAgentFilterFragment.show(getSupportFragmentManager(), AgentFilterFragment.FRAGMENT_TAG);
        } else {
            // Other devices toggle the right drawer; the filter is loaded in onDrawerOpen and
            // saved in onDrawerClose.
            mDrawerManager.toggleRightDrawer();
        }

        REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFiltersOpen();
    }

    private void showSort() {
        // The sort options list every AgentSortOrder, except LISTINGS when the service is BUYING,
        // so the array is one shorter in that case.
        final AgentFilter.AgentSortOrder[] orders = AgentFilter.AgentSortOrder.values();
        final AgentFilter agentFilter = LeaderboardManager.getInstance().getFilter();

        int orderLength = orders.length;
        boolean isBuyingService = agentFilter.getService() == AgentFilter.AgentService.BUYING;

        String[] options1;
        if (isBuyingService) {
            options1 = new String[orderLength - 1]; // -1 is for the AgentSortOrder.LISTINGS which we don't care about here
        } else {
            options1 = new String[orderLength];
        }
        // Each label is stored at the same position as its order in orders, and the chosen index
        // is mapped back through orders by that position.
        for (int i = 0; i < orderLength; i++) {
            if (!isBuyingService || orders[i] != AgentFilter.AgentSortOrder.LISTINGS)
                options1[i] = orders[i].toString();
        }

        // The preselected row is the current order's ordinal, again relying on row positions
        // matching orders.
        int currentIndex1 = agentFilter.getAgentSortOrder().ordinal();

        DialogUtil.SingleSelectDialogListener listener1 = new DialogUtil.SingleSelectDialogListener() {
            @Override
            public void onSingleSelectUpdate(int selectedIndex) {
                AgentFilter.AgentSortOrder order = orders[selectedIndex];
                // A copy of the filter gets the new order and replaces the manager's filter, and
                // the template is rebuilt so a fresh list request is issued.
                AgentFilter agentFilter2 = agentFilter.copy();
                agentFilter2.setAgentSortOrder(order);
                LeaderboardManager.getInstance().setFilter(agentFilter2);
                updateTemplate();

                // Maps the order to its analytics label; an order that matches none of the four
                // branches sends an empty label.
                String text = "";
                if (order.equals(AgentFilter.AgentSortOrder.COMBINED)) {
                    text = "Combined";
                } else if (order.equals(AgentFilter.AgentSortOrder.REVIEWS)) {
                    text = "Reviews";
                } else if (order.equals(AgentFilter.AgentSortOrder.RECENT_SALES)) {
                    text = "Recent Sales";
                } else if (order.equals(AgentFilter.AgentSortOrder.LISTINGS)) {
                    text = "Listings";
                }
                REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardSortActionEvent(text);
            }
        };

        DialogFragmentUtil.SingleSelectDialogOptions options = new DialogFragmentUtil.SingleSelectDialogOptions()
                .setTitleId(R.string.leaderboard_action_bar_sort)
                .setListener(listener1).setStringOptions(options1)
                .setInitialItem(currentIndex1);
        DialogFragment dialog = DialogFragmentUtil.createDialog(options, true);
        dialog.show(getSupportFragmentManager(), "dialog");

    }

    @Override
    public void onDrawerOpen(boolean leftDrawerOpen, boolean rightDrawerOpen) {
        super.onDrawerOpen(leftDrawerOpen, rightDrawerOpen);
        // Opening the left drawer refreshes its saved-search gleam from the cached saved-search
        // list and updates the home navigation item.
        if (leftDrawerOpen && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(
                    ZillowBaseApplication.getInstance().getSaveSearchManager().getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }

        // Opening the right drawer reloads a fresh copy of the manager's filter, so changes made
        // elsewhere, such as a new sort order, appear in the screen.
        if (rightDrawerOpen && mAgentFilterFragment != null) {
            mAgentFilterFragment.setFilter(LeaderboardManager.getInstance().getFilterDeepCopy());
        }
    }

    @Override
    public void onDrawerClose(boolean leftDrawerOpen, boolean rightDrawerOpen) {
        super.onDrawerClose(leftDrawerOpen, rightDrawerOpen);

        // Closing the right drawer writes the edited filter back to the manager.
        if (rightDrawerOpen && mAgentFilterFragment != null) {
            LeaderboardManager.getInstance().setFilter(mAgentFilterFragment.getFilter(),
                    false, false);
        }
    }

    /**
     * The activity ignores request progress; the template fragment handles the data.
     */
    @Override
    public void onLeaderboardRequestStart(ProDirectoryApi.ProDirectoryApiInput input) {
    }

    @Override
    public void onLeaderboardRequestEnd(ProDirectoryApi.ProDirectoryApiInput input, JSONObject resultJson) {
    }

    @Override
    public void onFilterChanged(AgentFilter filter) {
        // Rebuilds the menu so that sort visibility follows the new filter's agent name.
        supportInvalidateOptionsMenu();
    }
}
