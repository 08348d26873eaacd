/*
 * Concrete binding for the left CTA layout. The constructor resolves the root and both buttons
 * through mapBindings, using the id-to-slot table filled in the static block, then marks itself
 * dirty and requests a rebind. No variable is stored and no view is written, so invalidateAll sets
 * one bit, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public class FragmentEmbeddedTourLeftHdpCtaV2BindingImpl extends FragmentEmbeddedTourLeftHdpCtaV2Binding {
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button id to its slot in the bindings array. Slot 0 holds the root
     * ConstraintLayout, as the constructor's cast shows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public FragmentEmbeddedTourLeftHdpCtaV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array length: the root at slot 0 and the two buttons at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(8896946929206416076L);
    }

    private FragmentEmbeddedTourLeftHdpCtaV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The contact button is in slot 2 and the tour button in slot 1, per the static table. The
        // superclass takes contact first, so swapping these indices would cross the two fields.
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1]);
        ReaperInternal.logMethodEntry(8896946929206416076L);
        // -1 sets every dirty bit until invalidateAll below narrows the flags to the single bit
        // this layout uses.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ReaperInternal.logMethodEntry(8896946929206416076L);
        sViewsWithIds.put(R.id.embedded_tour_left_hdp_cta_v2_tour_button, 1);
        sViewsWithIds.put(R.id.embedded_tour_left_hdp_cta_v2_contact_button, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. No view is written, so the buttons keep
            // whatever state the fragment gives them.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
