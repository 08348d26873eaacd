package com.galvedex.android.zo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.LabeledImageView;

/**
 * Binding of the zillow_offers_more_menu layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class ZillowOffersMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final LabeledImageView exploreSellingOptionsTitle;

  @NonNull
  public final TextView offersAndClosingsHeading;

  @NonNull
  public final LabeledImageView offersAndClosingsTitle;

  protected ZillowOffersMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledImageView exploreSellingOptionsTitle,
      TextView offersAndClosingsHeading,
      LabeledImageView offersAndClosingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreSellingOptionsTitle = exploreSellingOptionsTitle;
    this.offersAndClosingsHeading = offersAndClosingsHeading;
    this.offersAndClosingsTitle = offersAndClosingsTitle;
  }
}
