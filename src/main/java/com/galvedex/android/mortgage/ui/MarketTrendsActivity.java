/*
 * Hosts a mortgage rate-trends screen built from a graph fragment and a form fragment, and hands
 * both the same DataStore. The selected loan program, time span and market region are stored in
 * DataStore. updateChart compares the activity's cached copies of them with the stored values;
 * when any differ, forceUpdateChart refreshes both fragments and asks the rate web service for
 * trend data. That service reports back through onInterestRateTrendsUpdateStart/End, which pass
 * results to the graph fragment and discard answers for selections that are no longer current. On
 * orientation changes, onConfigurationChanged moves the graph fragment between a portrait and a
 * landscape container, and mHasSavedInstanceState decides how those fragment transactions are
 * committed.
 */
package com.galvedex.android.mortgage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.MarketTrendListener;
import com.galvedex.android.mortgage.MortgageApplication;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.ui.calculators.BaseCalculatorActivity;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;
import com.galvedex.android.mortgage.webservices.api.GetRatesApi;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.util.List;

/**
 * Shows the market trends page.
 */
public class MarketTrendsActivity extends BaseCalculatorActivity implements GetRatesApi.InterestRateTrendsUpdateListener, MarketTrendListener {
    /**
     * Index into mLoanProgramOptions used by resetSelections; 0 selects FIXED_THIRTY_YEAR.
     */
    private static final int LOAN_PROGRAM_DEFAULT_OPTION_INDEX = 0;
    protected LoanProgram[] mLoanProgramOptions = new LoanProgram[]{
            LoanProgram.FIXED_THIRTY_YEAR,
            LoanProgram.FIXED_FIFTEEN_YEAR,
            LoanProgram.ADJUSTABLE_FIVE_YEAR
    };

    /**
     * Preference key that reads as true when absent, so the first visit under the ZMM package
     * opens the nav drawer once before the key is written as false.
     */
    private static final String FIRST_RUN_BOOLEAN = "first_run";
    /**
     * The first-run drawer opening happens only when the application's package name equals this
     * value.
     */
    private static final String ZMM_PACKAGE_NAME = "com.galvedex.android.zmm";
    protected ZMMNavigationDrawerHelper mNavDrawer;
    protected DataStore mDataStore;
    /**
     * Cached selections from the last trend request. They start null, so the first updateChart
     * differs from any non-null stored value and fetches. onInterestRateTrendsUpdateEnd also
     * compares responses against them.
     */
    protected LoanProgram mSelectedLoanProgram;
    protected TrendTimeSpan mSelectedTimeSpan;
    protected MarketRegion mSelectedMarketRegion;
    protected SharedPreferences mPerfs;

    /**
     * Set in onCreateOptionsMenu; displayShareMenu depends on it being non-null before it triggers
     * the share item.
     */
    protected Menu mOptionsMenu;

    protected MarketTrendsGraphFragment mGraphFragment;
    protected MarketTrendsFormFragment mFormFragment;

    protected TextView mCompareRatesButton;

    /**
     * True from onSaveInstanceState until the next onResume; while set, fragment transactions use
     * commitAllowingStateLoss, because a plain commit after state is saved throws
     * IllegalStateException.
     */
    private boolean mHasSavedInstanceState;

    /**
     * A null source activity is ignored, and nothing is launched.
     */
    public static void launch(Activity fromActivity) {
        if (fromActivity == null) {
            return;
        }

        Intent intent = new Intent(fromActivity, MarketTrendsActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_trends_layout);

        mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());

        mDataStore = new DataStore(getApplication());

        mPerfs = SharedPreferencesWrapper.getDefaultSharedPreferences(this);

        // Created lazily and shared by both fragment adds, so a single commit covers them; it
        // stays null when both fragments were found in the FragmentManager, and then nothing is
        // committed.
        FragmentTransaction ft = null;
        FragmentManager fm = this.getSupportFragmentManager();

