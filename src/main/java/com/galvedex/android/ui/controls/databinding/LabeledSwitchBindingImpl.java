/*
 * Builds a LabeledSwitchBinding from a view tree that is already inflated, and tracks whether a
 * rebind is due. The public constructor has mapBindings fill six slots from the tree. The private
 * constructor then casts slot 0 to the root LinearLayout and passes slots 1 to 5 to the
 * superclass. One dirty-flag long, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.galvedex.android.ui.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Binds the labeled_switch layout: the root is slot 0 and the views found by id follow in field order.
 */
public class LabeledSwitchBindingImpl extends LabeledSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each R.id key maps to a slot index, and mapBindings puts the view with that id at that
        // index, so these values must match the bindings[n] casts in the private constructor.
        sViewsWithIds.put(R.id.labeled_checkbox_icon, 1);
        sViewsWithIds.put(R.id.labeled_checkbox_label, 2);
        sViewsWithIds.put(R.id.labeled_checkbox_moreinfoicon, 3);
        sViewsWithIds.put(R.id.labeled_checkbox_summary, 4);
        sViewsWithIds.put(R.id.labeled_switch_switch, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LabeledSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers slot 0 plus the five keyed slots, the highest of which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LabeledSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look the binding up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only takes and clears the flags under the lock, which turns hasPendingBindings
        // false; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
