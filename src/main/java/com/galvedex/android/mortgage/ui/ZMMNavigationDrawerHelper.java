/*
 * Inflates a navigation drawer into the host activity's DrawerLayout and wires its entries to
 * start the trends, calculator, rate-shopping, lender and settings screens. The host forwards its
 * onPrepareOptionsMenu, onOptionsItemSelected and onResume calls here. Opening the drawer or
 * resuming calls refreshRateChart, which requests rate trends for the saved loan program, time
 * span and region. This object, as the listener, shows progress and then plots the returned points
 * with date labels. The mChart fields remember the last request and last successful load so that
 * reopening within an hour does not fetch again.
 */
package com.galvedex.android.mortgage.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvedex.android.graph.LineData;
import com.galvedex.android.graph.LineGraph;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.RefinanceCalculatorActivity;
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;
import com.galvedex.android.mortgage.webservices.api.GetRatesApi;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.font.CustomFont;
import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Helper class for managing the ZMM navigation drawer. UI is inflated into the host activity's
 * drawer layout and the host activity plugs event handling methods into this class
 */
public class ZMMNavigationDrawerHelper implements GetRatesApi.InterestRateTrendsUpdateListener {

    /**
     * Used as an extra key, with the value true, on intents launched from config links so the
     * target can tell it was opened from the drawer.
     */
    public static final String FROM_DRAWER = "from the drawer menu";

    /**
     * Host activity; view lookups, activity starts and finish calls all go through it.
     */
    private ZillowBaseActivity mActivity;
    protected ActionBar mActionBar;
    protected ActionBarDrawerToggle mDrawerToggle;

    protected DrawerLayout mDrawerLayout;
    protected ProgressBar mProgressBar;
    protected LineGraph mGraph;
    protected TextView mCurrentRate;
    protected TextView mCurrentRateLabel;
    protected ScrollView mDrawerScroll;

    protected DataStore mDataStore;

    // Date helpers used to format the chart axis labels
    protected static long MILLIS_IN_3_DAYS = 1000L * 60L * 60L * 24L * 3L;
    /**
     * Uses 365.25 days, multiplying before dividing so the integer math stays exact: 86,400,000 ms
     * per day times 36525 over 100 gives 31,557,600,000 ms.
     */
    protected static long MILLIS_IN_YEAR = 1000L * 60L * 60L * 24L * 36525L / 100L;
    /**
     * One static formatter shared by every instance; formatTime reapplies its pattern on every
     * call before formatting.
     */
    protected static SimpleDateFormat mDateFormatter = new SimpleDateFormat();

    // make sure we dont redownload the rate information willy-nilly
    LoanProgram mChartLoanProgram;
    /**
     * Together with the loan program and region fields, records the parameters of the last trend
     * request; they are compared in refreshRateChart to decide whether to fetch again.
     */
    TrendTimeSpan mChartTimeSpan;
    MarketRegion mChartRegion;       // Just stored as an indication of when to refresh data
    Date mChartLastUpdate;

    // Drawer Menu options
    private MenuItem mSettingsMenuItem;
    /**
     * Menu items hidden while the drawer is open; null means nothing is currently hidden, and
     * non-null stops the same items being recorded twice.
     */
    private ArrayList<MenuItem> mHiddenMenuItems;
    /**
     * Maintained by the drawer toggle callbacks and read by setupOptionsMenu to decide which menu
     * to show.
     */
    private boolean mIsDrawerOpen = false;

