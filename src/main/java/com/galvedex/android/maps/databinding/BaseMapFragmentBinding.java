/*
 * Abstract view binding for the base map fragment layout that exposes its Compose map view, map
 * mode switch button, progress bar and MapView as final fields. A concrete subclass finds these
 * views and passes them up through the protected constructor. That constructor forwards the
 * binding component, root view and observed-field count to ViewDataBinding before storing the
 * views.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeMapView;

  @NonNull
  public final FloatingActionButton homesmapLayoutMapModeSwitchButton;

  @NonNull
  public final ProgressBar mapProgressBar;

  @NonNull
  public final MapView mapView;

  /**
   * Each field is assigned once here and cannot change afterward, so the binding always refers to
   * the views it was built with.
   */
  protected BaseMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeMapView, FloatingActionButton homesmapLayoutMapModeSwitchButton,
      ProgressBar mapProgressBar, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(4833807282908502726L);
    this.composeMapView = composeMapView;
    this.homesmapLayoutMapModeSwitchButton = homesmapLayoutMapModeSwitchButton;
    this.mapProgressBar = mapProgressBar;
    this.mapView = mapView;
  }
}
