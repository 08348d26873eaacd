/*
 * Concrete binding for the compare-banner item with no variables to bind. The public constructor
 * maps the root's view tree into an array, and the private one pulls the two image views and the
 * root ConstraintLayout out of it. A dirty-flag long tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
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
public class CompareBannerItemBindingImpl extends CompareBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take 1
    // and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compareItemImageView, 1);
    sViewsWithIds.put(R.id.compareItemDeleteIcon, 2);
  }
  /**
   * Starts at -1, all bits set, so the binding counts as dirty before the first invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CompareBannerItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array for the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CompareBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound; slot 2 holds the delete icon and slot
    // 1 the image, matching the ids mapped above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can attach this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag used; any nonzero value makes hasPendingBindings report true.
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
      mDirtyFlags = 0;
    }
  }
}
