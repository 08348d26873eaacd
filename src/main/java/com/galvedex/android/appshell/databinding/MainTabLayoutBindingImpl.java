/*
 * Builds the main tab screen's binding in one pass of mapBindings. That pass fills five slots and
 * creates the included banner's binding from views that are already inflated. After that, each
 * dirty-flag operation here acts on this binding's single bit and then on the included binding, so
 * the banner is bound together with the screen.
 */
package com.galvedex.android.appshell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.galvedex.android.appshell.R;

/**
 * Concrete binding of main_tab_layout. It has no variables. Slot 0 is the root (found by its
 * layout tag), slot 1 the binding of the impersonation layout included under the root, and slots
 * 2 to 4 the views found by id. Invalidation, pending checks, the lifecycle owner and execution
 * are forwarded to the included binding.
 */
public class MainTabLayoutBindingImpl extends MainTabLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the five slots. The include sits under the view in slot 0, is matched by the name
    // impersonation_layout, and its binding, built for R.layout.impersonation_layout, goes into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"impersonation_layout"},
        new int[] {1},
        new int[] {R.layout.impersonation_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by id, and their numbers must match the casts in the constructor
    // below.
    sViewsWithIds.put(R.id.coordinator_layout, 2);
    sViewsWithIds.put(R.id.base_fragment_container, 3);
    sViewsWithIds.put(R.id.bottom_navigation, 4);
  }

  public MainTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[3]
        , (LinearLayout) bindings[0]
        , (ComposeView) bindings[4]
        , (CoordinatorLayout) bindings[2]
        , (ImpersonationLayoutBinding) bindings[1]
        );
    this.baseView.setTag(null);
    // Makes this binding the container of the included one, so the banner's rebind requests run
    // through this binding's pass.
    setContainedBinding(this.includedImpersonationLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the included binding too, so a full rebind also covers the banner.
    includedImpersonationLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding's bit or anything in the included binding is dirty.
    if (includedImpersonationLayout.hasPendingBindings()) {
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
    // Passes the same owner to the included binding, so both follow one lifecycle.
    includedImpersonationLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the included binding's pending work within this pass, after this binding's own flags
    // are cleared.
    executeBindingsOn(includedImpersonationLayout);
  }
  /**
   * Replaced with 1 by the invalidateAll call in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
