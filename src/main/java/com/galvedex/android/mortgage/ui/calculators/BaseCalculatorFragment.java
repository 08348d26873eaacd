package com.galvedex.android.mortgage.ui.calculators;

import androidx.fragment.app.Fragment;

import com.galvedex.android.mortgage.data.DataStore;

/**
 * Base of the calculator screens' fragments: holds the data store the host calculator activity
 * shares with them.
 */
public abstract class BaseCalculatorFragment extends Fragment {
    protected DataStore mDataStore;

    public void setDataStore(DataStore dataStore) {
        mDataStore = dataStore;
    }

    public DataStore getDataStore() {
        return mDataStore;
    }
}
