/*
 * Declares the view references a photo viewer layout exposes to callers: five buttons that the
 * generated implementation fills with labels and icons. The constructor hands the binding
 * component, root view and observable-field count to ViewDataBinding and keeps only those five
 * buttons.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.PhotoCarouselViewPager;

public abstract class PhotoViewerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button mixedMedia3dHomeButton;

  @NonNull
  public final Button mixedMediaFullscreenPhotoButton;

  @NonNull
  public final Button mixedMediaStreetViewButton;

  @NonNull
  public final Button mixedMediaVideoButton;

  @NonNull
  public final Button tourButton;

  /**
   * Takes twelve views, in the order the implementation's bindings array is cast into them, but
   * stores only the five button fields declared above. The rest, such as the pager and the plain
   * street view and video buttons, are not reachable from this type.
   */
  protected PhotoViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bdp3dTourButton, Button mixedMedia3dHomeButton, Button mixedMediaBdpMapButton,
      Button mixedMediaBdpStreetViewButton, Button mixedMediaFullscreenPhotoButton,
      LinearLayout mixedMediaLayout, Button mixedMediaStreetViewButton,
      Button mixedMediaVideoButton, PhotoCarouselViewPager pager, Button streetViewButton,
      Button tourButton, Button videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mixedMedia3dHomeButton = mixedMedia3dHomeButton;
    this.mixedMediaFullscreenPhotoButton = mixedMediaFullscreenPhotoButton;
    this.mixedMediaStreetViewButton = mixedMediaStreetViewButton;
    this.mixedMediaVideoButton = mixedMediaVideoButton;
    this.tourButton = tourButton;
  }
}
