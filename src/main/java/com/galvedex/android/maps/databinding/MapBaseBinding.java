package com.galvedex.android.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the map_base layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class MapBaseBinding extends ViewDataBinding {
  protected MapBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
