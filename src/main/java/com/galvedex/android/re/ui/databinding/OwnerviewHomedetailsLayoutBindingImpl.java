/*
 * Concrete binding for the home-details layout. It locates every view once at construction and
 * keeps the included toolbar binding as a child. The layout declares no variables or expressions,
 * so its only state is a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and then runs the toolbar's pending bindings. Pending checks,
 * invalidation and the lifecycle owner are all forwarded to the toolbar binding so the two stay in
 * step.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;

public class OwnerviewHomedetailsLayoutBindingImpl extends OwnerviewHomedetailsLayoutBinding {
    /**
     * Eight slots, matching the count given to mapBindings: slot 0 is the root, 1 and 2 are tagged
     * containers, 3 is the included toolbar, and 4 to 7 are the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ToolbarAsActionbarBinding mboundView1;
    private final LinearLayout mboundView2;

    static {
        // Slot 1, the content wrapper, hosts one include of the toolbar layout, whose binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, new String[]{"toolbar_as_actionbar"}, new int[]{3}, new int[]{com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homedetails_scrollview, 4);
        sViewsWithIds.put(R.id.header_view_container, 5);
        sViewsWithIds.put(R.id.inline_zo_acquisition_upsell, 6);
        sViewsWithIds.put(R.id.webview_progress_bar, 7);
    }

    public OwnerviewHomedetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an 8-element array by tag and by id; the
        // private constructor then casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flag is cleared before the child runs, so a rebind requested during the child's pass
        // sets the flag again instead of being lost.
        executeBindingsOn(this.mboundView1);
    }

    private OwnerviewHomedetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the tables above, not from parameter order. For example,
        // homedetailsLayout comes from slot 0, contentWrapper from 1 and the progress bar from 7.
        // Slots 0, 5 and 6 are all FrameLayouts, so a wrong index among them would not fail the
        // cast.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[5], (FrameLayout) bindings[0], (HomeDetailsNestedScrollView) bindings[4], (FrameLayout) bindings[6], (ProgressBar) bindings[7]);
        // Any nonzero value reads as pending; invalidateAll below narrows it to 1 before the first
        // bind.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.contentWrapper.setTag(null);
        this.homedetailsLayout.setTag(null);
        this.mboundView1 = (ToolbarAsActionbarBinding) bindings[3];
        // Registers the toolbar binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the constructor itself binds nothing.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The child is invalidated before the rebind is requested, so the single bind pass reaches
        // the child too.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same owner as this binding.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
