/*
 * Shows one line giving the refinance's total savings over the saved loan term, with the term in
 * years. Like the break-even graph, it takes the store and calculator from
 * RefinanceCalculatorActivity in onCreate, draws once after building its view and again on resume,
 * and listens to the store only between onResume and onPause. Every store change goes to
 * reloadGraph, which recomputes from the saved values.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.RefinanceCalculator;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

/**
 * The cumulative savings of the refinance calculator: what the refinance has saved, costs
 * included, by the end of the new loan's term. While resumed, it redraws on every data store
 * change.
 */
public class RefinanceCumulativeSavingsGraphFragment extends BaseCalculatorComponentFragment
        implements DataStore.DataStoreListener {
    private RefinanceCalculator mRefinanceCalculator;
    /**
     * Stays null until onCreateView; reloadGraph takes null as the sign that there is nothing to
     * draw into yet.
     */
    private TextView mTotal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RefinanceCalculatorActivity activity = (RefinanceCalculatorActivity) getActivity();
        mDataStore = activity.getDataStore();
        mRefinanceCalculator = activity.getRefinanceCalculator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.refinance_cumulative_savings_graph_fragment_layout, container, false);
        FrameLayout root = (FrameLayout) binding.getRoot();
        mTotal = new TextView(getActivity());
        root.addView(mTotal);
        reloadGraph("");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws before re-registering so changes saved while paused show up.
        reloadGraph("");
        mDataStore.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataStore.removeListener(this);
    }

    @Override
    public void dataStoreValueUpdated(String key) {
        reloadGraph(key);
    }

    /** Redraws from the saved loans; the key of the change is not needed to do so. */
    public void reloadGraph(String key) {
        if (mTotal == null) {
            return;
        }
        // The saved term drives both the month passed to the calculator and the years shown in the
        // text.
        int years = mDataStore.getSavedLoanTerm().getYears();
        // The month is years * 12 - 1: a 30-year term gives 359, one below its 360 months, which
        // as a zero-based index is the term's last month.
        RefinanceCalculator.RefinanceMonthlySavingsInfo info =
                mRefinanceCalculator.calculateRefinanceMonthlySavingsInfo(years * 12 - 1);
        mTotal.setText(getString(R.string.zmm_refinance_cumulative_savings_format,
                new CurrencyFormatter().getFormattedValue(info.getTotalSavings(), "$", 0), years));
    }
}
