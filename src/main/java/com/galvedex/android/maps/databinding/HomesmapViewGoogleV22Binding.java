package com.galvedex.android.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.maps.googlev2.GoogleMapV2View2;

/**
 * Binding of the homesmap_view_google_v22 layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class HomesmapViewGoogleV22Binding extends ViewDataBinding {
  @NonNull
  public final GoogleMapV2View2 mapView;

  protected HomesmapViewGoogleV22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GoogleMapV2View2 mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }
}