        // Get the graph fragment if it's already been created; otherwise make it and add it to the container for the current orientation
        mGraphFragment =
                (MarketTrendsGraphFragment) fm.findFragmentById(R.id.market_trends_graph_container_landscape);
        // An existing graph fragment may sit in either container, depending on the orientation it
        // was added under, so both are searched before a new one is created.
        if (mGraphFragment == null) {
            mGraphFragment =
                    (MarketTrendsGraphFragment) fm.findFragmentById(R.id.market_trends_graph_container_portrait);
            if (mGraphFragment == null) {
                mGraphFragment = new MarketTrendsGraphFragment();
                ft = fm.beginTransaction();
                // A new graph fragment goes into the container that matches the current
                // orientation.
                int currentOrientation = this.getResources().getConfiguration().orientation;
                int orientationSpecificContainer = (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) ? R.id.market_trends_graph_container_landscape : R.id.market_trends_graph_container_portrait;
                ft.add(orientationSpecificContainer, mGraphFragment);
            }
        }

        // Runs for both newly created and found fragments, so each holds this activity's
        // DataStore.
        mGraphFragment.setDataStore(getDataStore());

        mFormFragment = (MarketTrendsFormFragment) fm.findFragmentById(R.id.market_trends_form_fragment);
        if (mFormFragment == null) {
            mFormFragment = new MarketTrendsFormFragment();

            if (ft == null) {
                ft = fm.beginTransaction();
            }

            ft.add(R.id.market_trends_form_fragment, mFormFragment);
        }

        mFormFragment.setDataStore(getDataStore());

        // Commits only if at least one fragment had to be added.
        if (ft != null) {
            ft.commit();
        }

        // The button text is set in code; a tap records an analytics event and then opens the
        // shop-rates web view.
        mCompareRatesButton = (TextView) this.findViewById(R.id.compare_rates_button);
        mCompareRatesButton.setText("Shop mortgage rates");
        mCompareRatesButton.setOnClickListener((v) -> {
            ZillowBaseApplication.getInstance().getAnalytics().trackMarketTrendsShopRatesButtonTap();
            MortgageWebViewUtil.launchShopRatesWebView(this);
        });

        //based on the orientation, set different visibility for the graph containers.
        View portraitGraphContainer = this.findViewById(R.id.market_trends_graph_container_portrait);
        View landscapeGraphContainer = this.findViewById(R.id.market_trends_graph_container_landscape);

        fm.beginTransaction();

