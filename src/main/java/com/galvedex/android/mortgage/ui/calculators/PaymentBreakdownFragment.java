/*
 * Hosts the payment calculator's breakdown page in the same way as the affordability budget page:
 * a fixed rate-shopping button plus a graph fragment and a form fragment placed by tag in the
 * activity's fragment manager. onCreate reads the shared DataStore from PaymentCalculatorActivity;
 * onResume adds or re-attaches both children and onPause detaches them, so they are reused across
 * pauses instead of rebuilt. Visibility hints and reloads go only to children that exist.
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
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZLog;

public class PaymentBreakdownFragment extends BaseCalculatorFragment
{
    private PaymentCalculatorGraphFragment mGraphFragment;
    private PaymentCalculatorFormFragment mFormFragment;
    private TextView mCompareRatesButton;
    
    private final String PAYMENT_GRAPH_TAG = "payment_graph_tag";
    private final String PAYMENT_FORM_TAG = "payment_form_tag";
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");
        
        // Needs a PaymentCalculatorActivity host; here the store is set before super.onCreate,
        // while the affordability page sets it after.
        mDataStore = ((PaymentCalculatorActivity)getActivity()).getDataStore();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.payment_breakdown_fragment_layout,
                container, false);
        View view = binding.getRoot();
        
        if (view != null) {

            mCompareRatesButton = (TextView) view.findViewById(R.id.compare_rates_button);
            mCompareRatesButton.setText("Shop mortgage rates");
            // The label and target never depend on an A/B treatment; each tap logs analytics
            // before opening the rates web view.
            mCompareRatesButton.setOnClickListener((View viewClicked) -> {
                ZillowBaseApplication.getInstance().getAnalytics()
                        .trackPaymentCalculatorShopRatesButtonTap();
                MortgageWebViewUtil.launchShopRatesWebView(getActivity());
            });
        }
        
        return view;
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        FragmentManager fm = getActivity().getSupportFragmentManager();
        mGraphFragment = (PaymentCalculatorGraphFragment) fm.findFragmentByTag(PAYMENT_GRAPH_TAG);
        mFormFragment = (PaymentCalculatorFormFragment) fm.findFragmentByTag(PAYMENT_FORM_TAG);
        
        // One transaction adds children on the first visit or re-attaches those detached in
        // onPause, so each container holds a single child.
        FragmentTransaction ft = fm.beginTransaction();
        if (mGraphFragment == null)
        {
            mGraphFragment = new PaymentCalculatorGraphFragment();
            ft.add(R.id.payment_breakdown_graph_fragment, mGraphFragment, PAYMENT_GRAPH_TAG);
        }
        else
            ft.attach(mGraphFragment);

        if (mFormFragment == null)
        {
            mFormFragment = new PaymentCalculatorFormFragment();
            ft.add(R.id.payment_breakdown_calculator_form, mFormFragment, PAYMENT_FORM_TAG);
        }
        else
            ft.attach(mFormFragment);
        ft.commit();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        
        // Detaching keeps both children in the manager for the next onResume to find by tag.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.detach(mGraphFragment);
        ft.detach(mFormFragment);
        ft.commit();
    }
    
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
     * Refresh entry point: the graph redraws with an empty key and the form rereads its values; it
     * does nothing before the first onResume has set the children.
     */
    public void reloadPaymentBreakdown()
    {
        if (mGraphFragment != null)
            mGraphFragment.dataStoreValueUpdated("");
            
        if (mFormFragment != null)
            mFormFragment.reloadForm();
    }
}
