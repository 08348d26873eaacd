/*
 * Shows a list of licenses: a subclass supplies the entries through getAdapterData, which
 * onActivityCreated calls to fill a new OpenSourceAdapter set as the list adapter.
 */
package com.galvedex.android.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;

public abstract class OpenSourceLicensesFragment extends ListFragment {
    public abstract ArrayList<OpenSourceAdapter.OpenSourceLicenseHolder> getAdapterData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        OpenSourceAdapter adapter = new OpenSourceAdapter(getActivity());
        adapter.setData(getAdapterData());

        setListAdapter(adapter);
    }
}
