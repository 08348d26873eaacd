/*
 * Finds the banner's views once, in a single pass of mapBindings over the inflated tree, and hands
 * them to the base constructor. Its dirty-flag bookkeeping follows the data binding contract, but
 * with no variables and no observed fields a binding pass only clears the flags.
 */
package com.galvedex.android.appshell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.appshell.R;

/**
 * Concrete binding of impersonation_layout. It has no variables: slot 0 is the root, found by its
 * layout tag, and slots 1 and 2 are the text and button, found by id.
 */
public class ImpersonationLayoutBindingImpl extends ImpersonationLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.impersonation_text_view, 1);
    sViewsWithIds.put(R.id.impersonation_button, 2);
  }

  public ImpersonationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses three slots: the root plus the two views listed in sViewsWithIds; this layout includes
    // no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImpersonationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the layout tag, which mapBindings only needed to find the root, and then marks the
    // root as belonging to this binding.
    this.impersonationLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules a pass that runs executeBindings.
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
  /**
   * This initializer runs after the super constructor and before the constructor body, whose
   * invalidateAll call then replaces the value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
