/*
 * Concrete binding for the bucket label row. Its root is itself a named view, so bindings[0] goes
 * to the superclass as homesListBucketLabel rather than into a private field. It declares no
 * variables or observed fields, so its binding cycle only sets and clears a single dirty flag.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.saved.search.screen.impl.R;

public class HomesListBucketLabelV2BindingImpl extends HomesListBucketLabelV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    ReaperInternal.logMethodEntry(860743301604016127L);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homes_list_bucket_label_text, 1);
    // Slots 1 and 2 follow the root at slot 0, which gives the size of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.homes_list_sort_item, 2);
  }

  private long mDirtyFlags = -1L;

  public HomesListBucketLabelV2BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(860743301604016127L);
  }
  private HomesListBucketLabelV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ReaperInternal.logMethodEntry(860743301604016127L);
    // The root is reached through the inherited homesListBucketLabel field, since it is the same
    // view as bindings[0].
    this.homesListBucketLabel.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and requests a rebind. When this row is included in the list screen, that
    // parent also calls invalidateAll and executeBindingsOn for it.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
