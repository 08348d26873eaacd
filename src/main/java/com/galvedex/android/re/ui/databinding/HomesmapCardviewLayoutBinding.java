/*
 * Wraps a card layout that holds an included map-fragment layout and a ViewPager, giving typed
 * access to the pager and keeping the included binding in step with this one. The static tables
 * tell mapBindings where each view goes in a three-slot array. The constructor reads the slots,
 * registers the included binding as a child and schedules a first bind. Invalidation, pending
 * checks, the lifecycle owner and each rebind pass are all forwarded to the included binding, so
 * callers only deal with this outer object. The layout declares no variables of its own, so a pass
 * here only runs the child's bindings.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvedex.android.maps.databinding.BaseMapFragmentBinding;
import com.galvedex.android.re.ui.R;

public class HomesmapCardviewLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final BaseMapFragmentBinding mboundView01;
    @NonNull
    public final ViewPager mapCardPager;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root FrameLayout, and the include inside it named base_map_fragment goes
        // to slot 1, inflated from that layout id; that leaves slot 2 for the pager.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_map_fragment"}, new int[]{1}, new int[]{R.layout.base_map_fragment});
        sViewsWithIds = new SparseIntArray();
        // The pager is found through this id-to-slot table rather than a binding tag, which puts
        // it in slot 2.
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.map_card_pager, 2);
    }

    public HomesmapCardviewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mapCardPager = (ViewPager) bindings[2];
        this.mboundView01 = (BaseMapFragmentBinding) bindings[1];
        // Registering the included binding as a child lets this binding's rebinds reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's binding tag was only needed to locate it during mapping; clearing it leaves
        // the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings for this binding and, through the override below,
        // for the included one too.
        invalidateAll();
    }

    @NonNull
    public static HomesmapCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomesmapCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Passing the parent to the inflater lets the XML root's layout params apply; the view is
        // attached only when attachToRoot is true.
        return (HomesmapCardviewLayoutBinding) DataBindingUtil.inflate(inflater, com.galvedex.android.rentals.R.layout.homesmap_cardview_layout, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomesmapCardviewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomesmapCardviewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the XML root's layout params are not applied; the
        // result then goes through the tag check in bind.
        return bind(layoutInflater.inflate(com.galvedex.android.rentals.R.layout.homesmap_cardview_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomesmapCardviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomesmapCardviewLayoutBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root inflated from this exact layout carries this tag; any other view, including
        // one with no tag, raises a RuntimeException instead of being wrapped.
        if ("layout/homesmap_cardview_layout_0".equals(view.getTag())) {
            return new HomesmapCardviewLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the included binding as well means one call forces both to rebind.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so flushing this binding
        // does not miss the child's changes.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored here, and true is returned for any id.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the mask under the lock lets a change that arrives during the pass set bits
            // for the next pass; the snapshot itself is not read because there are no variables.
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings; this is the whole work of a pass.
        executeBindingsOn(this.mboundView01);
    }
}
