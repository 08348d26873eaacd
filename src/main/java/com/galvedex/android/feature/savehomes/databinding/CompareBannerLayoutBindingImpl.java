/*
 * Concrete binding for the compare-banner layout with nothing to bind. The public constructor maps
 * the root's views into an array by id, and the private constructor casts the button, the recycler
 * view and the root ConstraintLayout out of fixed slots. A dirty-flag long marks a pending rebind:
 * invalidateAll sets it and calls requestRebind, and executeBindings just resets it to zero.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.R;

/**
 * Data binding implementation with:
 * - no variables
 * - no event listeners
 */
public class CompareBannerLayoutBindingImpl extends CompareBannerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root, so the button takes 1 and the recycler view 2.
    sViewsWithIds.put(R.id.compareSelectionButton, 1);
    sViewsWithIds.put(R.id.recyclerViewSelectedItems, 2);
  }
  /**
   * -1 marks the binding dirty from the moment it is created.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CompareBannerLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root plus both mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CompareBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts rely on the slot numbers above: slot 1 must hold the button and slot 2 the
    // recycler view, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
      // With no variables, executing only clears the flag, so hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
