/*
 * Wraps the location onboarding screen's layout and exposes its current location text view and its
 * search field. The three-argument inflate supplies the default data binding component and calls
 * the four-argument form. That form inflates R.layout.location_onboarding_layout through
 * ViewDataBinding.inflateInternal and returns the binding mapped to that layout. The concrete
 * subclass fills both view fields in its constructor.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.onboarding.legacy.R;

/**
 * Binding of the location_onboarding_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class LocationOnboardingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLocationView;

  @NonNull
  public final AutoCompleteTextView locationSearchView;

  /**
   * ViewDataBinding uses the local field count to size its listeners for observable fields.
   */
  protected LocationOnboardingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentLocationView,
      AutoCompleteTextView locationSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationView = currentLocationView;
    this.locationSearchView = locationSearchView;
  }

  @NonNull
  public static LocationOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil.setDefaultComponent last stored, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationOnboardingLayoutBinding>inflateInternal(inflater, R.layout.location_onboarding_layout, root, attachToRoot, component);
  }
}
