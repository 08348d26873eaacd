/*
 * Shows the refinance break-even result as a text summary above a line graph of savings by year,
 * both built in code inside the inflated layout's frame. The data store and calculator come from
 * the host RefinanceCalculatorActivity in onCreate. Every redraw goes through
 * dataStoreValueUpdated: once after the views exist, again on each resume, and on each store
 * change while the listener is registered between onResume and onPause.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.graph.LineData;
import com.galvedex.android.graph.LineGraph;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.RefinanceCalculator;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import java.util.TreeSet;

/**
 * The break-even graph of the refinance calculator: when the refinance pays for itself, the old
 * and new payments, the monthly savings, and the cumulative savings over the graphed years as a
 * line. While resumed, it redraws on every data store change.
 */
public class RefinanceBreakEvenGraphFragment extends BaseCalculatorComponentFragment
        implements DataStore.DataStoreListener {
    /**
     * Comes from the activity, which creates a single calculator on first request, so this page
     * and its sibling pages read the same instance.
     */
    private RefinanceCalculator mRefinanceCalculator;
    private TextView mSummary;
    private LineGraph mGraph;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        RefinanceCalculatorActivity activity = (RefinanceCalculatorActivity) getActivity();
        mDataStore = activity.getDataStore();
        mRefinanceCalculator = activity.getRefinanceCalculator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.refinance_break_even_graph_fragment_layout, container, false);
        FrameLayout root = (FrameLayout) binding.getRoot();
        // The layout's root serves only as a frame; the summary and the graph are stacked in this
        // column, summary first.
        LinearLayout column = new LinearLayout(getActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        mSummary = new TextView(getActivity());
        column.addView(mSummary);
        mGraph = new LineGraph(getActivity());
        mGraph.setLineColor(Color.parseColor("#0f71dd"));
        mGraph.setBackColor(Color.parseColor("#EEEEEE"));
        // Only the graph gets a fixed height, from a dimension resource; the summary keeps the
        // vertical LinearLayout default of full width and wrapped height.
        column.addView(mGraph, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.zmm_calculator_graph_height)));
        root.addView(column);
        // The key is not read by dataStoreValueUpdated, so this call just draws the first values
        // now that both views exist.
        dataStoreValueUpdated("");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing before adding the listener shows any change saved while paused, when no
        // listener was registered.
        dataStoreValueUpdated("");
        mDataStore.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataStore.removeListener(this);
    }

    @Override
    public void dataStoreValueUpdated(String key) {
        // Returns until onCreateView has built the views; mSummary is set just before mGraph, and
        // the first call comes after both.
        if (mSummary == null) {
            return;
        }
        // Invalid input shows the unknown-amount text and hands the graph null data instead of
        // computing a break-even.
        if (!mRefinanceCalculator.isValidInput()) {
            mSummary.setText(R.string.unknown_dollar_amount);
            mGraph.setData(null);
            return;
        }
        RefinanceCalculator.RefinanceBreakEvenInfo info = mRefinanceCalculator.calculateRefinanceBreakEven();
        CurrencyFormatter formatter = new CurrencyFormatter();
        mSummary.setText(getString(R.string.zmm_refinance_break_even_summary_format,
                info.getFormattedBreakEvenString(),
                formatter.getFormattedValue(info.getOldPayment(), "$", 0),
                formatter.getFormattedValue(info.getNewPayment(), "$", 0),
                formatter.getFormattedValue(info.getTotalMonthlySavings(), "$", 0)));
        // The TreeSet orders the points by LineData's own ordering, whatever order the years
        // arrive in.
        TreeSet<LineData> points = new TreeSet<>();
        for (int i = 0; i < info.getYears().length; i++) {
            // Two graphed years can round to the same value; the set keeps the first.
            points.add(new LineData(info.getYears(i), (float) info.getSavings(i)));
        }
        mGraph.setData(points);
        // Asks the graph view to redraw with its new data; postInvalidate can be called from any
        // thread.
        mGraph.postInvalidate();
    }
}
