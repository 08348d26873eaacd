/*
 * Abstract data-binding class for the listing type onboarding layout. It exposes the layout's six
 * ToggleButtonWithImage choices and three TextViews as final fields. Its static inflate methods
 * turn the layout resource into a concrete binding. A subclass such as
 * ListingTypeOnboardingLayoutBindingImpl supplies the views from the inflated hierarchy through
 * the protected constructor, so the fields are set once and never change afterwards.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.R;
import com.galvedex.android.ui.controls.ToggleButtonWithImage;

public abstract class ListingTypeOnboardingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButtonWithImage buyingBtn;

  @NonNull
  public final ToggleButtonWithImage buyingNSellingBtn;

  @NonNull
  public final ToggleButtonWithImage justLookingBtn;

  @NonNull
  public final TextView listingtypeOnboardingDescText;

  @NonNull
  public final TextView listingtypeOnboardingHdrText;

  @NonNull
  public final TextView listingtypeOnboardingIntroText;

  @NonNull
  public final ToggleButtonWithImage rentingBtn;

  @NonNull
  public final ToggleButtonWithImage sellingBtn;

  @NonNull
  public final ToggleButtonWithImage trackZestimateBtn;

  /**
   * Called by a subclass with every view already looked up from the inflated layout; the fields
   * are final and are assigned only here. _localFieldCount is the number of observed fields, which
   * the subclass passes as 0.
   */
  protected ListingTypeOnboardingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButtonWithImage buyingBtn, ToggleButtonWithImage buyingNSellingBtn,
      ToggleButtonWithImage justLookingBtn, TextView listingtypeOnboardingDescText,
      TextView listingtypeOnboardingHdrText, TextView listingtypeOnboardingIntroText,
      ToggleButtonWithImage rentingBtn, ToggleButtonWithImage sellingBtn,
      ToggleButtonWithImage trackZestimateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Records this constructor's entry through ReaperInternal before any field is assigned.
    ReaperInternal.logMethodEntry(5753575781338659459L);
    this.buyingBtn = buyingBtn;
    this.buyingNSellingBtn = buyingNSellingBtn;
    this.justLookingBtn = justLookingBtn;
    this.listingtypeOnboardingDescText = listingtypeOnboardingDescText;
    this.listingtypeOnboardingHdrText = listingtypeOnboardingHdrText;
    this.listingtypeOnboardingIntroText = listingtypeOnboardingIntroText;
    this.rentingBtn = rentingBtn;
    this.sellingBtn = sellingBtn;
    this.trackZestimateBtn = trackZestimateBtn;
  }

  /**
   * Uses DataBindingUtil's default binding component, so callers without a custom component can
   * use this form.
   */
  @NonNull
  public static ListingTypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as a plain Object. root may be null, in which case
   * attachToRoot has no effect and the inflated view is left unattached.
   */
  @Deprecated
  @NonNull
  public static ListingTypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingTypeOnboardingLayoutBinding>inflateInternal(inflater, R.layout.listing_type_onboarding_layout, root, attachToRoot, component);
  }
}