    /**
     * ZMMNavigationDrawerHelper constructor.
     * @param activity - The host activity for the drawer.
     * @param actionBar - The support action bar associated with the host activity.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public ZMMNavigationDrawerHelper(ZillowBaseActivity activity, ActionBar actionBar) {
        mActivity = activity;
        mActionBar = actionBar;
        // Looked up before the inflate below because the drawer content is attached into this
        // layout.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        final ZillowBaseApplication application = (ZillowBaseApplication) mActivity.getApplication();

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // For other app types the constructor stops here, leaving the drawer, data store, graph
        // and toggle fields null; later methods check some of these for null to cope with that.
        if (ZillowAppType.ZMM != ZillowAppType.getCurrentAppType()) {
            return;
        }
        // Passing the drawer layout as root attaches the inflated drawer content directly to it.
        inflater.inflate(R.layout.zmm_navigation_drawer, mDrawerLayout);
        mDrawerScroll = (ScrollView) findViewById(R.id.zmm_navigation_drawer);

        application.getMortgageStateManager().getInterestRate();

        mDataStore = new DataStore(activity.getApplication());

        mActionBar.setHomeButtonEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // Create the ActionBarDrawerToggle to add the pretty arrow or hamburger that slides
        // out the drawer
        mDrawerToggle = new ActionBarDrawerToggle(mActivity, mDrawerLayout, R.string.drawer_open,
                R.string.drawer_close) {

            // True while a drag gesture is in progress, so onDrawerOpened can report a swipe open
            // rather than a toggle open.
            private boolean mIsUserDrag = false;

            @Override
            public void onDrawerClosed(View view) {
                mIsDrawerOpen = false;
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View view) {
                // The open flag is set before refreshing so that a later options-menu rebuild sees
                // the drawer as open.
                mIsDrawerOpen = true;
                if (mIsUserDrag) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackNavigationMenuSwipeOpen();
                } else {
                    ZillowBaseApplication.getInstance().getAnalytics().trackNavigationMenuToggleOpen();
                }
                // Each open checks whether the rate chart is stale; refreshRateChart itself skips
                // the request when nothing changed in the last hour.
                refreshRateChart();
                super.onDrawerOpened(view);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);

                // A drag sets the flag, and returning to idle clears it, so a toggle-button open
                // that follows a finished swipe is not counted as a swipe.
                if (newState ==  DrawerLayout.STATE_DRAGGING) {
                    mIsUserDrag = true;
                }
                else if (newState == DrawerLayout.STATE_IDLE) {
                    mIsUserDrag = false;
                }
            }

        };

        // Synch it up
        mDrawerToggle.syncState();
        // Registering the toggle as the listener is what makes the overridden open, close and
        // state callbacks above fire.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        mProgressBar = (ProgressBar) findViewById(R.id.webview_progress_bar);

        mGraph = (LineGraph) findViewById(R.id.menu_line_graph);
        mGraph.setTypeface(CustomFont.BOLD.getTypeface(mActivity));
        mGraph.setBackColor(Color.parseColor("#EEEEEE"));
        mGraph.setLineColor(Color.parseColor("#33b5e5"));
        mGraph.setTextColor(Color.parseColor("#999999"));
        mGraph.setYAxis(false);

        // highlight the current activity
        mCurrentRateLabel = (TextView) findViewById(R.id.current_drawer_rate_label);
        mCurrentRate = (TextView)findViewById(R.id.current_drawer_rate);
        // Both the rate label and the rate value are bolded when the host is the trends screen.
        highlightItemWhenOwnedBy(mCurrentRateLabel, MarketTrendsActivity.class);
        highlightItemWhenOwnedBy(mCurrentRate, MarketTrendsActivity.class);

        Button launchTrendsChart = (Button)findViewById(R.id.menu_rate_trends_chart_button);
        launchTrendsChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // if we are already in that activity, just close the drawer
                if (mActivity instanceof MarketTrendsActivity) {
                    // Already on this screen, so only the drawer closes; otherwise
                    // switchToActivity would start a second copy and finish this one.
                    closeMenu();
                    return;
                }

                ZillowBaseApplication.getInstance().getAnalytics().trackMarketTrendsMenuNavigation();

                Intent intent = new Intent(mActivity, MarketTrendsActivity.class);
                if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                }

                // Starts the trends screen, closes the drawer and finishes the host, so drawer
                // navigation replaces the current screen instead of stacking it.
                switchToActivity(intent);
            }
        });
        // click handling to launch payment calculator actions

        final Context context = mActivity;
        // The three calculator entries follow the same steps as the trends button: bold when owned
        // by the host, close-only when already there, otherwise track, start and finish the host.
        TextView textView = (TextView) findViewById(R.id.menu_payment_calculator_button);
        highlightItemWhenOwnedBy(textView, PaymentCalculatorActivity.class);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // if we are already in that activity, just close the drawer
                if (mActivity instanceof PaymentCalculatorActivity) {
                    closeMenu();
                    return;
                }

                ZillowBaseApplication.getInstance().getAnalytics().trackPaymentCalculatorMenuNavigation();
                Intent intent = new Intent(context, PaymentCalculatorActivity.class);
                if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                }
                switchToActivity(intent);
            }
        });

        textView = (TextView) findViewById(R.id.menu_affordability_calculator_button);
        highlightItemWhenOwnedBy(textView, AffordabilityCalculatorActivity.class);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // if we are already in that activity, just close the drawer
                if (mActivity instanceof AffordabilityCalculatorActivity) {
                    closeMenu();
                    return;
                }

                ZillowBaseApplication.getInstance().getAnalytics().trackAffordabilityCalculatorMenuNavigation();
                Intent intent = new Intent(context, AffordabilityCalculatorActivity.class);
                if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                }
                switchToActivity(intent);
            }
        });

        textView = (TextView) findViewById(R.id.menu_refinance_calculator_button);
        highlightItemWhenOwnedBy(textView, RefinanceCalculatorActivity.class);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // if we are already in that activity, just close the drawer
                if (mActivity instanceof RefinanceCalculatorActivity) {
                    closeMenu();
                    return;
                }

                ZillowBaseApplication.getInstance().getAnalytics().trackRefinanceCalculatorMenuNavigation();
                Intent intent = new Intent(context, RefinanceCalculatorActivity.class);
                if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                }
                switchToActivity(intent);
            }
        });

        TextView shopRatesButton = (TextView)findViewById(R.id.menu_shop_rates_button);
        // These two entries call the web view helpers directly rather than switchToActivity, so
        // the host is neither finished nor is the drawer closed here.
        shopRatesButton.setOnClickListener(v -> {
            MortgageWebViewUtil.launchShopRatesWebView(mActivity);
            ZillowBaseApplication.getInstance().getAnalytics().trackShopRatesMenuNavigation();
        });

        TextView findLenderButton = (TextView)findViewById(R.id.menu_find_lender_button);
        findLenderButton.setOnClickListener(v -> {
            MortgageWebViewUtil.launchGetPreQualifiedWebView(mActivity, MortgageUrls.LongFormSource.MORE_MENU);
            ZillowBaseApplication.getInstance().getAnalytics().trackPreQualificationMenuNavigation();
        });

        // Fills the rate label from the saved region and loan program at construction, before any
        // chart data has loaded.
        refreshRegionAndActivityText();
    }

    /**
     * Compares exact classes, so a subclass of the owner is not highlighted, unlike the instanceof
     * checks in the click handlers.
     */
    public void highlightItemWhenOwnedBy(TextView item, Class ownerActivityClass) {
        if (mActivity.getClass() == ownerActivityClass) {
            item.setTypeface(CustomFont.BOLD.getTypeface(mActivity));
        }
    }

