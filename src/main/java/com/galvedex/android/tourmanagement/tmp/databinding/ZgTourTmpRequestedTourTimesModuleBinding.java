/*
 * Binds the requested tour times layout, whose root is itself a ZgTourOptionsView. bind does no
 * child lookup: after a null check it casts the root once and passes the same object as both the
 * root and zgTourTmpRequestedTourTimes, so the two fields always refer to one view.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.tourmanagement.tmp.R;
import com.callano.android.touring.components.options.ZgTourOptionsView;

/**
 * A view binding for the requested tour times module
 */
public final class ZgTourTmpRequestedTourTimesModuleBinding implements ViewBinding {
    @NonNull
    private final ZgTourOptionsView rootView;

    /**
     * Same instance as rootView; it lets callers reach the view by name without going through
     * getRoot.
     */
    @NonNull
    public final ZgTourOptionsView zgTourTmpRequestedTourTimes;

    private ZgTourTmpRequestedTourTimesModuleBinding(@NonNull ZgTourOptionsView rootView,
            @NonNull ZgTourOptionsView zgTourTmpRequestedTourTimes) {
        ReaperInternal.logMethodEntry(4238322144917553802L);
        this.rootView = rootView;
        this.zgTourTmpRequestedTourTimes = zgTourTmpRequestedTourTimes;
    }

    @Override
    @NonNull
    public ZgTourOptionsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpRequestedTourTimesModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpRequestedTourTimesModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment is the explicit addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.zg_tour_tmp_requested_tour_times_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpRequestedTourTimesModuleBinding bind(@NonNull View rootView) {
        // The null check precedes the cast; a root of another view class fails with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ZgTourOptionsView zgTourOptionsView = (ZgTourOptionsView) rootView;
        return new ZgTourTmpRequestedTourTimesModuleBinding(zgTourOptionsView, zgTourOptionsView);
    }
}
