/*
 * Concrete binding for the right tour call-to-action layout. mapBindings walks the inflated tree
 * and places each view listed in sViewsWithIds into its slot, with slot 0 as the root. The private
 * constructor then assigns those slots to the superclass fields. Rebinding is controlled by a
 * dirty-flag word that invalidateAll sets and executeBindings clears. The layout has no variables,
 * so a rebind changes no views.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public class FragmentTourRightHdpCtaV2BindingImpl extends FragmentTourRightHdpCtaV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(7637517134939240276L);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order differs from the left layout: here slot 1 is the contact button and slot
        // 2 the tour button. The casts in the private constructor depend on this order.
        sViewsWithIds.put(R.id.tour_right_hdp_cta_v2_contact_button, 1);
        sViewsWithIds.put(R.id.tour_right_hdp_cta_v2_tour_button, 2);
        sViewsWithIds.put(R.id.tour_right_hdp_cta_v2_next_available_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTourRightHdpCtaV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 holds the root in slot 0 plus three mapped views. Adding an id needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(7637517134939240276L);
    }
    private FragmentTourRightHdpCtaV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        ReaperInternal.logMethodEntry(7637517134939240276L);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared first, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a bind pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist, and any nonzero value counts
                // as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flags is all the work, and it ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }


    /**
     * Starts at all ones but is set to 0x1 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
