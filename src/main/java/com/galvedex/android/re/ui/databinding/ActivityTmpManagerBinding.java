/*
 * Gives typed access to the activity_tmp_manager layout: a bare FrameLayout root with no bound
 * children, which TmpManagerActivity sets as its content while it hands off to the TMP flow.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.re.ui.R;

public final class ActivityTmpManagerBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityTmpManagerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTmpManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTmpManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tmp_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTmpManagerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityTmpManagerBinding((FrameLayout) rootView);
    }
}
