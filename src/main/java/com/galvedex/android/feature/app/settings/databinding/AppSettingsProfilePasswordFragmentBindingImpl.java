/*
 * Binds the password change layout's views. The static table maps eight view ids to slots 1–8 of
 * the bindings array, with the root LinearLayout in slot 0. The private constructor casts each
 * slot to the base class's field types. The layout declares no variables, so the only state is the
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.font.ZillowFontTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.feature.app.settings.R;

public class AppSettingsProfilePasswordFragmentBindingImpl extends AppSettingsProfilePasswordFragmentBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  private final LinearLayout mboundView0;

  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
    sViewsWithIds.put(R.id.profile_password_current_password, 2);
    sViewsWithIds.put(R.id.profile_password_new_password, 3);
    sViewsWithIds.put(R.id.profile_password_confirm_new_password, 4);
    sViewsWithIds.put(R.id.profile_password_instructions_min_chars_check_holder, 5);
    sViewsWithIds.put(R.id.profile_password_instructions_mix_check_holder, 6);
    sViewsWithIds.put(R.id.profile_password_instructions_strength_indicator_holder, 7);
    sViewsWithIds.put(R.id.profile_password_instructions_strength, 8);
  }

  public AppSettingsProfilePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 9 is the root plus the eight id'd views; it must match the highest slot in sViewsWithIds
    // plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AppSettingsProfilePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5–7 are cast to ImageView and slot 8 to the font text view, so an id pointing at a
    // different widget type throws ClassCastException here.
    super(bindingComponent, root, 0, (ZillowToolbar) bindings[1], (TextInputLayout) bindings[2], (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ZillowFontTextView) bindings[8]);
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Returns false for any id, because the layout binds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the only work done, since no view here takes a bound value.
      this.mDirtyFlags = 0;
    }
  }
}
