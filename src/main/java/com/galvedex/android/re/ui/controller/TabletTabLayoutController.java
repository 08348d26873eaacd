/*
 * Tablet tab controller whose overrides do no work: every fragment and view getter returns null,
 * openList ignores its argument, and Back is never consumed here.
 */
package com.galvedex.android.re.ui.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment2;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;

public class TabletTabLayoutController extends TabLayoutController {

    public TabletTabLayoutController(@NonNull AppCompatActivity activity,
                                     @NonNull Tab initialTab) {
        super(activity, initialTab);
    }

    @Override
    public View getTabView(@NonNull ViewGroup root, @NonNull Tab tab) {
        // Tablet callers get null here, and also from baseFragmentToAttach, getFragment and
        // getMapFragment.
        return null;
    }

    @Override
    public void openList(CommunicatorViewModel.MapResource mapResource) {

    }

    @Override
    public Fragment baseFragmentToAttach() {
        return null;
    }

    @Override
    public boolean handleBackPress() {
        // Always returning false reports that this controller consumed no Back press.
        return false;
    }

    @Override
    public Fragment getFragment(@NonNull Tab tab) {
        return null;
    }

    @Nullable
    @Override
    public RealEstateMapFragment2 getMapFragment() {
        return null;
    }

}
