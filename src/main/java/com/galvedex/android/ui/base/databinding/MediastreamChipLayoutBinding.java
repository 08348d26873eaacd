/*
 * Binding for the mediastream_chip_layout layout of this module: the legacy module's binding of the same layout (same views).
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Subclasses the legacy module's binding, so the views live in the legacy fields. The static
 * methods here inflate and bind this module's layout resource and return this narrower type.
 */
public abstract class MediastreamChipLayoutBinding extends com.galvedex.android.ui.base.legacy.databinding.MediastreamChipLayoutBinding {
  /**
   * Takes the 29 views and passes them to the legacy constructor in the same order. Any change to
   * this parameter list must match both that constructor and the subclass that calls this one.
   */
  protected MediastreamChipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeAddressText, LinearLayout homeCardInfoPanel, ImageView homeSaleStatusImage, TextView homeSaleStatusText, ImageView homedetailsMoreinfoicon, TextView incomeRestrictedText, ProgressBar loadingSpinner, TextView moreInfoDataText1, TextView moreInfoDataText2, TextView moreInfoDataText3, ImageView moreInfoHeadDivider, LinearLayout priceAddressContainer, TextView priceChangePrefix, TextView priceChangeText, LinearLayout priceChangeView, TextView priceCutPrefix, TextView priceCutText, LinearLayout priceCutView, TextView priceSuffixText, TextView priceText, TextView priceTypeText, TextView priceUnitInfoText, TextView rentZestimate, FlexboxLayout saleStatusContainer, TextView soldDate, TextView taxAssessedValue, LinearLayout unitInfoContainer, TextView zestimateText, View zillowOwnedHeader) {
    super(_bindingComponent, _root, _localFieldCount, homeAddressText, homeCardInfoPanel, homeSaleStatusImage, homeSaleStatusText, homedetailsMoreinfoicon, incomeRestrictedText, loadingSpinner, moreInfoDataText1, moreInfoDataText2, moreInfoDataText3, moreInfoHeadDivider, priceAddressContainer, priceChangePrefix, priceChangeText, priceChangeView, priceCutPrefix, priceCutText, priceCutView, priceSuffixText, priceText, priceTypeText, priceUnitInfoText, rentZestimate, saleStatusContainer, soldDate, taxAssessedValue, unitInfoContainer, zestimateText, zillowOwnedHeader);
  }

  /**
   * Attaches the root only when attachToParent is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static MediastreamChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediastreamChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates mediastream_chip_layout from this module's R, and the result is typed as this
    // subclass rather than the legacy one.
    return ViewDataBinding.<MediastreamChipLayoutBinding>inflateInternal(inflater, R.layout.mediastream_chip_layout, root, attachToParent, component);
  }

  @NonNull
  public static MediastreamChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same detached inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediastreamChipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the root comes back detached without parent-derived layout parameters.
    return ViewDataBinding.<MediastreamChipLayoutBinding>inflateInternal(inflater, R.layout.mediastream_chip_layout, null, false, component);
  }

  public static MediastreamChipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediastreamChipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered under this module's layout id and casts it to this subclass.
    return (MediastreamChipLayoutBinding)bind(component, view, R.layout.mediastream_chip_layout);
  }
}
