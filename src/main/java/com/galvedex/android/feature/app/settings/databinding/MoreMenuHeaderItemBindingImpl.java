/*
 * Concrete binding for the more menu header row. It maps the root and the single tagged header
 * TextView, tracks changed inputs in a two-bit dirty mask, and on each binding pass writes the
 * model's text resource into the header. setModel, or setVariable with BR.model, stores the item
 * and schedules a rebind. The framework later calls executeBindings, which reads and clears the
 * mask under the lock before touching views.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.BR;

public class MoreMenuHeaderItemBindingImpl extends MoreMenuHeaderItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.LinearLayout mboundView0;

  public MoreMenuHeaderItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots: index 0 is the root and index 1 is the header TextView, found by its binding tag
    // since no id table is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MoreMenuHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that identified this view during mapping.
    this.moreMenuHeaderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuHeaderItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelText = 0;
    com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuHeaderItem model = mModel;

    // Mask 0x3 covers both the model bit and the invalidate-all bit. After the constructor's
    // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the header is written on the
    // first pass; model.getText() is an int passed to the resource-id form of setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          // read model.getText()
          modelText = model.getText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.moreMenuHeaderText.setText(modelText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    */
  // end of flag mapping
}
