/*
 * Concrete binding for the location services notification screen. mapBindings fills three slots:
 * the root LinearLayout at 0 and, through the id table, the settings list at 1 and the toolbar at
 * 2, which are handed to the parent constructor. The layout has no variables or expressions, so
 * setVariable refuses every id and a binding pass only clears the dirty bit set by invalidateAll.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.feature.app.settings.R;

public class NotificationLocationServicesFragmentBindingImpl extends NotificationLocationServicesFragmentBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_settings_list, 1);
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 2);
  }

  public NotificationLocationServicesFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NotificationLocationServicesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ZillowToolbar) bindings[2]);
    // Replaced at once by invalidateAll, which sets the single bit 0x1 so hasPendingBindings
    // reports true until the first pass.
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes are never reported and never cause a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
