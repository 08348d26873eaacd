/*
 * Concrete binding for the saved-search list screen, and the only binding here that observes a
 * child. The root ConstraintLayout includes the sort row layout, whose binding sits in bindings[1]
 * and is registered as local field 0. When the child reports a full change, onChangeSortRow raises
 * dirty flag 0x1; invalidateAll raises 0x2 and passes the invalidation on to the child.
 * executeBindings clears the flags and then runs the child's bindings, and lifecycle owners are
 * also passed on to the child.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.saved.search.screen.impl.BR;
import com.galvedex.android.saved.search.screen.impl.R;

public class SaveSearchListFragmentBindingImpl extends SaveSearchListFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    ReaperInternal.logMethodEntry(-5130437469299561097L);
    // Seven slots: 0 is the root, 1 the included sort row, and 2 to 6 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Index 0 means the include sits directly in the root view; its binding is placed in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"homes_list_bucket_label_v2"},
            new int[] {1},
            new int[] {R.layout.homes_list_bucket_label_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 2);
    sViewsWithIds.put(R.id.saved_search_compose_list, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SaveSearchListFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(-5130437469299561097L);
  }
  private SaveSearchListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for observing the sortRow binding. The casts follow the
    // superclass parameter order, not slot numbers; for example, emptyView is slot 5 but the first
    // view argument.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (com.galvedex.android.saved.search.screen.impl.databinding.HomesListBucketLabelV2Binding) bindings[1]
        , (com.galvedex.android.ui.base.ZillowToolbar) bindings[2]
        );
    ReaperInternal.logMethodEntry(-5130437469299561097L);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the sort row's container.
    setContainedBinding(this.sortRow);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 (0x2) is set here; the sortRow flag 0x1 is raised only through
        // onChangeSortRow.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated together with this binding so that both rebind on the next pass.
    sortRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included row counts as pending for this screen, even when this binding's
    // own flags are clear.
    if (sortRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included row uses the same lifecycle owner as this screen.
    sortRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the sort row, is registered; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSortRow((com.galvedex.android.saved.search.screen.impl.databinding.HomesListBucketLabelV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSortRow(HomesListBucketLabelV2Binding SortRow, int fieldId) {
    // Only a whole-binding change (BR._all) sets flag 0x1; any specific field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared before the child is bound, so a change the child raises during its pass
    // sets a new flag instead of being wiped.
    executeBindingsOn(sortRow);
  }
  /* flag mapping
      flag 0 (0x1L): sortRow
      flag 1 (0x2L): null
      flag mapping end*/
}
