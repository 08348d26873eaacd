/*
 * Concrete binding for the right CTA layout. mapBindings fills a three-slot array from the static
 * id table, the constructor casts each slot to its field type, then the binding starts dirty and
 * requests a rebind. Nothing is stored or written on rebind, so the dirty flag only tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.re.ui.R;

public class FragmentEmbeddedTourRightHdpCtaV2BindingImpl extends FragmentEmbeddedTourRightHdpCtaV2Binding {
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Contact gets slot 1 and tour slot 2, the reverse of the left-side binding's order. Slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public FragmentEmbeddedTourRightHdpCtaV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-7214732235675449791L);
    }

    private FragmentEmbeddedTourRightHdpCtaV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: slot 1 is the contact Button and slot 2 the tour
        // MaterialButton. If a slot held another view type, construction would throw
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[1], (MaterialButton) bindings[2]);
        ReaperInternal.logMethodEntry(-7214732235675449791L);
        // Starts fully dirty. The invalidateAll call below narrows the flags to bit 1, so
        // hasPendingBindings stays true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ReaperInternal.logMethodEntry(-7214732235675449791L);
        sViewsWithIds.put(R.id.embedded_tour_right_hdp_cta_v2_contact_button, 1);
        sViewsWithIds.put(R.id.embedded_tour_right_hdp_cta_v2_tour_button, 2);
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change never triggers a rebind.
        return false;
    }
}
