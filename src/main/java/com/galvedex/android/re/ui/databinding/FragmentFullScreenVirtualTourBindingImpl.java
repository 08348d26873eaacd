/*
 * Concrete binding for the full-screen 3D tour layout. Its root LinearLayout holds an included
 * toolbar_as_actionbar layout, a ZillowWebView, and an error panel with an image, a message and a
 * retry button. The constructor resolves seven slots through mapBindings, hands the six plain
 * views to the superclass, and keeps the included toolbar as a child binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that child, so the
 * toolbar refreshes together with this binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.controls.ZillowWebView;

public class FragmentFullScreenVirtualTourBindingImpl extends FragmentFullScreenVirtualTourBinding {
    private final ToolbarAsActionbarBinding mboundView0;
    private long mDirtyFlags;
    /**
     * Sized 7 to match the bindings array. Only index 0, the root, has an include registered in
     * the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public FragmentFullScreenVirtualTourBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, toolbar include 1, web view 2, error panel 3, image 4, message 5,
        // retry button 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-8703725338184764228L);
    }

    private FragmentFullScreenVirtualTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: image 4, error panel 3, retry 6, web view
        // 2, message 5, root 0. Each cast must match the view type in its slot.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[3], (MaterialButton) bindings[6], (ZillowWebView) bindings[2], (MaterialTextView) bindings[5], (LinearLayout) bindings[0]);
        ReaperInternal.logMethodEntry(-8703725338184764228L);
        this.mDirtyFlags = -1L;
        ToolbarAsActionbarBinding toolbarAsActionbarBinding = (ToolbarAsActionbarBinding) bindings[1];
        this.mboundView0 = toolbarAsActionbarBinding;
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(toolbarAsActionbarBinding);
        this.webviewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ReaperInternal.logMethodEntry(-8703725338184764228L);
        // The include sits inside the view at index 0, fills slot 1, and inflates
        // toolbar_as_actionbar.
        sIncludes.setIncludes(0, new String[]{"toolbar_as_actionbar"}, new int[]{1}, new int[]{com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar});
        sViewsWithIds.put(R.id.tour_web_view, 2);
        sViewsWithIds.put(R.id.error_layout_3d_tour, 3);
        sViewsWithIds.put(R.id.error_image_placeholder, 4);
        sViewsWithIds.put(R.id.tv_3d_tour_error_message, 5);
        sViewsWithIds.put(R.id.retry_3d_tour, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after this object's lock is released, so the two bindings' locks
        // are never held at once.
        return this.mboundView0.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's bindings follow the same lifecycle as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears this binding's flag first, then runs any pending bindings on the toolbar.
        executeBindingsOn(this.mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
