/*
 * Hosts a cumulative-savings graph fragment and a refinance form fragment in containers inside its
 * own layout, along with a shop-rates button that logs an analytics event and opens a web view.
 * The children live in the activity's fragment manager under fixed tags. Each resume looks them up
 * by tag and either adds or re-attaches them, and each pause detaches them. setUserVisibleHint
 * only passes the visibility on, while reloadCumulativeSavings refreshes both. The host must be a
 * RefinanceCalculatorActivity.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.RefinanceCalculator;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZLog;

public class RefinanceCumulativeSavingsFragment extends BaseCalculatorFragment {
    /**
     * Tags for finding the children in the activity's fragment manager; they differ from the
     * break-even tags so each screen keeps its own form and graph.
     */
    private final String REFI_CUMULATIVE_GRAPH_TAG = "refi_cumulative_graph_tag";
    private final String REFI_CUMULATIVE_FORM_TAG = "refi_cumulative_form_tag";

    private RefinanceCalculator mRefinanceCalculator;
    private RefinanceCumulativeSavingsGraphFragment mGraphFragment;
    private RefinanceCalculatorFormFragment mFormFragment;

    // UI Componenets
    private TextView mCompareRatesButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        // The data store and calculator come from the host activity, which must be a
        // RefinanceCalculatorActivity; they are read before super.onCreate.
        RefinanceCalculatorActivity calculatorActivity =
                (RefinanceCalculatorActivity) getActivity();
        mDataStore = calculatorActivity.getDataStore();
        mRefinanceCalculator = calculatorActivity.getRefinanceCalculator();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.refinance_cumulative_savings_layout, container, false);
        View graphView = binding.getRoot();
        if(graphView != null) {
            mCompareRatesButton = (TextView) graphView.findViewById(R.id.compare_rates_button);
            mCompareRatesButton.setText("Shop mortgage rates");
            // A tap records the analytics event first, then opens the shop-rates web view from the
            // host activity.
            mCompareRatesButton.setOnClickListener(view -> {
                ZillowBaseApplication.getInstance().getAnalytics()
                        .trackRefinanceCalculatorShopRatesButtonTap();

                MortgageWebViewUtil.launchShopRatesWebView(getActivity());
            });
        }

        return graphView;
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentManager fragmentManager =
                getActivity().getSupportFragmentManager();

        // Looking up by tag lets an earlier resume's children be re-attached rather than added a
        // second time.
        mGraphFragment = (RefinanceCumulativeSavingsGraphFragment) fragmentManager.findFragmentByTag(REFI_CUMULATIVE_GRAPH_TAG);
        mFormFragment = (RefinanceCalculatorFormFragment) fragmentManager.findFragmentByTag(REFI_CUMULATIVE_FORM_TAG);

        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        // On the first resume the graph is added into its container; later resumes re-attach the
        // existing one.
        if (mGraphFragment == null) {
            mGraphFragment = new RefinanceCumulativeSavingsGraphFragment();
            fragmentTransaction.add(R.id.cumulative_savings_fragment, mGraphFragment, REFI_CUMULATIVE_GRAPH_TAG);
        } else {
            fragmentTransaction.attach(mGraphFragment);
        }

        if (mFormFragment == null) {
            mFormFragment = new RefinanceCalculatorFormFragment();
            fragmentTransaction.add(R.id.cumulative_savings_calculator_form, mFormFragment, REFI_CUMULATIVE_FORM_TAG);
        } else {
            fragmentTransaction.attach(mFormFragment);
        }

        // One commit applies both children's changes together.
        fragmentTransaction.commit();
    }

    @Override
    public void onPause() {
        super.onPause();

        FragmentTransaction fragmentTransaction =
                getActivity().getSupportFragmentManager().beginTransaction();
        // Detaching keeps the children in the manager for the next resume's tag lookup. This
        // relies on onResume having set both fields.
        fragmentTransaction.detach(mGraphFragment);
        fragmentTransaction.detach(mFormFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Unlike the break-even screen, becoming visible triggers no reload here; it only passes
        // the hint to children that already exist.
        if (mGraphFragment != null) {
            mGraphFragment.setUserVisibleHint(isVisibleToUser);
        }

        if (mFormFragment != null) {
            mFormFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Refreshes each child that exists: the graph through reloadGraph with an empty key, the form
     * through reloadForm.
     */
    public void reloadCumulativeSavings() {
        if (mGraphFragment != null) {
            mGraphFragment.reloadGraph("");
        }

        if (mFormFragment != null) {
            mFormFragment.reloadForm();
        }
    }
}
