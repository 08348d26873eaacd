/*
 * Draws the affordability result: a pie chart of monthly income split into payment, other debt,
 * income taxes and remainder, plus the total affordable home price sized to fit the chart.
 * onCreate takes the shared DataStore and AffordabilityCalculator from
 * AffordabilityCalculatorActivity; the view redraws once it exists and again on each resume, and
 * it listens to store changes only between onResume and onPause. Each redraw recomputes from the
 * calculator and may write the computed price back into the store as the saved home price.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.font.FontManager;
import com.galvedex.android.graph.PieChart;
import com.galvedex.android.graph.PieData;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.AffordabilityCalculator;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import java.util.ArrayList;

public class AffordabilityCalculatorGraphFragment extends BaseCalculatorComponentFragment implements DataStore.DataStoreListener
{
    protected PieChart mChart;
    protected TextView mAffordableHomePrice;
    private CurrencyFormatter mFormatter;
    private AffordabilityCalculator mAffordabilityCalculator;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AffordabilityCalculatorActivity activity = (AffordabilityCalculatorActivity)getActivity();

        mDataStore = activity.getDataStore();
        mAffordabilityCalculator = activity.getAffordabilityCalculator();
        mFormatter = new CurrencyFormatter();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();

        // Redraws before registering, so values changed while this fragment was paused appear at
        // once.
        dataStoreValueUpdated("");
        
        // Listening only while resumed, and removing the listener in onPause, keeps store changes
        // from redrawing a view that is not shown.
        mDataStore.addListener(this);
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        
        mDataStore.removeListener(this);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.affordability_caculator_graph_fragment, container, false);
        View view = binding.getRoot();

        if (view != null) {

            mChart = (PieChart) view.findViewById(R.id.pie_chart);
            mChart.setPrimaryTextTypeface(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize13_Dark));
            mChart.setSecondaryTextTypeface(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize11_Dark));
            
            mAffordableHomePrice = (TextView) view.findViewById(R.id.total_budget);
            
            // The first draw happens here so the chart has data before onResume; it needs mChart
            // and mAffordableHomePrice, so it must come after the lookups above.
            dataStoreValueUpdated("");
        }

        return view;
    }

    @Override
    public void dataStoreValueUpdated(String key)
    {
        if (key == "pk_property_tax_use_dollar")
            return;
            
        // get all of the monthly pieces of info: payment, other debt, income taxes, and remaining 
        AffordabilityCalculator.AffordabilityInfo affordabilityInfo = mAffordabilityCalculator.calculateAffordabilityInfo();

        // A total of zero or below, or NaN, shows the unknown-amount string and a single slice of
        // weight 1 with blank labels in place of the breakdown.
        if (0 >= affordabilityInfo.getTotalAffordability() || Double.isNaN(affordabilityInfo.getTotalAffordability())) {
            mAffordableHomePrice.setText(R.string.unknown_dollar_amount);
            
            ArrayList<PieData> nullData = new ArrayList<PieData>();
            nullData.add(new PieData(1, Color.parseColor("#adadad"), "", ""));
            mChart.setData(nullData);
            
        } else {
            
            mAffordableHomePrice.setText(mFormatter.getFormattedValue(affordabilityInfo.getTotalAffordability()));
            
            // The computed price is saved as the home price, cast to int (312450.78 is stored as
            // 312450), unless the change came from the home price key itself or the stored value
            // already matches; this keeps a home-price edit from being overwritten and skips saves
            // when nothing changed.
            if (!key.equals("pk_home_price") &&
                    ((int)affordabilityInfo.getTotalAffordability() != mDataStore.getSavedHomePrice())) {
                mDataStore.saveHomePrice((int)affordabilityInfo.getTotalAffordability());
            }
            
            // set up the pie chart pieces, showing monthly payment, other debt, income taxes, and remaining
            ArrayList<PieData> data = new ArrayList<PieData>();
            // Each slice weight is its monthly amount divided by monthly income: with income 8000
            // and payment 2000 the payment slice weighs 0.25; an amount of zero or less keeps its
            // slice but gets a blank value label.
            data.add(new PieData((float)(affordabilityInfo.getMonthlyPayment() / affordabilityInfo.getMonthlyIncome()),
                    Color.parseColor("#3996f7"),
                    affordabilityInfo.getMonthlyPayment() > 0 ? mFormatter.getFormattedValue(affordabilityInfo.getMonthlyPayment()) : "",
                    getString(R.string.calculator_graph_monthly_payment)));
            
            data.add(new PieData((float)(affordabilityInfo.getMonthlyDebt() / affordabilityInfo.getMonthlyIncome()),
                    Color.parseColor("#94c7ff"),
                    affordabilityInfo.getMonthlyDebt() > 0 ? mFormatter.getFormattedValue(affordabilityInfo.getMonthlyDebt()) : "",
                    getString(R.string.calculator_graph_other_debt)));
            
            // The income taxes label is upper-cased here, while the other three labels use their
            // strings as stored.
            data.add(new PieData((float)(affordabilityInfo.getIncomeTaxes() / affordabilityInfo.getMonthlyIncome()),
                    Color.parseColor("#cecfce"),
                    affordabilityInfo.getIncomeTaxes() > 0 ? mFormatter.getFormattedValue(affordabilityInfo.getIncomeTaxes()) : "",
                    getString(R.string.calculator_income_taxes).toUpperCase()));
 
            data.add(new PieData((float)(affordabilityInfo.getRemaining() / affordabilityInfo.getMonthlyIncome()),
                    Color.parseColor("#c655ad"),
                    affordabilityInfo.getRemaining() > 0 ? mFormatter.getFormattedValue(affordabilityInfo.getRemaining()) : "",
                    getString(R.string.calculator_graph_remaining)));
            
            mChart.setData(data);
        }

        // Runs after both branches, because the price text changes in either one.
        sizeAffordableHomePrice();
    }

    /**
     * Resets to 26sp first so each fit starts from the same base; getMaxTextSize then gets that
     * size in pixels, the chart diameter and the text, and returns the pixel size applied, so a
     * size shrunk for a long value does not become the start for a shorter one.
     */
    private void sizeAffordableHomePrice()
    {
        mAffordableHomePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        mAffordableHomePrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getMaxTextSize((int) mAffordableHomePrice.getTextSize(), mChart.getDiameter(), mAffordableHomePrice.getText().toString()));
    }
}
