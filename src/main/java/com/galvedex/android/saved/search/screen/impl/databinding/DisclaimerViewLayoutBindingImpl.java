/*
 * Concrete disclaimer-layout binding. It finds its views once at construction, tags the root and
 * tracks one pending-bind flag. The layout declares no variables or observed fields, so a rebind
 * only clears the dirty flag and never changes view content.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.view.View;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.saved.search.screen.impl.R;

public class DisclaimerViewLayoutBindingImpl extends DisclaimerViewLayoutBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    ReaperInternal.logMethodEntry(-7513206823395212701L);
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps the description view id to slot 1 of the bindings array; slot 0 holds the root
    // RelativeLayout.
    sViewsWithIds.put(R.id.description, 1);
  }
  // views
  private final android.widget.RelativeLayout relativeLayout;

  private long mDirtyFlags = -1L;

  public DisclaimerViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and fills an array of 2 slots, one for the root and one for
    // description. The private constructor then casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(-7513206823395212701L);
  }
  private DisclaimerViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ReaperInternal.logMethodEntry(-7513206823395212701L);
    this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the layout left on the root; setRootTag then stores this binding on the root
    // view.
    this.relativeLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass runs executeBindings.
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
    // Only clears the flag; hasPendingBindings then reports false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
