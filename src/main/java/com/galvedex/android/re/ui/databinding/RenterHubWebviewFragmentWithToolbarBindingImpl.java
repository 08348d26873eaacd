/*
 * Wires the renter hub layout to its fields and to the nested toolbar binding, and keeps the two
 * in step. Each lifecycle call on this binding reaches the toolbar: invalidateAll also invalidates
 * it, hasPendingBindings reports pending work in either binding, setLifecycleOwner passes the
 * owner down, and executeBindings runs the toolbar's pending bindings after clearing its own flag.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.ZillowWebView;

/**
 * Binds the renter hub web view layout: slot 0 the root, slot 1 the included toolbar's binding, slots 2 to 4 the
 * title bar, web view and progress bar. Rebinds reach the included toolbar too.
 */
public class RenterHubWebviewFragmentWithToolbarBindingImpl extends RenterHubWebviewFragmentWithToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 5 like the bindings array. The entry at index 0 says the root view holds one include,
    // named toolbar_as_actionbar, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_as_actionbar"},
        new int[] {1},
        new int[] {R.layout.toolbar_as_actionbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_titlebar, 2);
    sViewsWithIds.put(R.id.webview_view, 3);
    sViewsWithIds.put(R.id.webview_progress_bar, 4);
  }
  // included toolbar layout
  @NonNull
  private final ToolbarAsActionbarBinding mboundView0;

  public RenterHubWebviewFragmentWithToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the already inflated tree and fills 5 slots: 0 is the root, 1 is the
    // toolbar binding, and 2 to 4 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RenterHubWebviewFragmentWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[4]
        , (DialogTitleWithCloseButton) bindings[2]
        , (ZillowWebView) bindings[3]
        );
    this.mboundView0 = (ToolbarAsActionbarBinding) bindings[1];
    // Makes this binding the toolbar's container, so rebind requests from the toolbar go through
    // this binding.
    setContainedBinding(this.mboundView0);
    this.webviewLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the child before the request means the one rebind scheduled next also covers
    // the toolbar.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, since the child guards its own flags.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so any LiveData the toolbar binds is observed against the same
    // lifecycle as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings in the same pass, after this binding's flag is cleared.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
