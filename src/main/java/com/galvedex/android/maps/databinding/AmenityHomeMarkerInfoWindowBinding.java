package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the amenity_home_marker_info_window layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class AmenityHomeMarkerInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  protected AmenityHomeMarkerInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView snippet,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snippet = snippet;
    this.title = title;
  }
}
