/*
 * Builds the licenses screen in code rather than from a layout. A single padded TextView holds the
 * license string and sits inside a ScrollView, so long notices can scroll.
 */
package com.galvedex.android.mortgage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvedex.android.mortgage.R;

/**
 * The third-party licenses page of the mortgage-calculator app: the notices text, scrollable.
 */
public class ZMMLicensesFragment extends Fragment {
    public static ZMMLicensesFragment createInstance() {
        return new ZMMLicensesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getActivity());
        TextView text = new TextView(getActivity());
        text.setText(R.string.zmm_licenses_text);
        // The dimension resource is read in pixels and applied equally to all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.zmm_licenses_padding);
        text.setPadding(padding, padding, padding, padding);
        // A ScrollView hosts only one direct child, so the text view is that child.
        scroll.addView(text);
        return scroll;
    }
}
