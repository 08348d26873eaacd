/*
 * Concrete binding for document_preferences_fragment, whose only mapped view is the root
 * LinearLayout. The public constructor maps the tagged views into a one-element array. The private
 * constructor clears the root's layout tag, stores the binding on the root and marks everything
 * dirty. Since there are no variables or expressions, executeBindings only clears the dirty bits.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DocumentPreferencesFragmentBindingImpl extends DocumentPreferencesFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.LinearLayout mboundView0;

  public DocumentPreferencesFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DocumentPreferencesFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

  /**
   * The layout declares no variables, so every id is refused with false and the value is ignored.
   */
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    */
  // end of flag mapping
}
