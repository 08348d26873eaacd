/*
 * Maps the seven amenities views by id into an eight-slot array, passes slots 1 to 7 to the parent
 * and keeps slot 0 as the root LinearLayout. It holds one dirty bit: construction calls
 * invalidateAll to schedule a pass, and executeBindings only clears the bit, since there are no
 * variables or observable fields.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Binds the rental amenities onboarding layout: slot 0 the root, slots 1 to 7 the views with ids. No variables.
 */
public class OnboardingRentalAmenitiesLayoutBindingImpl extends OnboardingRentalAmenitiesLayoutBinding {

  /**
   * No included layouts, so mapBindings fills no include slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the parent constructor's parameter order, so bindings[n] is passed as
    // the n-th view argument: R.id.onboarding_rental_amenities_location_view gets slot 5, the
    // fifth argument, a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onboarding_rental_amenities_cats_checkbox, 1);
    sViewsWithIds.put(R.id.onboarding_rental_amenities_in_unit_laundry_checkbox, 2);
    sViewsWithIds.put(R.id.onboarding_rental_amenities_income_restricted_checkbox, 3);
    sViewsWithIds.put(R.id.onboarding_rental_amenities_large_dogs_checkbox, 4);
    sViewsWithIds.put(R.id.onboarding_rental_amenities_location_view, 5);
    sViewsWithIds.put(R.id.onboarding_rental_amenities_on_site_parking_checkbox, 6);
    sViewsWithIds.put(R.id.onboarding_rental_amenities_small_dogs_checkbox, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OnboardingRentalAmenitiesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot 0 plus the seven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OnboardingRentalAmenitiesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[1]
        , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[2]
        , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[3]
        , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[6]
        , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones start flags to bit 0 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, written under the lock shared with hasPendingBindings and
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // True for any id; nothing is stored, as no variables exist.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
