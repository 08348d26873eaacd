/*
 * Declares the binding for a school card layout and exposes only the card's RelativeLayout and its
 * blue bar view. The constructor passes the binding component, root and field count to
 * ViewDataBinding and stores just those two views.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SchoolCardV2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout schoolCardLayout;

  @NonNull
  public final View schoolMapCardBlueBar;

  /**
   * Receives seven views but keeps only schoolCardLayout and schoolMapCardBlueBar. Views such as
   * the district name, ratings text and carousel button are not held by this type.
   */
  protected SchoolCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutSchoolButton, RelativeLayout schoolCardLayout, TextView schoolDistrictName,
      LinearLayout schoolDistrictWarning, View schoolMapCardBlueBar, TextView schoolMapCardRatings,
      ImageView expandCarouselButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolCardLayout = schoolCardLayout;
    this.schoolMapCardBlueBar = schoolMapCardBlueBar;
  }
}
