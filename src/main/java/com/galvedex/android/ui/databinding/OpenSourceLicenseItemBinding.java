/*
 * Binding for the open_source_license_item layout: a licence row with its components, preamble and licence text.
 */
package com.galvedex.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.R;

public abstract class OpenSourceLicenseItemBinding extends ViewDataBinding {
  /**
   * The three TextViews are final and set only by the constructor, from the views the subclass
   * located in the inflated layout.
   */
  @NonNull
  public final TextView licenseComponentText;

  @NonNull
  public final TextView licenseContentText;

  @NonNull
  public final TextView licensePreambleText;

  /**
   * The view arguments follow the field order (component, content, preamble). The subclass casts
   * them from its bindings array before calling this.
   */
  protected OpenSourceLicenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView licenseComponentText, TextView licenseContentText, TextView licensePreambleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseComponentText = licenseComponentText;
    this.licenseContentText = licenseContentText;
    this.licensePreambleText = licensePreambleText;
  }

  /**
   * Delegates with DataBindingUtil's default component. root gives the inflated row its layout
   * parameters, and attachToParent says whether the row is also added to root at once.
   */
  @NonNull
  public static OpenSourceLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenSourceLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id fixed here means each inflate path produces an open_source_license_item view
    // tree.
    return ViewDataBinding.<OpenSourceLicenseItemBinding>inflateInternal(inflater, R.layout.open_source_license_item, root, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the row comes back detached and its root layout attributes are
   * not resolved against any container.
   */
  @NonNull
  public static OpenSourceLicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenSourceLicenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OpenSourceLicenseItemBinding>inflateInternal(inflater, R.layout.open_source_license_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from open_source_license_item, using the default component.
   */
  public static OpenSourceLicenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenSourceLicenseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (OpenSourceLicenseItemBinding)bind(component, view, R.layout.open_source_license_item);
  }
}
