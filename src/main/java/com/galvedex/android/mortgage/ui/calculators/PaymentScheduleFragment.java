/*
 * Shows totals over the saved loan term and a month-by-month amortization list with a header row
 * before each year. onCreate takes the data store and payment calculator from the host activity,
 * and onCreateView binds the total labels and attaches the list adapter. reloadSchedule recomputes
 * the four totals from the payment info and term, then calls notifyDataSetChanged. The adapter
 * overrides that call to fetch fresh payment info before the list redraws. The adapter lays out 13
 * rows per year, one header and then twelve months, and works out each month's principal, interest
 * and balance from a closed-form formula when the row is requested. The fragment reloads on resume
 * and, while it is registered between onResume and onPause, on data store changes but only when
 * the user-visible hint is set.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.PaymentCalculator;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.ZLog;

public class PaymentScheduleFragment extends BaseCalculatorFragment implements DataStore.DataStoreListener {
    /**
     * Holds one month's principal, interest and the balance left after that month's payment;
     * getItem builds a new one for each month row it fills.
     */
    protected class PaymentScheduleMonthlyBreakdown {
        private double mPrincipal;
        private double mInterest;
        private double mBalance;

        protected PaymentScheduleMonthlyBreakdown(double principal, double interest, double balance) {
            mPrincipal = principal;
            mInterest = interest;
            mBalance = balance;
        }

        protected double getPrincipal() {
            return mPrincipal;
        }

        protected double getInterest() {
            return mInterest;
        }

        protected double getBalance() {
            return mBalance;
        }
    }

    // Controller setup
    private PaymentCalculator mPaymentCalculator;

    // UI Components
    private TextView mTotalPaymentsLabel;
    private TextView mTotalPrincipalAndInterestLabel;
    private TextView mTotalPrincipalLabel;
    private TextView mTotalInterestLabel;
    /**
     * The adapter is set in onCreateView; reloadSchedule fetches it back through getAdapter to
     * notify it.
     */
    private ListView mListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);
        PaymentCalculatorActivity calculatorActivity =
                (PaymentCalculatorActivity) getActivity();
        mDataStore = calculatorActivity.getDataStore();
        mPaymentCalculator = calculatorActivity.getPaymentCalculator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads without checking visibility, so a page skipped while hidden catches up when
        // resumed, before listening starts.
        reloadSchedule();
        mDataStore.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataStore.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.payment_schedule_layout,
                        container, false);
        View scheduleView = binding.getRoot();
        if (scheduleView != null) {
            mTotalPaymentsLabel = (TextView) scheduleView.findViewById(R.id.payment_schedule_total_payments);
            mTotalPrincipalAndInterestLabel = (TextView) scheduleView.findViewById(R.id.payment_schedule_total_principal_and_interest);
            mTotalPrincipalLabel = (TextView) scheduleView.findViewById(R.id.payment_schedule_total_principal);
            mTotalInterestLabel = (TextView) scheduleView.findViewById(R.id.payment_schedule_total_interest);

            mListView = (ListView) scheduleView.findViewById(R.id.payment_schedule_list);
            PaymentScheduleListAdapter adapter = new PaymentScheduleListAdapter(this);
            mListView.setAdapter(adapter);

            // This goes through the visibility check, so the labels and list stay empty here
            // unless the hint is already true.
            dataStoreValueUpdated("");
        }

        return scheduleView;
    }

    @Override
    public void dataStoreValueUpdated(String key) {
        // Hidden pages skip the recompute; onResume still reloads them.
        if (getUserVisibleHint()) {
            reloadSchedule();
        }
    }

    protected void reloadSchedule() {
        PaymentCalculator.PaymentInfo paymentInfo = mPaymentCalculator.calculatePaymentInfo();

        // The term in years sets the span of every total and the row count, e.g. 30.
        int retainYears = mDataStore.getSavedLoanTerm().getYears();

        // With a total payment of 1500 over 30 years this gives 1500 * 12 * 30 = 540,000.
        double totalPayments = paymentInfo.getTotalPayment() * 12 * retainYears; // 12 for each month in the first 'retainYears' years.
        double totalPrincipalAndInterest = paymentInfo.getPrincipleAndInterest() * 12 * retainYears; // 12 for each month in the first 'retainYears' years.
        double totalPrincipal = paymentInfo.getLoanAmount();
        // Interest is all principal-and-interest payments minus the loan, e.g. 1200 * 360 =
        // 432,000 less 250,000 gives 182,000.
        double totalInterest = totalPrincipalAndInterest - totalPrincipal;

        CurrencyFormatter formatter = new CurrencyFormatter();
        // Each label shows the formatted amount followed by " / 30yrs" for a 30-year term.
        mTotalPaymentsLabel.setText(String.format("%s / %dyrs", formatter.getFormattedValue(totalPayments), retainYears));
        mTotalPrincipalAndInterestLabel.setText(String.format("%s / %dyrs", formatter.getFormattedValue(totalPrincipalAndInterest), retainYears));
        mTotalPrincipalLabel.setText(String.format("%s / %dyrs", formatter.getFormattedValue(totalPrincipal), retainYears));
        mTotalInterestLabel.setText(String.format("%s / %dyrs", formatter.getFormattedValue(totalInterest), retainYears));

        // The adapter's notifyDataSetChanged recomputes its cached payment info before the list
        // redraws.
        BaseAdapter adapter = (BaseAdapter) mListView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads mDataStore and mPaymentCalculator from the enclosing fragment, so it is only usable as
     * an inner class of that fragment.
     */
    protected class PaymentScheduleListAdapter extends BaseAdapter {
        protected Fragment mFragment;
        private int mListItemLayoutId =
                R.layout.payment_schedule_list_item_layout;
        private int mListSectionHeaderLayoutId = R.layout.list_section_header_layout;

        /**
         * Null until the first notifyDataSetChanged; until then getItem returns null and month
         * rows are left unfilled.
         */
        private PaymentCalculator.PaymentInfo mPaymentInfo;

        public PaymentScheduleListAdapter(Fragment fragment) {
            mFragment = fragment;
        }

        @Override
        public int getCount() {
            int retainYears = mDataStore.getSavedLoanTerm().getYears();
            // Twelve month rows plus one header per year, so a 30-year term gives 390 rows.
            return retainYears * 12 + retainYears;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for header positions (multiples of 13) and before payment info is
            // cached.
            if (position % 13 != 0 && mPaymentInfo != null) { // Skip the yearly header rows
                // Zero-based month index, e.g. position 1 gives 0 and position 14 gives 1 * 12 + 1
                // - 1 = 12, the first month of year 2.
                int month = (position / 13) * 12 + position % 13 - 1; // Month index, leaving out the yearly header rows

                // Turns the percentage rate into a fraction, e.g. 6 becomes about 0.06; the
                // monthly rate used below is a / 12.
                double a = 0.01f * mPaymentInfo.getInterestRate();
                // With no interest each payment is all principal, so the balance falls by P a month.
                double balance = mPaymentInfo.getLoanAmount() - mPaymentInfo.getPrincipleAndInterest() * month;
                if (a != 0) {
                    // The balance before this month's payment, with r = a / 12, is L(1+r)^n minus
                    // P times the sum of a geometric series. The denominator 1 - (1 + r) equals
                    // -r, so that sum is ((1+r)^n - 1) / r. For n = 0 the balance is the full loan
                    // amount.
                    balance = mPaymentInfo.getLoanAmount() * Math.pow(1.0 + (a / 12), month) -
                            mPaymentInfo.getPrincipleAndInterest() * ((1.0 - Math.pow(1.0 + (a / 12), month)) / (1.0 - (1.0 + (a / 12))));
                }

                double interest = 0;
                if (a != 0) {
                    // Interest is charged on the opening balance, e.g. 200,000 at 0.06 / 12 gives
                    // 1000.
                    interest = (a / 12) * balance;
                }

                // Whatever part of the fixed payment is not interest goes to principal, e.g.
                // 1199.10 - 1000 = 199.10.
                double principal = mPaymentInfo.getPrincipleAndInterest() - interest;
                // The closing balance is the opening balance less this month's principal, and that
                // closing balance is the one shown.
                balance = balance - mPaymentInfo.getPrincipleAndInterest() + interest;

                // Clamps to zero so rounding in the last months cannot show a negative balance.
                if (balance < 0) {
                    balance = 0f;
                }

                return new PaymentScheduleMonthlyBreakdown(principal, interest, balance);
            }

            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View retView = convertView;
            // The year number is one-based, e.g. positions 0 to 12 are year 1 and position 13
            // starts year 2.
            int yearNumber = position / 13 + 1;
            if (position % 13 == 0) { // Yearly breakdown, display header with year number

                // The list may pass back a month row for recycling, so a recycled view is reused
                // only if it has the header view; otherwise a header is inflated.
                if (retView == null || null == retView.findViewById(R.id.header)) {
                    ViewDataBinding binding =
                            DataBindingUtil.inflate(mFragment.getActivity().getLayoutInflater(), mListSectionHeaderLayoutId, null, false);
                    retView = binding.getRoot();
                }

                ((TextView) retView.findViewById(R.id.header)).setText("Year " + yearNumber);
            } else { // Display the monthly breakdown
                // The same check in reverse: a recycled header row lacks the month field, so a
                // month row is inflated.
                if (retView == null || null == retView.findViewById(R.id.payment_schedule_month)) {
                    ViewDataBinding binding =
                            DataBindingUtil.inflate(mFragment.getActivity().getLayoutInflater(), mListItemLayoutId, null, false);
                    retView = binding.getRoot();
                }

                PaymentScheduleMonthlyBreakdown breakdown = (PaymentScheduleMonthlyBreakdown) getItem(position);
                if (breakdown != null) {
                    CurrencyFormatter formatter = new CurrencyFormatter();

                    ((TextView) retView.findViewById(R.id.payment_schedule_month)).setText(String.format("%d", (position - yearNumber) % 12 + 1));
                    ((TextView) retView.findViewById(R.id.payment_schedule_principal)).setText(formatter.getFormattedValue(breakdown.getPrincipal(), "$", 2));
                    ((TextView) retView.findViewById(R.id.payment_schedule_interest)).setText(formatter.getFormattedValue(breakdown.getInterest(), "$", 2));
                    ((TextView) retView.findViewById(R.id.payment_schedule_balance)).setText(formatter.getFormattedValue(breakdown.getBalance(), "$", 2));
                }
            }

            return retView;
        }

        @Override
        public void notifyDataSetChanged() {
            // Caches payment info before redraw, so every getItem call in this pass uses the
            // current inputs.
            mPaymentInfo = mPaymentCalculator.calculatePaymentInfo();
            super.notifyDataSetChanged();
        }
    }
}
