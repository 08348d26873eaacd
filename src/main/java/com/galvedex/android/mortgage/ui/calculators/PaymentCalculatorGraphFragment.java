/*
 * Shows the monthly payment as a total and as a pie chart whose slices are principal and interest,
 * mortgage insurance, taxes (with HOA dues when present) and homeowners insurance, each as a share
 * of the total payment. onCreate takes the shared data store and payment calculator from the host
 * activity, and onCreateView binds the chart and the amount label. dataStoreValueUpdated
 * recomputes and redraws both. It runs when the view is built, on every resume, and from the data
 * store while this fragment is registered between onResume and onPause. When the result is
 * unusable, a placeholder amount and one grey slice are shown instead, and the label is then
 * scaled against the chart's diameter.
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
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.PaymentCalculator;
import com.galvedex.android.ui.formatters.DollarPerPeriodNumericEditTextFormatter;

import java.util.ArrayList;

public class PaymentCalculatorGraphFragment extends BaseCalculatorComponentFragment implements DataStore.DataStoreListener {
    /**
     * Slice colours: DARK is principal and interest, DARKEST is mortgage insurance, MEDIUM is
     * taxes and LIGHT is homeowners insurance.
     */
    private static final int DARK_COLOR = Color.parseColor("#0f71dd");
    private static final int MEDIUM_COLOR = Color.parseColor("#b4d5fa");
    private static final int LIGHT_COLOR = Color.parseColor("#68abf4");
    private static final int DARKEST_COLOR = Color.parseColor("#05305f");

    protected TextView mMonthlyPayment;
    protected PieChart mGraph;

    private DollarPerPeriodNumericEditTextFormatter mFormatter;

    private PaymentCalculator mPaymentCalculator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a PaymentCalculatorActivity, or this cast throws ClassCastException.
        PaymentCalculatorActivity calculatorActivity =
                (PaymentCalculatorActivity) getActivity();
        mDataStore = calculatorActivity.getDataStore();
        mPaymentCalculator = calculatorActivity.getPaymentCalculator();
        // The PER_MONTH_SUFFIX argument marks formatted amounts as per-month values; all amount
        // text on this screen goes through this one formatter.
        mFormatter = new DollarPerPeriodNumericEditTextFormatter(Integer.MAX_VALUE,
                DollarPerPeriodNumericEditTextFormatter.PER_MONTH_SUFFIX);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes before registering so values that changed while paused appear at once; onPause
        // unregisters, so no updates arrive while the fragment is not resumed.
        dataStoreValueUpdated("");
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
                DataBindingUtil.inflate(inflater, R.layout.payment_calculator_graph_fragment_layout,
                        container, false);
        View graphView = binding.getRoot();
        // dataStoreValueUpdated writes to mGraph and mMonthlyPayment, so it may only run after
        // both are bound here.
        if (graphView != null) {
            mGraph = (PieChart) graphView.findViewById(R.id.pie_chart);
            mGraph.setPrimaryTextTypeface(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize13_Dark));
            mGraph.setSecondaryTextTypeface(FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize11_Dark));
            mMonthlyPayment = (TextView) graphView.findViewById(R.id.monthly_payment);

            dataStoreValueUpdated("");
        }

        return graphView;
    }

    @Override
    public void dataStoreValueUpdated(String key) {
        PaymentCalculator.PaymentInfo paymentInfo = mPaymentCalculator.calculatePaymentInfo();
        // The saved homeowners insurance is treated as a yearly amount and divided into a monthly
        // one, e.g. 1200 becomes 100.0.
        double monthlyHomeOwnersInsurance = mDataStore.getSavedHomeownersInsurance() / 12.0;
        // A NaN total, or a principal-and-interest or loan amount of zero or less, counts as no
        // result: the label shows the unknown-amount text and the chart shows one grey slice of
        // weight 1.
        if (Double.isNaN(paymentInfo.getTotalPayment()) ||
                0.0 >= paymentInfo.getPrincipleAndInterest() ||
                0.0 >= paymentInfo.getLoanAmount()) {
            mMonthlyPayment.setText(R.string.unknown_dollar_amount);

            ArrayList<PieData> pieDatas =
                    new ArrayList<PieData>();
            pieDatas.add(new PieData(1, Color.parseColor("#adadad"), "", ""));
            mGraph.setData(pieDatas);

        } else {
            // The total is rounded to whole dollars before formatting, e.g. 1534.6 becomes "1535".
            mMonthlyPayment.setText(mFormatter.formattedTextForInput(String.valueOf(Math.round(paymentInfo.getTotalPayment()))));

            ArrayList<PieData> pieDatas =
                    new ArrayList<PieData>();
            // Each slice weight is that part's share of the total payment, e.g. 1200 of 1500 gives
            // 0.8. An amount of zero gets empty amount text.
            pieDatas.add(new PieData((float) (paymentInfo.getPrincipleAndInterest() / paymentInfo.getTotalPayment()),
                    DARK_COLOR,
                    paymentInfo.getPrincipleAndInterest() > 0 ? mFormatter.formattedTextForInput(String.valueOf(Math.round(paymentInfo.getPrincipleAndInterest()))) : "",
                    getString(R.string.calculator_graph_principal_and_interest)));
            pieDatas.add(new PieData((float) (paymentInfo.getMortgageInsurance() / paymentInfo.getTotalPayment()),
                    DARKEST_COLOR,
                    paymentInfo.getMortgageInsurance() > 0 ? mFormatter.formattedTextForInput(String.valueOf(Math.round(paymentInfo.getMortgageInsurance()))) : "",
                    getString(R.string.calculator_graph_pmi)));
            pieDatas.add(new PieData((float) (paymentInfo.getTaxesAndDues() / paymentInfo.getTotalPayment()),
                    MEDIUM_COLOR,
                    paymentInfo.getTaxesAndDues() > 0 ? mFormatter.formattedTextForInput(String.valueOf(Math.round(paymentInfo.getTaxesAndDues()))) : "",
                    getString(mDataStore.getSavedHOADues() > 0 ? R.string.calculator_graph_taxes_and_hoa : R.string.calculator_graph_taxes)));
            // This slice uses the monthly figure derived from the data store above, not a value
            // from paymentInfo.
            pieDatas.add(new PieData((float) (monthlyHomeOwnersInsurance / paymentInfo.getTotalPayment()),
                    LIGHT_COLOR,
                    monthlyHomeOwnersInsurance > 0 ? mFormatter.formattedTextForInput(String.valueOf(Math.round(monthlyHomeOwnersInsurance))) : "",
                    getString(R.string.calculator_graph_home_insurance)));

            mGraph.setData(pieDatas);
        }

        // Runs in both branches, after the label text is set, because the size depends on that
        // text.
        sizeMonthlyPayment();
    }

    /**
     * Sets 26sp first so each resize starts from the same size and does not build on the last
     * result. It then applies, in pixels, what getMaxTextSize returns for that size, the chart
     * diameter and the current text.
     */
    private void sizeMonthlyPayment() {
        mMonthlyPayment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        mMonthlyPayment.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getMaxTextSize((int) mMonthlyPayment.getTextSize(), mGraph.getDiameter(), mMonthlyPayment.getText().toString()));
    }
}
