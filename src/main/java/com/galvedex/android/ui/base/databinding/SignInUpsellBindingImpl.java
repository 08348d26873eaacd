package com.galvedex.android.ui.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * This mapper's binding of the same layout as the resources module's: the resources module's impl, so the
 * callers that cast the binding to the resources module's SignInUpsellBinding can take it whichever mapper
 * creates it.
 */
public class SignInUpsellBindingImpl extends com.galvedex.android.ui.base.resources.databinding.SignInUpsellBindingImpl {
    public SignInUpsellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
