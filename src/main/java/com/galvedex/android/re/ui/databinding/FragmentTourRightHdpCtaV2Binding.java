/*
 * Base data binding for the right tour call-to-action layout, holding its contact button, tour
 * button and next-available text. Each inflate overload passes
 * R.layout.fragment_tour_right_hdp_cta_v2 to ViewDataBinding.inflateInternal. The bind overloads
 * map an existing view through the library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then call the deprecated form, so the real work
 * happens in only two places.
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

public abstract class FragmentTourRightHdpCtaV2Binding extends ViewDataBinding {
  @NonNull
  public final Button tourRightHdpCtaV2ContactButton;

  @NonNull
  public final TextView tourRightHdpCtaV2NextAvailableText;

  @NonNull
  public final Button tourRightHdpCtaV2TourButton;

  /**
   * Receives views the subclass has already cast from its slot array. The three fields are final
   * and never reassigned.
   */
  protected FragmentTourRightHdpCtaV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tourRightHdpCtaV2ContactButton,
      TextView tourRightHdpCtaV2NextAvailableText, Button tourRightHdpCtaV2TourButton) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(5728391003010009038L);
    this.tourRightHdpCtaV2ContactButton = tourRightHdpCtaV2ContactButton;
    this.tourRightHdpCtaV2NextAvailableText = tourRightHdpCtaV2NextAvailableText;
    this.tourRightHdpCtaV2TourButton = tourRightHdpCtaV2TourButton;
  }

  @NonNull
  public static FragmentTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library unchanged, so when it is true the inflater adds the root to
    // the given parent.
    return ViewDataBinding.<FragmentTourRightHdpCtaV2Binding>inflateInternal(inflater, R.layout.fragment_tour_right_hdp_cta_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourRightHdpCtaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the returned view detached, so the caller places
    // it.
    return ViewDataBinding.<FragmentTourRightHdpCtaV2Binding>inflateInternal(inflater, R.layout.fragment_tour_right_hdp_cta_v2, null, false, component);
  }

  public static FragmentTourRightHdpCtaV2Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTourRightHdpCtaV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast depends on the library building the binding registered for this layout id.
    // Passing a view from a different layout does not give this type.
    return (FragmentTourRightHdpCtaV2Binding)bind(component, view, R.layout.fragment_tour_right_hdp_cta_v2);
  }
}
