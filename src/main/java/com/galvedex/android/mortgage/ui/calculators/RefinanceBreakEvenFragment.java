/*
 * Hosts a break-even graph fragment and a refinance form fragment in containers inside its own
 * layout, along with a shop-rates button that logs an analytics event and opens a web view. Both
 * children go into the activity's fragment manager under fixed tags. On each resume the fragment
 * looks them up by tag and either adds them or re-attaches them, and on pause it detaches them.
 * setUserVisibleHint reloads both children when the page becomes visible and passes the visibility
 * on to each. The host must be a RefinanceCalculatorActivity.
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

public class RefinanceBreakEvenFragment extends BaseCalculatorFragment {
    /**
     * Tags for finding the children in the activity's fragment manager; they differ from the
     * cumulative-savings tags so the two screens never pick up each other's children.
     */
    private final String REFI_BREAKEVEN_GRAPH_TAG = "refi_breakeven_graph_tag";
    private final String REFI_BREAKEVEN_FORM_TAG = "refi_breakeven_form_tag";

    private RefinanceCalculator mRefinanceCalculator;
    private RefinanceBreakEvenGraphFragment mGraphFragment;
    private RefinanceCalculatorFormFragment mFormFragment;

    // UI Componenets
    private TextView mCompareRatesButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        // Any other host activity makes this cast throw ClassCastException.
        RefinanceCalculatorActivity calculatorActivity =
                (RefinanceCalculatorActivity) getActivity();
        mDataStore = calculatorActivity.getDataStore();
        mRefinanceCalculator = calculatorActivity.getRefinanceCalculator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.refinance_break_even_fragment_layout, container, false);
        View mainView = binding.getRoot();
        if(mainView != null) {
            mCompareRatesButton = (TextView) mainView.findViewById(R.id.compare_rates_button);
            mCompareRatesButton.setText("Shop mortgage rates");
            // A tap records the analytics event first, then opens the shop-rates web view from the
            // host activity.
            mCompareRatesButton.setOnClickListener(view -> {
                ZillowBaseApplication.getInstance().getAnalytics()
                        .trackRefinanceCalculatorShopRatesButtonTap();

                MortgageWebViewUtil.launchShopRatesWebView(getActivity());
            });
        }
        return  mainView;
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Looking up by tag lets an earlier resume's children be re-attached rather than added a
        // second time.
        mGraphFragment = (RefinanceBreakEvenGraphFragment) fragmentManager.findFragmentByTag(REFI_BREAKEVEN_GRAPH_TAG);
        mFormFragment = (RefinanceCalculatorFormFragment) fragmentManager.findFragmentByTag(REFI_BREAKEVEN_FORM_TAG);

        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        // Both the add and the attach paths leave the field pointing at the child that is live in
        // this transaction.
        if (mGraphFragment == null) {
            mGraphFragment = new RefinanceBreakEvenGraphFragment();
            fragmentTransaction.add(R.id.break_even_fragment, mGraphFragment, REFI_BREAKEVEN_GRAPH_TAG);
        } else {
            fragmentTransaction.attach(mGraphFragment);
        }

        if (mFormFragment == null) {
            mFormFragment = new RefinanceCalculatorFormFragment();
            fragmentTransaction.add(R.id.break_even_calculator_form, mFormFragment, REFI_BREAKEVEN_FORM_TAG);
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
        // Detaching keeps the children in the manager so the tag lookup finds them on the next
        // resume. This relies on onResume having set both fields.
        fragmentTransaction.detach(mGraphFragment);
        fragmentTransaction.detach(mFormFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Both children refresh before they receive the new visibility.
        if (isVisibleToUser) {
            reloadBreakEven();
        }

        // The children are null until the first onResume, so the hint is forwarded only once they
        // exist.
        if (mGraphFragment != null) {
            mGraphFragment.setUserVisibleHint(isVisibleToUser);
        }

        if (mFormFragment != null) {
            mFormFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Pushes a refresh into each child that exists: the graph through dataStoreValueUpdated with
     * an empty key, the form through reloadForm.
     */
    public void reloadBreakEven() {
        if (mGraphFragment != null) {
            mGraphFragment.dataStoreValueUpdated("");
        }

        if (mFormFragment != null) {
            mFormFragment.reloadForm();
        }
    }
}
