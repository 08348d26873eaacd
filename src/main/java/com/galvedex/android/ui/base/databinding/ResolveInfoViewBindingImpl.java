package com.galvedex.android.ui.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * This mapper's binding of the same layout as the share module's: the share module's impl, so the
 * callers that cast the binding to the share module's ResolveInfoViewBinding can take it whichever mapper
 * creates it.
 */
public class ResolveInfoViewBindingImpl extends com.galvedex.android.ui.base.share.databinding.ResolveInfoViewBindingImpl {
    public ResolveInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
