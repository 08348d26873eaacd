/*
 * Declares the abstract data-binding type for the real_estate_map_fragment_map layout: a
 * RelativeLayout and the PicassoView inside it. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or bind through ViewDataBinding against R.layout.real_estate_map_fragment_map.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.PicassoView;
import com.galvedex.android.re.ui.R;

public abstract class RealEstateMapFragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homesmapLayout;

  @NonNull
  public final PicassoView mapPicassoView;

  /**
   * Subclasses pass the two views in this order. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected RealEstateMapFragmentMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout homesmapLayout, PicassoView mapPicassoView) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-5067371314150585507L);
    this.homesmapLayout = homesmapLayout;
    this.mapPicassoView = mapPicassoView;
  }

  @NonNull
  public static RealEstateMapFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealEstateMapFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is the one the other inflate overloads reach. With attachToRoot true,
    // root must be a non-null parent.
    return ViewDataBinding.<RealEstateMapFragmentMapBinding>inflateInternal(inflater, R.layout.real_estate_map_fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static RealEstateMapFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealEstateMapFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the view
    // to a hierarchy.
    return ViewDataBinding.<RealEstateMapFragmentMapBinding>inflateInternal(inflater, R.layout.real_estate_map_fragment_map, null, false, component);
  }

  @NonNull
  public static RealEstateMapFragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealEstateMapFragmentMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must come from this layout; the layout ID is what lets
    // ViewDataBinding pick the matching binding.
    return (RealEstateMapFragmentMapBinding)bind(component, view, R.layout.real_estate_map_fragment_map);
  }
}
