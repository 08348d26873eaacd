/*
 * Typed base for the price_filter layout binding. It exposes the layout's seven child views as
 * final fields and offers static inflate methods that obtain the concrete binding through
 * ViewDataBinding.inflateInternal. PriceFilter inflates it and reads the fields directly, while
 * the concrete subclass supplies the views through the constructor.
 */
package com.galvedex.android.home.search.filter.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;

public abstract class PriceFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout floatingBubble;

  @NonNull
  public final Space floatingBubbleSpacer;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final TextView salePrice;

  /**
   * Stores each child view the subclass has already located. _localFieldCount sizes the
   * superclass's tracking of observable fields.
   */
  protected PriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout floatingBubble, Space floatingBubbleSpacer, TextView monthlyPrice,
      TextView priceLabel, RangeSeekBar rangeSeekbar, TextView rentPrice, TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
    this.monthlyPrice = monthlyPrice;
    this.priceLabel = priceLabel;
    this.rangeSeekbar = rangeSeekbar;
    this.rentPrice = rentPrice;
    this.salePrice = salePrice;
  }

  @NonNull
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root; PriceFilter does this with
    // itself as the root.
    return ViewDataBinding.<PriceFilterBinding>inflateInternal(inflater, R.layout.price_filter, root, attachToRoot, component);
  }
}
