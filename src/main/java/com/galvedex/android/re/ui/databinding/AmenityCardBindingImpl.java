/*
 * Links the amenity card's views to their fields and keeps a one-bit dirty state. The public
 * constructor walks the tree once through mapBindings. The private constructor then hands the
 * views to the parent, tags the root, marks the binding dirty and asks for a rebind. That rebind
 * only clears the dirty state again.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Binds the amenity card layout: slot 0 the root, slots 1 to 3 the name, address and type. It has no variables.
 */
public class AmenityCardBindingImpl extends AmenityCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amenity_name, 1);
    sViewsWithIds.put(R.id.amenity_address, 2);
    sViewsWithIds.put(R.id.amenity_type, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AmenityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array length: one root slot plus the three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AmenityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects address, name and type in that order, so slot 2 (amenity_address) comes
    // first, then slot 1 (amenity_name), then slot 3 (amenity_type). A view of the wrong type in
    // any slot makes its cast throw ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later lookups from that view return this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dirty field starts at all ones, and this narrows it to the single flag 0x1.
        // executeBindings sets it to 0, so hasPendingBindings reports true between the two calls.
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

  /**
   * No variable exists, yet every id is reported as set and the value is dropped.
   */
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
    // Runs when the requested rebind executes. With no expressions to apply, it only resets the
    // flags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
