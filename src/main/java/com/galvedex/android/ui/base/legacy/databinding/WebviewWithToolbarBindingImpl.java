/*
 * Concrete binding for a web view with an included toolbar. The static block records that slot 1
 * holds the included toolbar_as_actionbar binding and maps three child ids to slots. mapBindings
 * then fills a five-slot array, and the private constructor hands those views to the base class.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * included binding, so they reach the toolbar too.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.ZillowWebView;

public class WebviewWithToolbarBindingImpl extends WebviewWithToolbarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    ReaperInternal.logMethodEntry(5700738885365191349L);
    // Sized for five slots to match the array from mapBindings; the include is declared under slot
    // 0, the root LinearLayout, and its binding lands in slot 1.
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
  private final ToolbarAsActionbarBinding mboundView0;

  public WebviewWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(5700738885365191349L);
  }
  private WebviewWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in base-constructor order: root layout 0, progress bar 4, title bar 2, web
    // view 3.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[4]
        , (DialogTitleWithCloseButton) bindings[2]
        , (ZillowWebView) bindings[3]
        );
    ReaperInternal.logMethodEntry(5700738885365191349L);
    this.mboundView0 = (ToolbarAsActionbarBinding) bindings[1];
    // Links the toolbar binding to this one, so a rebind the toolbar requests is routed through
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

    // Marks the included toolbar dirty as well, so a full rebind also refreshes it.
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
    // Reports pending work when the toolbar is dirty, even if this binding's own flags are clear.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(mboundView0);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
