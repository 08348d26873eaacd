/*
 * Concrete binding for a settings toggle row with one variable, the ToggleItem model. mapBindings
 * fills a four-slot array holding the root, header text, switch and description text. setModel
 * stores the item, marks bit 0x1 dirty and requests a rebind. executeBindings later copies the
 * item's header and description texts into the two text views. invalidateAll uses its own bit,
 * 0x2, so both a new model and a full invalidation pass the 0x3 test in executeBindings.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.BR;

/**
 * Binds the toggle_item layout: the root is slot 0 and the views found by id follow in field order. The variables are applied to the views in executeBindings.
 */
public class ToggleItemBindingImpl extends ToggleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle_header, 1);
        sViewsWithIds.put(R.id.user_settings_toggle, 2);
        // Slots 1 to 3 line up with the parent constructor's order: header, switch, description.
        sViewsWithIds.put(R.id.user_settings_toggle_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToggleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToggleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1, which setModel owns, so a full invalidation is
                // distinguishable from a model change while both still trigger the bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognised. Any other id returns false, so the caller can tell the
        // variable is not part of this layout. A value of another type for BR.model fails the
        // cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.galvedex.android.libs.mvvm.item.ToggleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galvedex.android.libs.mvvm.item.ToggleItem model) {
        // Stores the model, then ORs in 0x1 so a pending invalidation bit is kept. It then
        // notifies BR.model listeners and schedules a rebind. A null model is stored too.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setModel(item) makes them 0x3.
        // executeBindings takes 0x3 and clears the flags to 0; since 0x3 & 0x3 != 0 and the model
        // is non-null, it sets both texts. With a null model nothing is written, so the views keep
        // their earlier text.
        com.galvedex.android.libs.mvvm.item.ToggleItem model = mModel;
        // The header and the description are string resources of the item.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // The switch in slot 2 is not bound here; only the two text views take values from the
            // model.
            this.toggleHeader.setText(model.getHeaderText());
            this.userSettingsToggleText.setText(model.getDescriptionText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