    /**
     * Launch link as an intent or browser based on link contents.
     * @param link - intent or web link from server config
     */
    private void switchToActivityFromConfig(ZMMWebServiceClient.ClientConfigMenuLink link) {
        String[] parts = link.url.split(":");
        // Only links with an even part count of at least two are handled; a link that splits into
        // an odd number of parts launches nothing.
        if (1 < parts.length && 0 == parts.length % 2) {
            // "Intent" indicates that this is an intent link for an activity
            if ("Intent".equals(parts[0])) {
                // Format: Intent:ActivtyName:key:value:key:value
                try {
                    // parts[1] must be a fully qualified class name for Class.forName to resolve
                    // it.
                    Class activityClass = Class.forName(parts[1]);
                    Intent intent = new Intent(mActivity, activityClass);

                    // add default extras for identifying the caller
                    intent.putExtra(FROM_DRAWER, true);

                    // add the remaining key/value pairs as intent extras
                    int i = 2;
                    // Consumes the parts after the class name two at a time; with four parts, i
                    // goes 2 to 4 and one key/value extra is added.
                    while (i + 1 < parts.length) {
                        // Java evaluates arguments left to right, so the first index is the key
                        // and the next is its value.
                        intent.putExtra(parts[i++], parts[i++]);
                    }
                    switchToActivity(intent);
                    return;
                }
                catch (ClassNotFoundException ex) {
                    // A class that cannot be resolved is only logged; no activity starts and the
                    // drawer stays open.
                    ZLog.error("Error starting intent from config links: " + ex.getMessage());
                }
            }

            // Otherwise - assume link that must be loaded in a browser
            else {
                // Any other scheme is opened with ACTION_VIEW on the whole URL, colons included.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.url));

                // add default extras for identifying the caller
                intent.putExtra(FROM_DRAWER, true);

                switchToActivity(intent);
            }
        }
    }

