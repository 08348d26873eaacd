/*
 * Binding for the kingfisher_filter_price_layout layout: the price range seek bar, its floating bubble and the price texts.
 */
package com.galvedex.android.ui.base.databinding;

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
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.controls.RangeSeekBar;

/**
 * Abstract holder of the seven views of the price filter layout. The static inflate and bind
 * methods return instances found through the data binding lookup for this layout id, and a
 * subclass supplies the constructor arguments.
 */
public abstract class KingfisherFilterPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout floatingBubble;

  @NonNull
  public final Space floatingBubbleSpacer;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final LinearLayout priceFilterFloatingBubble;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final TextView rentPrice;

  @NonNull
  public final TextView salePrice;

  /**
   * Only assigns the final view fields. _localFieldCount is forwarded to ViewDataBinding, which
   * uses it to track observable local fields.
   */
  protected KingfisherFilterPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout floatingBubble, Space floatingBubbleSpacer, TextView monthlyPrice, LinearLayout priceFilterFloatingBubble, RangeSeekBar rangeSeekbar, TextView rentPrice, TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
    this.monthlyPrice = monthlyPrice;
    this.priceFilterFloatingBubble = priceFilterFloatingBubble;
    this.rangeSeekbar = rangeSeekbar;
    this.rentPrice = rentPrice;
    this.salePrice = salePrice;
  }

  @NonNull
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, root only supplies layout parameters and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<KingfisherFilterPriceLayoutBinding>inflateInternal(inflater, R.layout.kingfisher_filter_price_layout, root, attachToParent, component);
  }

  @NonNull
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KingfisherFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<KingfisherFilterPriceLayoutBinding>inflateInternal(inflater, R.layout.kingfisher_filter_price_layout, null, false, component);
  }

  public static KingfisherFilterPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KingfisherFilterPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it, so view is expected to be
    // the root of this layout.
    return (KingfisherFilterPriceLayoutBinding)bind(component, view, R.layout.kingfisher_filter_price_layout);
  }
}
