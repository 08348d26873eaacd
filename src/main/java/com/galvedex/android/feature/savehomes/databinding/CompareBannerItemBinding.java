/*
 * Abstract holder for a compare-banner item layout, exposing its delete icon and image view as
 * final fields set once by the constructor; a concrete subclass finds both views and passes them
 * in.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompareBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compareItemDeleteIcon;

  @NonNull
  public final ImageView compareItemImageView;

  /**
   * Hands the binding component, root view and observable-field count to ViewDataBinding before
   * storing the two views.
   */
  protected CompareBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compareItemDeleteIcon, ImageView compareItemImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareItemDeleteIcon = compareItemDeleteIcon;
    this.compareItemImageView = compareItemImageView;
  }
}
