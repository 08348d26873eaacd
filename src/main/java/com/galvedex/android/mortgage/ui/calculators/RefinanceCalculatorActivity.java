/*
 * Hosts the three refinance pages in a ViewPager and owns the one RefinanceCalculator they share,
 * built over the base activity's data store. Pages fetch the calculator and the store from here in
 * their own onCreate. Menu events go to the navigation drawer helper first, and the base class's
 * hooks supply help, reset and sharing: reset rewrites the saved current and new loan values and
 * reloads any break-even page, and the share texts come from a fresh break-even calculation.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.RefinanceCalculator;
import com.galvedex.android.mortgage.ui.GenericInfoActivity;
import com.galvedex.android.mortgage.ui.ZMMNavigationDrawerHelper;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

/**
 * The refinance calculator: a break-even page, a cumulative savings page and a month-by-month
 * details page, over the current and new loans saved in the shared data store.
 */
public class RefinanceCalculatorActivity extends BaseCalculatorActivity {
    private RefinanceCalculator mRefinanceCalculator;
    private ZMMNavigationDrawerHelper mNavDrawer;
    private ViewPager mPager;

    public static void launch(Activity fromActivity) {
        // A null activity is ignored, so nothing is started.
        if (fromActivity == null) {
            return;
        }
        fromActivity.startActivity(new Intent(fromActivity, RefinanceCalculatorActivity.class));
    }

    public RefinanceCalculator getRefinanceCalculator() {
        // Created on first request rather than in onCreate, so a page asking during its own
        // onCreate gets the same instance however the calls are ordered.
        if (mRefinanceCalculator == null) {
            mRefinanceCalculator = new RefinanceCalculator(getDataStore(), this);
        }
        return mRefinanceCalculator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmm_calculator_layout);
        setTitle(R.string.refinance_calculator_activity_label);
        mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());
        mPager = findViewById(R.id.calculator_pager);
        // Titles and page factories are listed in the same order, so tab i shows the page from
        // factory i; each factory is a constructor reference, making a new fragment per call.
        mPager.setAdapter(new CalculatorPagerAdapter(getSupportFragmentManager(),
                new CharSequence[]{getString(R.string.calculator_tab_break_even), getString(R.string.calculator_tab_cumulative_savings),
                        getString(R.string.calculator_tab_details)},
                new CalculatorPagerAdapter.PageFactory[]{RefinanceBreakEvenFragment::new,
                        RefinanceCumulativeSavingsFragment::new, RefinanceDetailsFragment::new}));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so a page view is tracked on
        // every return, not only on first launch.
        ZillowBaseApplication.getInstance().getAnalytics().trackRefinanceCalculatorGraphPageView();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // When the drawer helper returns true it has handled the menu, and the default preparation
        // is skipped.
        if (mNavDrawer.onPrepareOptionsMenu(menu)) {
            return true;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // As with the menu, an item the drawer helper consumes never reaches the default handling.
        if (mNavDrawer.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Intent getHelpPageIntent() {
        // The tap is tracked each time this intent is built, before the help page opens.
        ZillowBaseApplication.getInstance().getAnalytics().trackRefinanceCalculatorHelpTap();
        return GenericInfoActivity.createIntent(this, R.layout.refinance_calculator_help_layout,
                R.string.mobile_help_activity_label);
    }

    /** Puts the current and new loan back to their defaults and redraws the break-even page. */
    @Override
    protected void resetSelections() {
        DataStore dataStore = getDataStore();
        dataStore.saveCurrentLoanAmount(DataStore.DEFAULT_CURRENT_LOAN_AMOUNT);
        dataStore.saveCurrentLoanInterestRate(DataStore.DEFAULT_CURRENT_LOAN_INTEREST_RATE);
        // The origination date is the reset day minus the default loan age in years.
        java.util.Calendar origination = java.util.Calendar.getInstance();
        origination.add(java.util.Calendar.YEAR, -DataStore.DEFAULT_CURRENT_LOAN_AGE_YEARS);
        dataStore.saveCurrentLoanOriginationDate(origination.getTime());
        dataStore.saveCurrentLoanTerm(DataStore.DEFAULT_LOAN_TERM);
        // The current balance is set to the default original amount, so the reset loan shows
        // nothing paid down despite its age.
        dataStore.saveCurrentBalance(DataStore.DEFAULT_CURRENT_LOAN_AMOUNT);
        // Unlike the other fields, the new loan's rate comes from the stored default rate rather
        // than a constant.
        dataStore.saveInterestRate(dataStore.getSavedDefaultInterestRate());
        dataStore.saveLoanTerm(DataStore.DEFAULT_LOAN_TERM);
        dataStore.saveRefinanceCosts(DataStore.DEFAULT_REFINANCE_COSTS);
        dataStore.saveRollRefiCostsIntoLoan(false);
        dataStore.saveCashOut(0);
        // Only break-even pages the fragment manager holds at this moment are reloaded; with none
        // attached, the loop does nothing.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RefinanceBreakEvenFragment) {
                ((RefinanceBreakEvenFragment) fragment).reloadBreakEven();
            }
        }
    }

    @Override
    protected String getShareOnEmailSubject() {
        return getString(R.string.zmm_share_refinance_calculator_email_subject);
    }

    @Override
    protected String getShareOnEmailBody() {
        // The email body is the fixed body text, a blank line, then the same share text used
        // elsewhere.
        return getString(R.string.zmm_share_refinance_calculator_email_body) + "\n\n" + getGenericShareText();
    }

    @Override
    protected String getGenericShareText() {
        // Recalculated from the store on each call, so the shared text matches the values saved at
        // that moment.
        RefinanceCalculator.RefinanceBreakEvenInfo info = getRefinanceCalculator().calculateRefinanceBreakEven();
        CurrencyFormatter formatter = new CurrencyFormatter();
        // The format takes the monthly savings first and the break-even text second.
        return String.format(getString(R.string.zmm_share_refinance_calculator_share_message_format),
                formatter.getFormattedValue(info.getTotalMonthlySavings(), "$", 0),
                info.getFormattedBreakEvenString());
    }
}