    // convenient accessor for shortened call
    protected View findViewById(int resourceId) {
        // Resolves views in the host's content, so the host must have set its layout before
        // constructing this helper.
        return mActivity.findViewById(resourceId);
    }

    /**
     * Starts the target, closes the drawer and finishes the host; this order lets the drawer close
     * while the host is still active.
     */
    protected void switchToActivity(Intent intent) {
        mActivity.startActivity(intent);
        closeMenu();
        mActivity.finish();
    }

    protected void closeMenu() {
        // Both views are null when the constructor returned early, so closing is skipped.
        if (null != mDrawerLayout && null != mDrawerScroll) {
            mDrawerLayout.closeDrawer(mDrawerScroll);
        }
    }

    /**
     * Returns true while the drawer is open and false once it is closed, after adjusting which
     * items the menu shows.
     */
    protected boolean setupOptionsMenu(Menu menu) {

        // If the menu is open, add the settings menu item and hide the others
        if (mIsDrawerOpen) {

            // Show the settings menu item, adding it if needed
            if (mSettingsMenuItem != null) {
                mSettingsMenuItem.setVisible(true);
            }
            else {
                // The settings item is added only the first time; afterwards the cached item is
                // just shown or hidden.
                mSettingsMenuItem = menu.add(Menu.NONE, R.id.zmm_settings_menu_item, Menu.NONE, R.string.menu_settings_title);
            }

            // Hide all of the other menu items
            if (mHiddenMenuItems == null) {
                // Snapshot taken only when nothing is recorded yet, so repeated prepare calls
                // while the drawer stays open do not re-record or re-hide items.
                mHiddenMenuItems = new ArrayList<MenuItem>(menu.size());
                for (int index = 0; index < menu.size(); index++) {
                    MenuItem menuItem = menu.getItem(index);

                    // Skip our menu item
                    if (menuItem == mSettingsMenuItem) {
                        continue;
                    }

                    // Only keep track of visible items
                    if (menuItem.isVisible()) {
                        // Only items that were visible are recorded, so restoring later does not
                        // reveal items the host had hidden itself.
                        mHiddenMenuItems.add(menuItem);
                        menuItem.setVisible(false);
                    }
                }
            }
            return true;
        }

        // Otherwise, restore the items
        else  {
            if (mHiddenMenuItems != null) {
                for (MenuItem menuItem : mHiddenMenuItems) {
                    menuItem.setVisible(true);
                }
                // Cleared so the next drawer open takes a fresh snapshot of whatever the host menu
                // shows then.
                mHiddenMenuItems = null;
            }
            if (mSettingsMenuItem != null) {
                mSettingsMenuItem.setVisible(false);
            }

            return false;
        }
    }

