/*
 * Exposes the seven views of R.layout.onboarding_rental_amenities_layout as final fields, six
 * LabeledCheckbox controls and one TextView, and provides static factories that inflate the layout
 * or bind a view already inflated from it. The short overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads that pass the layout id to ViewDataBinding.
 * OnboardingRentalAmenitiesLayoutBindingImpl fills the fields, passing slots 1 to 7 of its mapped
 * array in this constructor's parameter order.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Binding of R.layout.onboarding_rental_amenities_layout: the rental amenities onboarding page's six checkboxes and its location line.
 */
public abstract class OnboardingRentalAmenitiesLayoutBinding extends ViewDataBinding {
  /**
   * Each field holds the view found by its matching id and is final, so it refers to that view for
   * the binding's whole life.
   */
  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesCatsCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesInUnitLaundryCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesIncomeRestrictedCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesLargeDogsCheckbox;

  /**
   * The only plain TextView among the fields; the other six are LabeledCheckbox controls.
   */
  @NonNull
  public final android.widget.TextView onboardingRentalAmenitiesLocationView;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesOnSiteParkingCheckbox;

  @NonNull
  public final com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesSmallDogsCheckbox;

  /**
   * The Impl passes bindings[1] through bindings[7] in exactly this parameter order, so reordering
   * or adding a parameter requires the same change to its casts and to its id table.
   */
  protected OnboardingRentalAmenitiesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesCatsCheckbox,
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesInUnitLaundryCheckbox,
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesIncomeRestrictedCheckbox,
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesLargeDogsCheckbox,
      android.widget.TextView onboardingRentalAmenitiesLocationView,
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesOnSiteParkingCheckbox,
      com.galvedex.android.ui.controls.LabeledCheckbox onboardingRentalAmenitiesSmallDogsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingRentalAmenitiesCatsCheckbox = onboardingRentalAmenitiesCatsCheckbox;
    this.onboardingRentalAmenitiesInUnitLaundryCheckbox = onboardingRentalAmenitiesInUnitLaundryCheckbox;
    this.onboardingRentalAmenitiesIncomeRestrictedCheckbox = onboardingRentalAmenitiesIncomeRestrictedCheckbox;
    this.onboardingRentalAmenitiesLargeDogsCheckbox = onboardingRentalAmenitiesLargeDogsCheckbox;
    this.onboardingRentalAmenitiesLocationView = onboardingRentalAmenitiesLocationView;
    this.onboardingRentalAmenitiesOnSiteParkingCheckbox = onboardingRentalAmenitiesOnSiteParkingCheckbox;
    this.onboardingRentalAmenitiesSmallDogsCheckbox = onboardingRentalAmenitiesSmallDogsCheckbox;
  }

  @NonNull
  public static OnboardingRentalAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingRentalAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params for the new root view; attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.<OnboardingRentalAmenitiesLayoutBinding>inflateInternal(inflater, R.layout.onboarding_rental_amenities_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingRentalAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingRentalAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root view gets no container layout params and the
    // caller must add it to a parent.
    return ViewDataBinding.<OnboardingRentalAmenitiesLayoutBinding>inflateInternal(inflater, R.layout.onboarding_rental_amenities_layout, null, false, component);
  }

  public static OnboardingRentalAmenitiesLayoutBinding bind(@NonNull View view) {
    // Reuses an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingRentalAmenitiesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast.
    return (OnboardingRentalAmenitiesLayoutBinding)bind(component, view, R.layout.onboarding_rental_amenities_layout);
  }
}
