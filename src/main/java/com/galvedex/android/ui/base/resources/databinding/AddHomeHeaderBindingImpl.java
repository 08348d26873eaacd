/*
 * Binds the add_home_header layout, which has no binding variables. It finds the root
 * ConstraintLayout and two TextViews by id and hands the TextViews to AddHomeHeaderBinding. The
 * dirty flag only records whether a pass is pending, and executeBindings just clears it, so a
 * rebind changes nothing on screen.
 */
package com.galvedex.android.ui.base.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.resources.R;

public class AddHomeHeaderBindingImpl extends AddHomeHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The numbers are slots in the array that mapBindings returns. Slot 0 is the root, so
    // your_home_text lands in 1 and btn_add in 2, and the array size of 3 passed below must cover
    // them.
    sViewsWithIds.put(R.id.your_home_text, 1);
    sViewsWithIds.put(R.id.btn_add, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AddHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AddHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. bindings[2] becomes btnAdd and bindings[1]
    // becomes yourHomeText, following the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag string, which getDataBinder has already checked, before
    // setRootTag runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
