/*
 * Builds the concrete binding for search_tab_container_layout. Static tables assign each view a
 * slot in a 9-entry array, mapBindings fills that array from the view tree, and the private
 * constructor passes slots 2–8 to the superclass fields. It keeps the root frame and an included
 * expanded-search binding for itself. The binding owns no variables or expressions: its dirty flag
 * only records a requested rebind, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the included binding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public class SearchTabContainerLayoutBindingImpl extends SearchTabContainerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(687865033547842178L);
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 includes search_expanded_layout_v2 from the maps module, and that
        // layout's binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"search_expanded_layout_v2"},
            new int[] {1},
            new int[] {com.galvedex.android.maps.R.layout.search_expanded_layout_v2});
        // For example, non_pill_search_bar maps to 5, and bindings[5] is the second view argument,
        // stored as nonPillSearchBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_container_layout, 2);
        sViewsWithIds.put(R.id.search_toolbar, 3);
        sViewsWithIds.put(R.id.search_toolbar_content, 4);
        sViewsWithIds.put(R.id.non_pill_search_bar, 5);
        sViewsWithIds.put(R.id.compose_filter_button, 6);
        sViewsWithIds.put(R.id.search_filter_pills, 7);
        sViewsWithIds.put(R.id.search_content_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.galvedex.android.maps.databinding.SearchExpandedLayoutV2Binding mboundView1;

    public SearchTabContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the highest slot, 8, which holds search_content_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(687865033547842178L);
    }
    private SearchTabContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (com.galvedex.android.ui.base.ZillowToolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        ReaperInternal.logMethodEntry(687865033547842178L);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galvedex.android.maps.databinding.SearchExpandedLayoutV2Binding) bindings[1];
        // Makes the included binding a child of this one, so its bindings run as part of this
        // binding's bind.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // This follows the field initializer, so the flag goes from all ones to 1 and the first
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated together with this binding because its views are part of this
        // layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding still has some, even though this
        // binding's flag is clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: every id returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag and delegating to the child is the whole bind step.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
