/*
 * Holds the caption, image and position views of the street_satellite_view_slide layout and offers
 * the static ways to obtain them. inflate creates the layout and bind attaches to an existing
 * view. Both go through the data binding library, which returns the generated subclass. The
 * overloads without a component supply DataBindingUtil's default component, and the overloads that
 * take one are deprecated.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.PhotoCount;

public abstract class StreetSatelliteViewSlideBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PhotoCount position;

  /**
   * The views are stored unchanged in public final fields, so callers set the caption text, image
   * and position count on them directly.
   */
  protected StreetSatelliteViewSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, ImageView image, PhotoCount position) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(2137781284202777135L);
    this.caption = caption;
    this.image = image;
    this.position = position;
  }

  @NonNull
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // added to root.
    return ViewDataBinding.<StreetSatelliteViewSlideBinding>inflateInternal(inflater, R.layout.street_satellite_view_slide, root, attachToRoot, component);
  }

  @NonNull
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreetSatelliteViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<StreetSatelliteViewSlideBinding>inflateInternal(inflater, R.layout.street_satellite_view_slide, null, false, component);
  }

  @NonNull
  public static StreetSatelliteViewSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreetSatelliteViewSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from street_satellite_view_slide instead of creating a new
    // one.
    return ViewDataBinding.<StreetSatelliteViewSlideBinding>bind(component, view, R.layout.street_satellite_view_slide);
  }
}
