/*
 * Shows a refinance savings schedule: a header with the total savings over the saved loan term,
 * and a list with one header row per year followed by twelve month rows. In onCreate the fragment
 * pulls the shared DataStore and RefinanceCalculator from its host activity. It builds the list in
 * onCreateView, then re-renders whenever the DataStore reports a change while the fragment is
 * resumed. The inner adapter reads those same two objects on every call, so a refresh only
 * recomputes the header text and asks the list to rebind, and each visible row computes its own
 * figures.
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
import com.galvedex.android.mortgage.data.RefinanceCalculator;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.ZLog;

public class RefinanceDetailsFragment extends BaseCalculatorFragment implements DataStore.DataStoreListener {
    private static final int MAX_YEARS = 30;
    private RefinanceCalculator mRefinanceCalculator;

    protected TextView mHeader;
    protected ListView mDetails;

    /**
     * Casts the host activity, so the fragment must be attached to a RefinanceCalculatorActivity
     * or this line throws ClassCastException. Both objects obtained here must be set before
     * onCreateView and reloadDetails run, since those use them without checks.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstance);

        RefinanceCalculatorActivity refiCalculatorActiviy = (RefinanceCalculatorActivity) getActivity();
        mDataStore = refiCalculatorActiviy.getDataStore();
        mRefinanceCalculator = refiCalculatorActiviy.getRefinanceCalculator();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing before registering covers changes made while paused, when no listener was
        // attached. reloadDetails uses mHeader and mDetails from onCreateView, which the lifecycle
        // runs before onResume.
        reloadDetails();

        mDataStore.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with addListener in onResume so that the store stops calling back into a paused
        // fragment.
        mDataStore.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.refinance_details_layout, container, false);
        rootView = binding.getRoot();

        if (rootView != null) {
            mHeader = (TextView) rootView.findViewById(R.id.refinance_details_total_savings);

            mDetails = (ListView) rootView.findViewById(R.id.refinance_savings_breakdown_list);

            // Set the adapter
            mDetails.setAdapter(new RefinanceSavingsBreakdownListAdapter(this));

            // Passing an empty key forces the first render, because dataStoreValueUpdated ignores
            // the key and only checks visibility.
            dataStoreValueUpdated("");
        }

        return rootView;
    }

    @Override
    public void dataStoreValueUpdated(String key) {
        // The key is not inspected: any store change triggers a full reload, but only while
        // getUserVisibleHint reports the fragment as visible.
        if (getUserVisibleHint()) {
            reloadDetails();
        }
    }

    protected void reloadDetails() {
        CurrencyFormatter thousandsFormatter = new CurrencyFormatter();
        // Zero-based index of the final month of the term: a 30-year term gives 30 * 12 - 1 = 359,
        // so the header shows cumulative savings at the end of the loan.
        int lastMonthIndex = mDataStore.getSavedLoanTerm().getYears() * 12 -1;
        RefinanceCalculator.RefinanceMonthlySavingsInfo latestSaving = mRefinanceCalculator.calculateRefinanceMonthlySavingsInfo(lastMonthIndex);

        // Produces text such as '<formatted total> / 30yrs' for a 30-year term.
        mHeader.setText(String.format("%s / %dyrs", thousandsFormatter.getFormattedValue(latestSaving.getTotalSavings()), mDataStore.getSavedLoanTerm().getYears()));

        ((android.widget.BaseAdapter) mDetails.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Lays rows out in blocks of 13 per year: offset 0 of each block is a year header and offsets
     * 1 to 12 are months. As a non-static inner class it reads the fragment's mDataStore and
     * mRefinanceCalculator directly, so the row count and the rows follow the store's current loan
     * term.
     */
    protected class RefinanceSavingsBreakdownListAdapter extends BaseAdapter {
        private int mListItemLayoutId = R.layout.refinance_details_list_item_layout;
        private int mListSectionHeaderLayoutId = R.layout.list_section_header_layout;

        protected Fragment mFragment;

        // From BaseAdapter...
        public int getViewTypeCount() {
            // Two layouts, header and month row, let ListView recycle each kind separately; this
            // count must match the values getItemViewType returns.
            return 2;
        }

        // From BaseAdapter...
        public int getItemViewType(int position) {
            // Type 0 for positions 0, 13, 26 and so on (the year headers), and type 1 for every
            // other position.
            return ((position % 13 == 0) ? 0 : 1);
        }

        public RefinanceSavingsBreakdownListAdapter(Fragment fragment) {
            // Kept only to reach the activity's LayoutInflater in getView.
            this.mFragment = fragment;
        }

        // From BaseAdapter...
        public int getCount() {
            // Twelve month rows plus one header per year, i.e. years * 13; a 30-year term gives
            // 390 rows.
            return mDataStore.getSavedLoanTerm().getYears() * 12 + mDataStore.getSavedLoanTerm().getYears();
        }

        public Object getItem(int position) {
            // Header rows carry no data, so they return null; getView only calls getItem for month
            // rows.
            if (position % 13 == 0) {
                return null;
            }
            else {
                int year = position / 13 + 1;
                // Subtracting one header per year up to and including this block turns a list
                // position into a zero-based month index. Position 1 gives year 1 and index 0,
                // position 14 gives year 2 and index 12, and position 389 gives year 30 and index
                // 359.
                int absolutePosition = position - year;

                return mRefinanceCalculator.calculateRefinanceMonthlySavingsInfo(absolutePosition);
            }
        }

        // From BaseAdapter...
        public long getItemId(int position) {
            return position;
        }

        // From BaseAdapter...
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same block arithmetic as getItem; for the header position 26 this yields year 3.
            int year = position / 13 + 1;

            // Year header row
            if (getItemViewType(position) == 0) {
                // Because the view types are split, ListView only hands back a recycled view that
                // came from a header row here.
                if (convertView == null) {
                    ViewDataBinding binding = DataBindingUtil.inflate(mFragment.getActivity().getLayoutInflater(),
                            mListSectionHeaderLayoutId, null, false);
                    convertView = binding.getRoot();
                }

                TextView titleTextView = (TextView) convertView.findViewById(R.id.header);
                titleTextView.setText("Year " + year);

                return convertView;
            }
            else {
                if (convertView == null) {
                    ViewDataBinding binding = DataBindingUtil.inflate(mFragment.getActivity().getLayoutInflater(),
                            mListItemLayoutId, null, false);
                    convertView = binding.getRoot();
                }

                // Recomputed on every bind rather than cached, so scrolling back to a row repeats
                // the calculator call.
                RefinanceCalculator.RefinanceMonthlySavingsInfo refinanceMonthlySavingsInfo = (RefinanceCalculator.RefinanceMonthlySavingsInfo) getItem(position);
                CurrencyFormatter currencyFormatter = new CurrencyFormatter();

                TextView detailsMonth = (TextView) convertView.findViewById(R.id.refinance_details_month);
                // Month within the year, from 1 to 12: position 14 gives (14 - 2) % 12 + 1 = 1,
                // and position 25 gives (25 - 2) % 12 + 1 = 12.
                int month = (position - year) % 12 + 1;
                detailsMonth.setText(String.format("%d", month));

                TextView detailsSavingsPerMonth = (TextView) convertView.findViewById(R.id.refinance_details_savings_per_month);
                if (refinanceMonthlySavingsInfo.getSavingsPerMonth() > 0) {
                    detailsSavingsPerMonth.setText(currencyFormatter.getFormattedValue(refinanceMonthlySavingsInfo.getSavingsPerMonth(), "$", 2));
                } else {
                    // Show non-positive savings wrapped in parentheses
                    detailsSavingsPerMonth.setText("(" + currencyFormatter.getFormattedValue(refinanceMonthlySavingsInfo.getSavingsPerMonth(), "$", 2) + ")");
                }

                TextView detailsTotalSavings = (TextView) convertView.findViewById(R.id.refinance_details_total_savings);
                detailsTotalSavings.setText(currencyFormatter.getFormattedValue(refinanceMonthlySavingsInfo.getTotalSavings(), "$", 2));

                TextView detailsBalance = (TextView) convertView.findViewById(R.id.refinance_details_balance);
                detailsBalance.setText(currencyFormatter.getFormattedValue(refinanceMonthlySavingsInfo.getBalance(), "$", 2));

                return convertView;
            }
        }
    }
}