    /**
     * If the drawer is open, we modify the menu in this method.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        return setupOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Null when the constructor stopped early, so nothing is handled here.
        if (mDrawerToggle == null) {
            return false;
        }

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The home button opens or closes the drawer through the toggle, after converting the
            // item with the payment calculator's helper.
            mDrawerToggle.onOptionsItemSelected(PaymentCalculatorActivity.getMenuItemFromABSMenuItem(item));
            return true;
        }
        else if (itemId == R.id.zmm_settings_menu_item) {
            // Unlike switchToActivity, the host is not finished here, so returning from settings
            // comes back to it.
            Intent intent = new Intent(mActivity, UserSettingsActivity.class);
            mActivity.startActivity(intent);
            closeMenu();
            return true;
        }

        return false;
    }

    protected void onResume() {
        // Resuming checks the chart for staleness, as opening the drawer does.
        refreshRateChart();
    }

    private void refreshRateChart() {
        LoanProgram loanProgram = mDataStore.getSavedMarketTrendLoanProgram();
        TrendTimeSpan timeSpan = mDataStore.getSavedMarketTrendTimeSpan();
        // Each refresh reads the saved selections, so changes made on other screens are seen here.
        MarketRegion region = mDataStore.getSavedMarketRegion();

        Calendar oneHourAgo = Calendar.getInstance();
        // Cutoff for stale data: for example, a chart last loaded at 10:00 is reused at 10:30 and
        // fetched again at 11:05 with the same parameters.
        oneHourAgo.add(Calendar.HOUR, -1);

        // for now, just download new data if new params or if it has been awhile
        if (!loanProgram.equals(mChartLoanProgram) ||
                !timeSpan.equals(mChartTimeSpan) ||
                !region.equals(mChartRegion) ||
                mChartLastUpdate == null ||
                mChartLastUpdate.before(oneHourAgo.getTime())) {

            // Reached when any parameter differs from the last request (on the first call the
            // stored fields are null, so equals fails), when there is no successful load, or when
            // the load is over an hour old.
            mChartLoanProgram = loanProgram;
            mChartTimeSpan = timeSpan;
            mChartRegion = region;
            // Placeholder while waiting; a failed load shows three dashes instead.
            mCurrentRate.setText("--");

            // The response comes back through this object's listener methods, carrying the
            // parameters it was made for.
            ZMMWebServiceClient.getInstance().getGetRatesApi().getInterestRateTrends(
                    this,
                    loanProgram,
                    timeSpan,
                    region);

            // Updates the label at once so it matches the new request before any data arrives.
            refreshRegionAndActivityText();
        }
    }

    private void refreshRegionAndActivityText() {
        MarketRegion region = mDataStore.getSavedMarketRegion();
        LoanProgram loanProgram = mDataStore.getSavedMarketTrendLoanProgram();
        // Label is the region abbreviation, a space, the loan program's label, then a colon and a
        // space; the rate value is a separate view.
        mCurrentRateLabel.setText(String.format("%s %s: ", region.getAbbreviation(), loanProgram.getLabel(mActivity)));
    }

    //------------------------------------------------------------------------
    // InterestRateTrendsUpdateListener Interface
    //------------------------------------------------------------------------
    @Override
    public void onInterestRateTrendsUpdateStart() {
        // Swaps the graph for the progress bar while a request runs.
        mGraph.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInterestRateTrendsUpdateEnd(List<? extends ZMMWebServiceClient.BareRateData> data, float currentRate, LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region) {
        // A null data store means the constructor stopped early, so there is nothing to update.
        if (mDataStore == null) {
            return;
        }

        // make sure we are still looking for the same chart we got data for
        if (loanProgram != mDataStore.getSavedMarketTrendLoanProgram() ||
                timeSpan != mDataStore.getSavedMarketTrendTimeSpan() ||
                region != mDataStore.getSavedMarketRegion()) {
            // Identity checks against the current saved selections drop a response for a choice
            // the user has since changed; the progress state from the start callback stays until
            // the matching response arrives.
            return;
        }

        if (mGraph == null) {
            return;
        }

        mGraph.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);

        if (data != null) {
            TreeSet<LineData> lineData = new TreeSet<LineData>();

            // Save the current 30 year fixed rate as the interest rate and the default interest rate
            LoanProgram savedLoanProgram = mDataStore.getSavedMarketTrendLoanProgram();
            // Only a 30-year fixed chart updates the stored interest rate and its default.
            if (savedLoanProgram == LoanProgram.FIXED_THIRTY_YEAR) {
                mDataStore.saveInterestRate(currentRate);
                mDataStore.saveDefaultInterestRate(currentRate);
            }

            // Three decimals and a literal percent sign; for example 6.5 becomes "6.500%".
            mCurrentRate.setText(String.format("%.3f%%", currentRate));

            for (ZMMWebServiceClient.BareRateData tmpData : data) {
                // Each point uses the timestamp as x and the average rate, narrowed to float, as
                // y.
                LineData tmp = new LineData(tmpData.timestamp, (float)tmpData.averageRate);
                lineData.add(tmp);
            }

            // Labels are set on the points before they are handed to the graph.
            formatTime(lineData);
            mGraph.setData(lineData);

            // Only a successful load records a time, so the hour-long reuse in refreshRateChart
            // depends on this.
            mChartLastUpdate = new Date();
        }
        else {
            mCurrentRate.setText("---");
            // Clearing the time makes the next drawer open or resume fetch again even if the
            // parameters are unchanged.
            mChartLastUpdate = null;
            mGraph.setData(null);
        }
    }

    void displayFiles(AssetManager mgr, String path, int level) {
        Log.v("ASSETS:", "enter displayFiles("+path+")");
        try {
            //return list of all entries in directory. can be either files or dirs
            String list[] = mgr.list(path);
            Log.v("ASSETS:", "L"+level+ ": list:" + Arrays.asList(list));
            if (list != null)
                for (int i=0; i<list.length; ++i)
                {
                    if (level >= 1)
                        displayFiles(mgr, path + "/" + list[i], level+1);
                    else
                        displayFiles(mgr, list[i], level+1);
                }
        } catch (IOException e) {
            Log.v("ASSETS:", "List error: can't list" + path);
        }
    }

    private void formatTime(TreeSet<LineData> data) {
        // An empty or null set is left unchanged.
        if (data != null && data.size() > 0) {

            // Calculate span from first to last
            long span = data.last().x - data.first().x;

            // Format time depending on the length of span
            Iterator<LineData> iterator = data.iterator();
            // Every point uses the same span, so all labels on one chart share one date pattern.
            while (iterator.hasNext()) {
                LineData lineData = iterator.next();
                lineData.name = formatTime(lineData.x, span);
            }
        }
    }

    private String formatTime(long timestamp, long span) {

        Date date = new Date(timestamp);

        // Under 3 days shows hours, over 365.25 days shows month and year, anything else shows
        // month and day; for example a 30-day span gives labels in the "MMM dd" pattern.
        if (span < MILLIS_IN_3_DAYS) {
            mDateFormatter.applyPattern("hh aa");
        }
        else if (span > MILLIS_IN_YEAR) {
            mDateFormatter.applyPattern("MMM yyyy");
        }
        else {
            mDateFormatter.applyPattern("MMM dd");
        }
        // The pattern was just set on the shared formatter, so the format call must follow it
        // directly.
        return mDateFormatter.format(date);
    }
}
