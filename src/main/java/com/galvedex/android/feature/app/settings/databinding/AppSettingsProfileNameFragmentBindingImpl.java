/*
 * Binds the profile name layout's views. The static table sends the toolbar and the two name input
 * layouts to slots 1–3, slot 0 is the root LinearLayout, and the constructor casts each slot to
 * the base class's field types. No variables are declared, so binding only flips a dirty flag
 * between 1 and 0 under the object's lock.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.ZillowToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.feature.app.settings.R;

public class AppSettingsProfileNameFragmentBindingImpl extends AppSettingsProfileNameFragmentBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  private final LinearLayout mboundView0;

  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
    sViewsWithIds.put(R.id.profile_name_first_name, 2);
    sViewsWithIds.put(R.id.profile_name_last_name, 3);
  }

  public AppSettingsProfileNameFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 4 is the root plus the three id'd views; adding an id to the table means raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppSettingsProfileNameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ZillowToolbar) bindings[1], (TextInputLayout) bindings[2], (TextInputLayout) bindings[3]);
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind so the first frame runs executeBindings.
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
    // Always false, since this layout has no bindable variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the same lock that invalidateAll uses, so a concurrent invalidate
    // is not lost between the two.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
