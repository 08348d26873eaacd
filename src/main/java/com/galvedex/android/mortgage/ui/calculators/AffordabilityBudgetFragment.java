/*
 * Hosts the affordability calculator's budget page: it inflates a layout with a rates button and
 * places a graph fragment and a form fragment into two containers. onCreate takes the shared
 * DataStore from the hosting AffordabilityCalculatorActivity, so the page works only inside that
 * activity. Each onResume looks the children up by tag and either adds new ones or re-attaches
 * existing ones, and each onPause detaches both, so the children follow this fragment's resumed
 * lifetime. Visibility hints and reload requests are passed down to whichever children exist.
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
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZLog;

public class AffordabilityBudgetFragment extends BaseCalculatorFragment
{
    private AffordabilityCalculatorGraphFragment mGraphFragment;
    private AffordabilityCalculatorFormFragment mFormFragment;
    private TextView mCompareRatesButton;
    
    /**
     * The tags let onResume find children the fragment manager already holds, so a second resume
     * reuses them instead of adding duplicates to the containers.
     */
    private final String AFFORDABILITY_GRAPH_TAG = "affordability_graph_tag";
    private final String AFFORDABILITY_FORM_TAG = "affordability_form_tag";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the host is any other activity; the graph fragment
        // reads the same store from the same activity.
        mDataStore = ((AffordabilityCalculatorActivity)getActivity()).getDataStore();
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.affordability_budget_fragment_layout, container, false);
        View view = binding.getRoot();

        if (view != null) {

            mCompareRatesButton = (TextView) view.findViewById(R.id.compare_rates_button);

            // The label and the click action come from the MobileMortgageLongForm treatment: only
            // LongForm_OFF gives the rate-shopping label and flow, and any other treatment, null
            // included since equals is called on the constant, gives pre-qualification.
            ABTestManager.ABTestTreatment longFormTreatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.MobileMortgageLongForm);
            // Decided once when the view is built and captured by the listener, so a changed
            // treatment only shows after the view is recreated.
            final Boolean isPreApprovalOff = ABTestManager.ABTestTreatment.LongForm_OFF.equals(longFormTreatment);
            String buttonText = isPreApprovalOff ? "Shop Mortgage Rates" : "Get pre-qualified";
            mCompareRatesButton.setText(buttonText);
            mCompareRatesButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // Each branch logs its own analytics event before opening the matching web
                    // view; the pre-qualification flow is tagged with the affordability calculator
                    // as its source.
                    if (isPreApprovalOff) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackAffordabilityCalculatorShopRatesButtonTap();
                        MortgageWebViewUtil.launchShopRatesWebView(getActivity());
                    } else {
                        ZillowBaseApplication.getInstance().getAnalytics().trackAffordabilityCalculatorPreQualificationButtonTap();
                        MortgageWebViewUtil.launchGetPreQualifiedWebView(getActivity(), MortgageUrls.LongFormSource.AFFORDABILITY_CALCULATOR);
                    }
                }
            });
        }

        return view;
    }
    
    /**
     * Forwards the hint to the children; before the first onResume both fields are null and
     * nothing is forwarded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if (mGraphFragment != null)
            mGraphFragment.setUserVisibleHint(isVisibleToUser);
        
        if (mFormFragment != null)
            mFormFragment.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Refreshes the page from outside: the graph recomputes as if an unnamed key changed, and the
     * form rereads its values; it does nothing for children onResume has not yet set.
     */
    public void reloadBudget()
    {
        if (mGraphFragment != null)
            mGraphFragment.dataStoreValueUpdated("");

        if (mFormFragment != null)
            mFormFragment.reloadForm();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();

        // The children go into the activity's fragment manager, not a child manager, so they stay
        // registered with the activity between pauses and are found again by tag.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        mGraphFragment = (AffordabilityCalculatorGraphFragment) fm.findFragmentByTag(AFFORDABILITY_GRAPH_TAG);
        mFormFragment = (AffordabilityCalculatorFormFragment) fm.findFragmentByTag(AFFORDABILITY_FORM_TAG);

        // A first visit adds each child; a later visit re-attaches the one detached in onPause;
        // both steps share one transaction committed at the end.
        FragmentTransaction ft = fm.beginTransaction();
        if (mGraphFragment == null)
        {
            mGraphFragment = new AffordabilityCalculatorGraphFragment();
            ft.add(R.id.affordability_budget_graph_fragment, mGraphFragment, AFFORDABILITY_GRAPH_TAG);
        }
        else
            ft.attach(mGraphFragment);
        
        if (mFormFragment == null)
        {
            mFormFragment = new AffordabilityCalculatorFormFragment();
            ft.add(R.id.affordability_graph_calculator_form, mFormFragment, AFFORDABILITY_FORM_TAG);
        }
        else
            ft.attach(mFormFragment);
        ft.commit();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        
        // Detaching rather than removing keeps both fragments in the manager, which is what lets
        // the next onResume find them by tag and re-attach them.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.detach(mGraphFragment);
        ft.detach(mFormFragment);
        ft.commit();
    }
}
