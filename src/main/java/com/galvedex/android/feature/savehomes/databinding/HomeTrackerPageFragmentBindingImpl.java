/*
 * Concrete binding for the home tracker page. The static tables tell mapBindings where each view
 * lives, the constructor casts the mapped array into the parent's fields, and the dirty-flag
 * methods route invalidation and rebinding to the two included layouts. The layout binds no
 * expressions of its own, so executeBindings only clears flags and runs the children.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public class HomeTrackerPageFragmentBindingImpl extends HomeTrackerPageFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(136330194289845943L);
        // There are six slots: 0 is the root, 1 and 2 are the toolbar and saved-home item
        // includes, and 3 to 5 are views found by id. The count must match the 6 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_as_actionbar_v2", "saved_home_item"},
            new int[] {1, 2},
            new int[] {com.galvedex.android.ui.base.R.layout.toolbar_as_actionbar_v2,
                com.galvedex.android.feature.savehomes.R.layout.saved_home_item});
        // Maps each view id to its slot in the bindings array, so empty_view lands at index 3 and
        // becomes the emptyView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.conversation_swipe_layout, 4);
        sViewsWithIds.put(R.id.conversation_recycler_view, 5);
    }

    public HomeTrackerPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(136330194289845943L);
    }
    private HomeTrackerPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two included bindings handled in onFieldChange, and each
        // array index must agree with the slot set in the static block.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (SavedHomeItemBinding) bindings[2]
            , (ToolbarAsActionbarV2Binding) bindings[1]
            );
        ReaperInternal.logMethodEntry(136330194289845943L);
        this.content.setTag(null);
        setContainedBinding(this.saveHomeItem);
        setContainedBinding(this.toolbarAsActionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no field attached, meaning that everything is stale; the
                // children are invalidated directly instead of through their own bits.
                mDirtyFlags = 0x4L;
        }
        toolbarAsActionbar.invalidateAll();
        saveHomeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first. A child with pending work also
            // counts, so false means the whole tree is bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAsActionbar.hasPendingBindings()) {
            return true;
        }
        if (saveHomeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAsActionbar.setLifecycleOwner(lifecycleOwner);
        saveHomeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is saveHomeItem and 1 is toolbarAsActionbar, as in the flag mapping; any
        // other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeSaveHomeItem((com.galvedex.android.feature.savehomes.databinding.SavedHomeItemBinding) object, fieldId);
            case 1 :
                return onChangeToolbarAsActionbar((com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveHomeItem(com.galvedex.android.feature.savehomes.databinding.SavedHomeItemBinding SaveHomeItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; a change to a single
        // property returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAsActionbar(com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding ToolbarAsActionbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // bindings sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarAsActionbar);
        executeBindingsOn(saveHomeItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveHomeItem
        flag 1 (0x2L): toolbarAsActionbar
        flag 2 (0x4L): null
    flag mapping end*/
}
