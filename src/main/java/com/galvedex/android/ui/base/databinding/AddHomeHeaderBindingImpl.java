/*
 * Concrete binding for the add-home header. The static block maps view ids to array slots, the
 * public constructor asks mapBindings to fill a three-slot array from the view tree, and the
 * private constructor casts those slots into the base fields. No variables are bound, so the dirty
 * flag only records that a rebind is pending and then clears it.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.R;

public class AddHomeHeaderBindingImpl extends AddHomeHeaderBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    ReaperInternal.logMethodEntry(-1477491541947264044L);
    sIncludes = null;
    // Slot 0 is left for the root ConstraintLayout, so the two child ids take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.your_home_text, 1);
    sViewsWithIds.put(R.id.btn_add, 2);
  }
  private final ConstraintLayout mboundView0;

  public AddHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(-1477491541947264044L);
  }
  private AddHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (btn_add) goes first because the base constructor takes btnAdd before yourHomeText.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ReaperInternal.logMethodEntry(-1477491541947264044L);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
  /**
   * This initializer runs right after super returns. The flags therefore start as all ones, the
   * constructor's invalidateAll narrows them to 0x1, and executeBindings later sets them to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
