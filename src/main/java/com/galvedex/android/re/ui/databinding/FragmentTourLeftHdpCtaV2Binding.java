/*
 * Base data binding for the left tour call-to-action layout, exposing its contact button, tour
 * button and next-available text. The static inflate and bind factories hand the layout id
 * R.layout.fragment_tour_left_hdp_cta_v2 to ViewDataBinding. ViewDataBinding inflates or maps the
 * layout and produces the concrete subclass. The overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(), so every route ends in one of the two deprecated
 * overloads.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public abstract class FragmentTourLeftHdpCtaV2Binding extends ViewDataBinding {
  @NonNull
  public final Button tourLeftHdpCtaV2ContactButton;

  @NonNull
  public final TextView tourLeftHdpCtaV2NextAvailableText;

  @NonNull
  public final Button tourLeftHdpCtaV2TourButton;

  /**
   * Views arrive already found by the subclass. _localFieldCount sizes the superclass's tracking
   * of observed fields, and the concrete subclass passes 0.
   */
  protected FragmentTourLeftHdpCtaV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tourLeftHdpCtaV2ContactButton, TextView tourLeftHdpCtaV2NextAvailableText,
      Button tourLeftHdpCtaV2TourButton) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-1895134805153139483L);
    this.tourLeftHdpCtaV2ContactButton = tourLeftHdpCtaV2ContactButton;
    this.tourLeftHdpCtaV2NextAvailableText = tourLeftHdpCtaV2NextAvailableText;
    this.tourLeftHdpCtaV2TourButton = tourLeftHdpCtaV2TourButton;
  }

  @NonNull
  public static FragmentTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, attachToRoot is passed straight through to the library, so the
    // inflater attaches the view itself when it is true.
    return ViewDataBinding.<FragmentTourLeftHdpCtaV2Binding>inflateInternal(inflater, R.layout.fragment_tour_left_hdp_cta_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourLeftHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentTourLeftHdpCtaV2Binding>inflateInternal(inflater, R.layout.fragment_tour_left_hdp_cta_v2, null, false, component);
  }

  public static FragmentTourLeftHdpCtaV2Binding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTourLeftHdpCtaV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id. A view
    // inflated from another layout would not yield this type.
    return (FragmentTourLeftHdpCtaV2Binding)bind(component, view, R.layout.fragment_tour_left_hdp_cta_v2);
  }
}
