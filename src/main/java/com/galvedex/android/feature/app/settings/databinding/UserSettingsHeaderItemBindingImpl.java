/*
 * Concrete binding for the header row. mapBindings returns the root in slot 0 and the header
 * TextView in slot 1. setModel stores a UserSettingsHeaderItem, sets bit 0 and requests a rebind,
 * and invalidateAll sets bit 1. executeBindings clears all bits under the lock and then copies the
 * model's text into the header view, whichever bits were set.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.galvedex.android.feature.app.settings.BR;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsHeaderItem;

public class UserSettingsHeaderItemBindingImpl extends UserSettingsHeaderItemBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_settings_header_text, 1);
  }

  public UserSettingsHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private UserSettingsHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 (value 2) marks a full rebind; any nonzero value makes hasPendingBindings report
      // true.
      this.mDirtyFlags = 2;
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
    boolean handled = true;
    // Any id other than BR.model returns false, which tells the caller that this layout lacks that
    // variable.
    if (BR.model == variableId) {
      setModel((UserSettingsHeaderItem) variable);
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setModel(UserSettingsHeaderItem model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    UserSettingsHeaderItem model = mModel;
    // A null model skips the write, so the view keeps whatever text it showed before instead of
    // being cleared.
    if (model != null) {
      this.userSettingsHeaderText.setText(model.getText());
    }
  }
}
