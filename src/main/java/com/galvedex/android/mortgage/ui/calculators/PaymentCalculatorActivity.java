/*
 * Hosts the payment calculator. onCreate fills a two-page pager, breakdown then schedule, whose
 * fragments are created on demand. A PaymentCalculator, built lazily over the shared data store,
 * produces the numbers used for sharing. Menu events go to the navigation drawer helper before the
 * default handling. Reset writes default values into the store and reloads any breakdown fragments
 * the fragment manager holds.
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
import com.galvedex.android.mortgage.data.PaymentCalculator;
import com.galvedex.android.mortgage.ui.GenericInfoActivity;
import com.galvedex.android.mortgage.ui.ZMMNavigationDrawerHelper;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

/**
 * The payment calculator: a breakdown page (graph and form) and a payment schedule page, over the
 * values saved in the shared data store.
 */
public class PaymentCalculatorActivity extends BaseCalculatorActivity {
    /**
     * Made on first use by getPaymentCalculator, then kept.
     */
    private PaymentCalculator mPaymentCalculator;
    private ZMMNavigationDrawerHelper mNavDrawer;
    private ViewPager mPager;

    public static void launch(Activity fromActivity) {
        if (fromActivity == null) {
            return;
        }
        fromActivity.startActivity(new Intent(fromActivity, PaymentCalculatorActivity.class));
    }

    /**
     * The drawer toggle takes the framework's menu item; action bars now hand that item in
     * directly.
     */
    public static MenuItem getMenuItemFromABSMenuItem(MenuItem item) {
        return item;
    }

    /**
     * Created once, over the store getDataStore returns at that time. Every later call returns
     * that same instance.
     */
    public PaymentCalculator getPaymentCalculator() {
        if (mPaymentCalculator == null) {
            mPaymentCalculator = new PaymentCalculator(getDataStore());
        }
        return mPaymentCalculator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmm_calculator_layout);
        setTitle(R.string.payment_calculator_activity_label);
        mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());
        mPager = findViewById(R.id.calculator_pager);
        // Two titles pair with two factories by position. Both arrays must stay the same length,
        // because the page count and the titles are indexed separately.
        mPager.setAdapter(new CalculatorPagerAdapter(getSupportFragmentManager(),
                new CharSequence[]{getString(R.string.calculator_tab_breakdown), getString(R.string.calculator_tab_schedule)},
                new CalculatorPagerAdapter.PageFactory[]{PaymentBreakdownFragment::new, PaymentScheduleFragment::new}));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Counted on each start, including each return to this screen.
        ZillowBaseApplication.getInstance().getAnalytics().trackPaymentCalculatorGraphPageView();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (mNavDrawer.onPrepareOptionsMenu(menu)) {
            return true;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the drawer helper consumes the item, the superclass never sees it.
        if (mNavDrawer.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Intent getHelpPageIntent() {
        // Tracked each time the help intent is built.
        ZillowBaseApplication.getInstance().getAnalytics().trackPaymentCalculatorHelpTap();
        return GenericInfoActivity.createIntent(this, R.layout.payment_calculator_help_layout,
                R.string.mobile_help_activity_label);
    }

    /** Puts the payment fields back to their defaults and redraws both pages. */
    @Override
    protected void resetSelections() {
        DataStore dataStore = getDataStore();
        dataStore.saveHomePrice(DataStore.DEFAULT_HOME_PRICE);
        // The down payment is reset as a percentage here, whereas the affordability reset stores
        // it in dollars.
        dataStore.saveDownpaymentPercent(DataStore.DEFAULT_DOWN_PAYMENT_PERCENT);
        // The rate is reset to the store's saved default, not to a constant.
        dataStore.saveInterestRate(dataStore.getSavedDefaultInterestRate());
        dataStore.saveLoanTerm(DataStore.DEFAULT_LOAN_TERM);
        // Rate mode is selected before the default rate is written.
        dataStore.savePropertyTaxUseDollar(false);
        dataStore.savePropertyTaxRate(DataStore.DEFAULT_PROPERTY_TAX_RATE);
        dataStore.saveHomeownersInsurance(DataStore.DEFAULT_HOMEOWNERS_INSURANCE);
        dataStore.saveHOADues(DataStore.DEFAULT_HOA_DUES);
        dataStore.saveIncludePMI(DataStore.DEFAULT_INCLUDE_MORTGAGE_INSURANCE);
        // Only breakdown fragments already held by the manager get reloadPaymentBreakdown. A
        // schedule fragment is not called here.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PaymentBreakdownFragment) {
                ((PaymentBreakdownFragment) fragment).reloadPaymentBreakdown();
            }
        }
    }

    @Override
    protected String getShareOnEmailSubject() {
        return getString(R.string.zmm_share_payment_calculator_email_subject);
    }

    @Override
    protected String getShareOnEmailBody() {
        // The email body is the share text alone, with no intro line.
        return getGenericShareText();
    }

    @Override
    protected String getGenericShareText() {
        PaymentCalculator.PaymentInfo info = getPaymentCalculator().calculatePaymentInfo();
        CurrencyFormatter formatter = new CurrencyFormatter();
        // Fills four placeholders in order: the home price in dollars, the loan term's label for
        // this context, the raw interest rate value, and the total payment in dollars. Their order
        // must match the format string.
        return String.format(getString(R.string.zmm_share_payment_calculator_share_message_format),
                formatter.getFormattedValue(getDataStore().getSavedHomePrice(), "$", 0),
                getDataStore().getSavedLoanTerm().getLabel(this),
                getDataStore().getSavedInterestRate(),
                formatter.getFormattedValue(info.getTotalPayment(), "$", 0));
    }
}
