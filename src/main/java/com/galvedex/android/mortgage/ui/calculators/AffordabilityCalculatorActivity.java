/*
 * Hosts the affordability calculator. onCreate sets up a one-page pager whose budget fragment is
 * created on demand, and a lazily built AffordabilityCalculator over the shared data store
 * supplies the share text. Menu events reach the navigation drawer helper first. Reset writes
 * defaults into the store, then reloads each budget fragment the fragment manager holds.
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
import com.galvedex.android.mortgage.data.AffordabilityCalculator;
import com.galvedex.android.mortgage.ui.GenericInfoActivity;
import com.galvedex.android.mortgage.ui.ZMMNavigationDrawerHelper;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

/**
 * The affordability calculator: one budget page (graph and form) over the values saved in the
 * shared data store.
 */
public class AffordabilityCalculatorActivity extends BaseCalculatorActivity {
    /**
     * Created by getAffordabilityCalculator on its first call, then reused.
     */
    private AffordabilityCalculator mAffordabilityCalculator;
    /**
     * Set in onCreate. Both menu callbacks dereference it, so they depend on onCreate having run
     * first.
     */
    private ZMMNavigationDrawerHelper mNavDrawer;
    private ViewPager mPager;

    public static void launch(Activity fromActivity) {
        // With no caller there is nothing to start from, so the method returns quietly.
        if (fromActivity == null) {
            return;
        }
        fromActivity.startActivity(new Intent(fromActivity, AffordabilityCalculatorActivity.class));
    }

    public AffordabilityCalculator getAffordabilityCalculator() {
        if (mAffordabilityCalculator == null) {
            // Built over whatever getDataStore returns on the first call. Every later call returns
            // this same object.
            mAffordabilityCalculator = new AffordabilityCalculator(getDataStore());
        }
        return mAffordabilityCalculator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmm_calculator_layout);
        setTitle(R.string.affordability_calculator_activity_label);
        mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());
        mPager = findViewById(R.id.calculator_pager);
        // Titles and factories are matched by position. getCount counts the factories and
        // getPageTitle indexes the titles, so the two arrays must be the same length.
        mPager.setAdapter(new CalculatorPagerAdapter(getSupportFragmentManager(),
                new CharSequence[]{getString(R.string.calculator_tab_budget)},
                new CalculatorPagerAdapter.PageFactory[]{AffordabilityBudgetFragment::new}));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fires on every start, so returning to this screen logs another page view.
        ZillowBaseApplication.getInstance().getAnalytics().trackAffordabilityCalculatorGraphPageView();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // If the drawer helper reports the menu as handled, the default handling is skipped.
        if (mNavDrawer.onPrepareOptionsMenu(menu)) {
            return true;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mNavDrawer.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Intent getHelpPageIntent() {
        ZillowBaseApplication.getInstance().getAnalytics().trackAffordabilityCalculatorHelpTap();
        return GenericInfoActivity.createIntent(this, R.layout.affordability_calculator_help_layout,
                R.string.mobile_help_activity_label);
    }

    /** Puts the affordability fields back to their defaults and redraws the budget page. */
    @Override
    protected void resetSelections() {
        DataStore dataStore = getDataStore();
        dataStore.saveAnnualIncome(DataStore.DEFAULT_ANNUAL_INCOME);
        dataStore.saveMonthlyDebt(DataStore.DEFAULT_MONTHLY_DEBT);
        // The down payment is stored in dollars, derived from the default price and percent. For
        // example, a price of 300000 at 20 percent gives 300000 * 20 / 100 = 60000, and the int
        // cast drops any fraction.
        dataStore.saveDownpaymentDollar((int) (DataStore.DEFAULT_HOME_PRICE * DataStore.DEFAULT_DOWN_PAYMENT_PERCENT / 100));
        dataStore.saveIncomeTaxRate(DataStore.DEFAULT_INCOME_TAX_RATE);
        dataStore.saveMaxDebtToIncomeRatio(DataStore.DEFAULT_MAX_DEBT_TO_INCOME_RATIO);
        // The rate returns to the default saved in the store, not to a fixed constant.
        dataStore.saveInterestRate(dataStore.getSavedDefaultInterestRate());
        dataStore.saveLoanTerm(DataStore.DEFAULT_LOAN_TERM);
        dataStore.savePropertyTaxUseDollar(false);
        dataStore.savePropertyTaxRate(DataStore.DEFAULT_PROPERTY_TAX_RATE);
        dataStore.saveHomeownersInsurance(DataStore.DEFAULT_HOMEOWNERS_INSURANCE);
        dataStore.saveHOADues(DataStore.DEFAULT_HOA_DUES);
        dataStore.saveIncludePMI(DataStore.DEFAULT_INCLUDE_MORTGAGE_INSURANCE);
        // Only fragments the manager currently holds are reached, and reloadBudget runs after
        // every default has been saved.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AffordabilityBudgetFragment) {
                ((AffordabilityBudgetFragment) fragment).reloadBudget();
            }
        }
    }

    @Override
    protected String getShareOnEmailSubject() {
        return getString(R.string.zmm_share_affordability_calculator_email_subject_format);
    }

    @Override
    protected String getShareOnEmailBody() {
        // The body is a fixed intro, then a blank line, then the same text the generic share uses.
        return getString(R.string.zmm_share_affordability_calculator_email_body) + "\n\n" + getGenericShareText();
    }

    @Override
    protected String getGenericShareText() {
        AffordabilityCalculator.AffordabilityInfo info = getAffordabilityCalculator().calculateAffordabilityInfo();
        CurrencyFormatter formatter = new CurrencyFormatter();
        // Fills two placeholders in order: total affordability, then the saved annual income. Both
        // are given a "$" symbol and 0 as the last formatter argument.
        return String.format(getString(R.string.zmm_share_affordability_calculator_share_message_format),
                formatter.getFormattedValue(info.getTotalAffordability(), "$", 0),
                formatter.getFormattedValue(getDataStore().getSavedAnnualIncome(), "$", 0));
    }
}