        // Shows only the container for the current orientation; any other orientation value leaves
        // both visibilities as inflated.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portraitGraphContainer.setVisibility(View.GONE);
            landscapeGraphContainer.setVisibility(View.VISIBLE);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            landscapeGraphContainer.setVisibility(View.GONE);
            portraitGraphContainer.setVisibility(View.VISIBLE);
        }

        ZillowBaseApplication.getInstance().getAnalytics().trackViewedMortgageRates(this);
    }

    /**
     * Each fragment refreshes itself from its DataStore; the null checks skip fragments that are
     * not set.
     */
    protected void updateData() {
        if (mGraphFragment != null) {
            mGraphFragment.updateData();
        }
        if (mFormFragment != null) {
            mFormFragment.updateData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZillowBaseApplication.getInstance().getAnalytics().trackMarketTrendsPageView();
        // Runs the same first-run check as onResume; because commit() writes synchronously,
        // whichever runs first turns the flag off and the drawer opens at most once.
        if (getApplicationContext().getPackageName().equals(ZMM_PACKAGE_NAME) &&
                mPerfs.getBoolean(FIRST_RUN_BOOLEAN, true)) {
            mPerfs.edit().putBoolean(FIRST_RUN_BOOLEAN, false).commit();
            mNavDrawer.mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        mExit = false;

        // DataStore is handed over again on every resume; updateChart then fetches only if the
        // stored selections changed since the last request.
        mGraphFragment.setDataStore(getDataStore());
        mFormFragment.setDataStore(getDataStore());

        updateChart();

        setTitle(R.string.market_trends_activity_label);

        if (getApplicationContext().getPackageName().equals(ZMM_PACKAGE_NAME) &&
                mPerfs.getBoolean(FIRST_RUN_BOOLEAN, true)) {
            mPerfs.edit().putBoolean(FIRST_RUN_BOOLEAN, false).commit();
            mNavDrawer.mDrawerLayout.openDrawer(Gravity.LEFT);
        }

        // Clears the saved-state flag so later orientation transactions use a normal commit.
        mHasSavedInstanceState = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mHasSavedInstanceState = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        MenuInflater inflater = getMenuInflater();
        // The ZMM app type inflates one menu; every other app type inflates the _re variant.
        if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            inflater.inflate(R.menu.zmm_market_trends_options_menu, menu);
        } else {
            inflater.inflate(R.menu.zmm_market_trends_options_menu_re, menu);
        }
        mOptionsMenu = menu;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The nav drawer helper might handle this - if so, we sholdn't do our own work here
        if (mNavDrawer.onPrepareOptionsMenu(menu)) {
            return true;
        }

        // Show/hide the Email share option depending on if an Email activity exists
        MenuItem shareEmailItem = menu.findItem(R.id.zmm_menu_share_email);
        // Null check because the email item may be absent from the inflated menu.
        if (shareEmailItem != null) {
            shareEmailItem.setVisible(SharingUtil.hasEmailActivity(this));
        }

        // Show/hide the 'enable' and 'disable' menu options for notifications, as appropriate
        if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            // Exactly one of the two notification items is shown, and it offers the opposite of
            // the current setting: when notifications are on, only "off" is visible.
            if (mDataStore.getNotificationBoolean()) {
                menu.findItem(R.id.zmm_menu_notify_off).setVisible(true);
                menu.findItem(R.id.zmm_menu_notify_on).setVisible(false);
            } else {
                menu.findItem(R.id.zmm_menu_notify_off).setVisible(false);
                menu.findItem(R.id.zmm_menu_notify_on).setVisible(true);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // See if the nav drawer wants to handle this - if so, our work here is done
        if (mNavDrawer.onOptionsItemSelected(item)) {
            return true;
        }

        if (item.getItemId() == R.id.zmm_menu_reset) {
            resetSelections();
        } else if (item.getItemId() == R.id.zmm_menu_help) {
            launchHelpPage();
        } else if (item.getItemId() == R.id.zmm_menu_share) {
        } else if (item.getItemId() == R.id.zmm_menu_share_email) {
            shareOnEmail();
        } else if (item.getItemId() == R.id.zmm_menu_share_other) {
            launchGenericShareChooser();
        } else if (item.getItemId() == R.id.zmm_menu_notify_off) {
            ((MortgageApplication) this.getApplication()).cancelNotification();
            // invalidateOptionsMenu re-runs onPrepareOptionsMenu, which swaps which notification
            // item is visible.
            invalidateOptionsMenu();
        } else if (item.getItemId() == R.id.zmm_menu_notify_on) {
            ((MortgageApplication) this.getApplication()).createNotification();
            invalidateOptionsMenu();
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            // Unknown item ids raise an assertion alert; the method still returns true.
            ZAssert.assertTrue(false, "Unrecognized menu item!", (msg) -> DialogUtil.displayZAssertAlertDialog(MarketTrendsActivity.this, msg));
        }
        return true;
    }

    @Override
    public void onInterestRateTrendsUpdateStart() {
        mGraphFragment.trendsUpdateStart();
    }

    @Override
    public void onInterestRateTrendsUpdateEnd(final List<? extends ZMMWebServiceClient.BareRateData> rates,
                                              final float lastInterestRate, final LoanProgram selectedLoanProgram,
                                              final TrendTimeSpan selectedTimeSpan, final MarketRegion selectedMarketRegion) {
        // Drops stale responses by enum identity. Example: the user switches from 30-year to
        // 15-year before the 30-year result arrives; that result carries FIXED_THIRTY_YEAR, which
        // is not the cached FIXED_FIFTEEN_YEAR, so it is ignored.
        if (selectedLoanProgram != mSelectedLoanProgram ||
                selectedTimeSpan != mSelectedTimeSpan ||
                selectedMarketRegion != mSelectedMarketRegion) {
            return;
        }

        // The graph fragment is notified even when rates is null; the nav drawer and the stored
        // rates are updated only when data arrived.
        mGraphFragment.trendsUpdateEnd(MarketTrendsActivity.this, (List<ZMMWebServiceClient.BareRateData>) rates, lastInterestRate);

        if (rates != null) {
            mNavDrawer.onInterestRateTrendsUpdateEnd(rates, lastInterestRate, selectedLoanProgram, selectedTimeSpan,
                    selectedMarketRegion);

            // Update the app interest rate so that the latest interest rate is used throughout the app
            // when going to other screens.
            if (mDataStore.getSavedMarketTrendLoanProgram() == LoanProgram.valueOf(LoanProgram.FIXED_THIRTY_YEAR.toString())) {
                // The stored rate and default rate are overwritten only when the saved trend
                // program is the 30-year fixed one.
                mDataStore.saveInterestRate(lastInterestRate);
                mDataStore.saveDefaultInterestRate(lastInterestRate);
            }
        }
    }


    @Override
    public void updateChart() {
        // We currently only have 3 factors we share with the graph fragment - if their state has changed, we need to refresh the chart
        if (mSelectedLoanProgram != mDataStore.getSavedMarketTrendLoanProgram() ||
                mSelectedTimeSpan != mDataStore.getSavedMarketTrendTimeSpan() ||
                mSelectedMarketRegion != mDataStore.getSavedMarketRegion()) {
            // Refetches only if any of the three stored selections differs from the cached copy.
            forceUpdateChart();
        }
    }

    /**
     * Copies the stored selections into the cache before the request, so the response's parameters
     * match them in onInterestRateTrendsUpdateEnd. The analytics call dereferences all three
     * values, so DataStore must not return null for any of them.
     */
    private void forceUpdateChart() {
        // Update the local data store copies
        mSelectedLoanProgram = mDataStore.getSavedMarketTrendLoanProgram();
        mSelectedTimeSpan = mDataStore.getSavedMarketTrendTimeSpan();
        mSelectedMarketRegion = mDataStore.getSavedMarketRegion();

        updateData();

        // Analytics
        ZillowBaseApplication.getInstance().getAnalytics().trackRateTrendsSwipe(
                mSelectedTimeSpan.toString(),
                mSelectedMarketRegion.getName(),
                mSelectedLoanProgram.getLabel(this));

        // Do the update
        ZMMWebServiceClient.getInstance().getGetRatesApi().getInterestRateTrends(this, mSelectedLoanProgram,
                mSelectedTimeSpan,
                mSelectedMarketRegion);
    }

    @Override
    protected String getShareOnEmailSubject() {
        // Returns null; email sharing from the menu goes through shareOnEmail, which builds its
        // own subject and body.
        return null;
    }

    @Override
    protected String getShareOnEmailBody() {
        return null;
    }

    private void shareOnEmail() {
        // The subject format receives the loan program label and then the region name. The body
        // format receives the app name, region, program label, saved rate, server host and
        // home-page link, in that order.
        String subject = String.format(getString(R.string.zmm_market_trends_share_email_subject_format),
                mDataStore.getSavedMarketTrendLoanProgram().getLabel(this),
                mDataStore.getSavedMarketRegion().getName());

        String body = String.format(getString(R.string.zmm_market_trends_share_email_body_format),
                getString(R.string.app_name_for_sharing),
                mDataStore.getSavedMarketRegion().getName(),
                mDataStore.getSavedMarketTrendLoanProgram().getLabel(this),
                mDataStore.getSavedInterestRate(),
                mDataStore.getSavedZillowDotComServerHost(),
                ZMMWebServiceClient.get().getZMMAndroidHomePageHTMLLink());

        // With no email app installed, the error is logged and a toast is shown instead of
        // crashing.
        try {
            SharingUtil.launchEmailActivity(this, subject, body, true, null);
        } catch (ActivityNotFoundException e) {
            ZLog.error(e.toString());
            DialogUtil.displayToast(this, R.string.email_app_not_found);
        }
    }

    @Override
    protected String getGenericShareText() {
        return null;
    }

    @Override
    protected void launchGenericShareChooser() {
        // The share message is formatted with region name, loan program label, saved rate and
        // server host, in that order; an empty list is passed as the first argument.
        SharingUtil.launchGenericExposedShareChooser(java.util.Collections.emptyList(), this,
                String.format(getString(R.string.zmm_market_trends_share_message_format),
                        mDataStore.getSavedMarketRegion().getName(),
                        mDataStore.getSavedMarketTrendLoanProgram().getLabel(this),
                        mDataStore.getSavedInterestRate(),
                        mDataStore.getSavedZillowDotComServerHost()), null, null, 0);
    }

    @Override
    protected Intent getHelpPageIntent() {
        // Returns null; help is opened by launchHelpPage instead.
        return null;
    }

    @Override
    protected void resetSelections() {
        // Save the reset selections to preferences
        mSelectedLoanProgram = mLoanProgramOptions[LOAN_PROGRAM_DEFAULT_OPTION_INDEX];
        // The defaults (30-year fixed, national, quarter) are saved before forceUpdateChart
        // because it rereads DataStore. Saving afterwards would restore the old selections.
        mDataStore.saveMarketTrendLoanProgram(mSelectedLoanProgram);
        mSelectedMarketRegion = MarketRegion.NATIONAL;
        mDataStore.saveMarketRegion(mSelectedMarketRegion);
        mSelectedTimeSpan = TrendTimeSpan.Quarter;
        mDataStore.saveMarketTrendTimeSpan(mSelectedTimeSpan);

        // Update the display
        mGraphFragment.resetChart();
        // Uses forceUpdateChart, not updateChart, so the fetch happens even when the cached values
        // already equal the defaults.
        forceUpdateChart();
    }

    private void launchHelpPage() {
        ZillowBaseApplication.getInstance().getAnalytics().trackMarketTrendsHelpTap();
        final Intent intent = new Intent(this, GenericInfoActivity.class);
        // GenericInfoActivity receives the layout and title resource ids under these extra keys.
        intent.putExtra("ie_layout_res_id", R.layout.market_trends_help_layout);
        intent.putExtra("ie_title", R.string.mobile_help_activity_label);
        startActivity(intent);
    }

    /**
     * Briefly opening and closing the options menu makes the framework create it, which sets
     * mOptionsMenu. An existing menu is re-prepared instead, so item visibility is current before
     * the share item is triggered.
     */
    private void displayShareMenu() {
        if (mOptionsMenu == null) {
            // This will ensure the mOptionsMenu variable gets set
            openOptionsMenu();
            closeOptionsMenu();
        } else {
            onPrepareOptionsMenu(mOptionsMenu);
        }

        if (mOptionsMenu != null) {
            mOptionsMenu.performIdentifierAction(R.id.zmm_menu_share, 0);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        FragmentTransaction ft;
        FragmentManager fm = this.getSupportFragmentManager();

        //this is the removal of the existing fragment prior to re-adding it.
        ft = fm.beginTransaction();
        // The graph fragment is removed, and executePendingTransactions finishes the removal,
        // before the same instance is placed into the other container.
        ft.remove(mGraphFragment);
        if (mHasSavedInstanceState) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
        fm.executePendingTransactions();


        //this handles the visibility switch and re-adding of the graph fragment
        View portraitGraphContainer = this.findViewById(R.id.market_trends_graph_container_portrait);
        View landscapeGraphContainer = this.findViewById(R.id.market_trends_graph_container_landscape);

        ft = fm.beginTransaction();

        // replace puts the fragment into the container for the new orientation and swaps
        // visibility. For any other orientation the second transaction is empty.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ft.replace(R.id.market_trends_graph_container_landscape, mGraphFragment);
            portraitGraphContainer.setVisibility(View.GONE);
            landscapeGraphContainer.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ft.replace(R.id.market_trends_graph_container_portrait, mGraphFragment);
            landscapeGraphContainer.setVisibility(View.GONE);
            portraitGraphContainer.setVisibility(View.VISIBLE);
        }

        // Same commit choice as above, so a change that arrives after state is saved does not
        // throw.
        if (mHasSavedInstanceState) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }
}
