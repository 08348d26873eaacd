/*
 * Concrete binding for the saved-search map screen. The root LinearLayout contains a FrameLayout
 * that includes the homes map card layout; that child binding lives in bindings[2] and is kept
 * private. No local fields are observed, so the child is driven only from this binding:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.saved.search.screen.impl.R;
import com.galvedex.android.maps.databinding.HomesmapCardviewLayoutBinding;

public class SavedSearchMapFragmentBindingImpl extends SavedSearchMapFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    ReaperInternal.logMethodEntry(2114669066188444978L);
    // Five slots: 0 is the root, 1 the FrameLayout, 2 the included card binding, 3 the toolbar and
    // 4 the pager.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 1 places the include inside the FrameLayout rather than directly in the root.
    sIncludes.setIncludes(1, 
            new String[] {"homesmap_cardview_layout"},
            new int[] {2},
            new int[] {com.galvedex.android.maps.R.layout.homesmap_cardview_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 3);
    sViewsWithIds.put(R.id.compose_pager, 4);
  }

  // views
  private final LinearLayout mboundView0;

  private final FrameLayout mboundView1;

  private final HomesmapCardviewLayoutBinding mboundView2;

  private long mDirtyFlags = -1L;

  public SavedSearchMapFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(2114669066188444978L);
  }
  private SavedSearchMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, so the card binding is contained but not observed, and onFieldChange
    // returns false for every id.
    super(bindingComponent, root, 0
        , (com.galvedex.android.propertypager.ComposePager) bindings[4]
        , (com.galvedex.android.ui.base.ZillowToolbar) bindings[3]
        );
    ReaperInternal.logMethodEntry(2114669066188444978L);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (HomesmapCardviewLayoutBinding) bindings[2];
    // Makes this binding the card binding's container.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is no observed child to hold a flag, so the single flag here is 0x1.
        mDirtyFlags = 0x1L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A card binding with pending work keeps this binding reporting pending work.
    if (mboundView2.hasPendingBindings()) {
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
    mboundView2.setLifecycleOwner(lifecycleOwner);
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
    // The card binding is run after this binding has cleared its own flag.
    executeBindingsOn(mboundView2);
  }
}
