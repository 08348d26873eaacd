package com.galvedex.android.ui.base.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The legacy mapper's binding of toolbar_as_actionbar_v2: the base module's impl, which is both the
 * base and the legacy ToolbarAsActionbarV2Binding, so the callers of either type can take it.
 */
public class ToolbarAsActionbarV2BindingImpl extends com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2BindingImpl {
    public ToolbarAsActionbarV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
