/*
 * Connects the web view layout to its views and to an included toolbar binding. The static tables
 * describe the layout's five binding slots, and the public constructor hands them to mapBindings.
 * The private constructor then casts each slot to its field and invalidates everything. This
 * binding has no variables or observed fields of its own, so each pending-binding check, lifecycle
 * change and execution passes through to the included toolbar binding.
 */
package com.galvedex.android.owner.dashboard.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.owner.dashboard.impl.R;
import com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.ZillowWebView;

public class OdashWebviewBindingImpl extends OdashWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and includes the toolbar layout in slot 1, and views with ids take slots
    // 2 to 4. The casts in the private constructor read these same indices, so changing one side
    // means changing the other.
    ReaperInternal.logMethodEntry(347008183835853482L);
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
    new String[] {"toolbar_as_actionbar"},
    new int[] {1},
    new int[] {com.galvedex.android.ui.base.legacy.R.layout.toolbar_as_actionbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_titlebar, 2);
    sViewsWithIds.put(R.id.webview_view, 3);
    sViewsWithIds.put(R.id.webview_progress_bar, 4);
  }

  /**
   * Starts with all bits set, so the binding counts as dirty even before invalidateAll narrows the
   * flags to bit 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ToolbarAsActionbarBinding toolbarAsActionbarBinding;

  public OdashWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    ReaperInternal.logMethodEntry(347008183835853482L);
  }
  /**
   * Receives the five-element array from mapBindings, for example bindings[4] as the progress bar
   * and bindings[3] as the web view.
   */
  private OdashWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[4]
        , (DialogTitleWithCloseButton) bindings[2]
        , (ZillowWebView) bindings[3]
        );
    // The toolbar field must be set before invalidateAll below, because invalidateAll calls into
    // it and would otherwise throw a NullPointerException.
    ReaperInternal.logMethodEntry(347008183835853482L);this.toolbarAsActionbarBinding = (ToolbarAsActionbarBinding) bindings[1];
    setContainedBinding(this.toolbarAsActionbarBinding);
    // Once mapping is done the container's tag is cleared, and setRootTag then stores this binding
    // on the root so the binding can be found from the view.
    this.webviewLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks this binding dirty under its lock, then dirties the included toolbar and schedules one
   * rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    toolbarAsActionbarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding's flags are non-zero or the included toolbar has its own
   * pending work. The toolbar check runs outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarAsActionbarBinding.hasPendingBindings()) {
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
    toolbarAsActionbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns false for every local field id, so no field change ever triggers a rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  /**
   * Clears the dirty flags under the lock and then runs only the included toolbar's bindings,
   * because this layout binds no values of its own.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarAsActionbarBinding);
  }
}
