/*
 * Data-binding base for the kingfisher_filter_price_layout layout, exposing its two bubble
 * layouts, spacer, three price labels and RangeSeekBar as public final fields. The inflate methods
 * pass this layout to ViewDataBinding.inflateInternal, which builds the concrete binding and fills
 * these fields through the protected constructor. Callers then read the views straight from the
 * fields.
 */
package com.galvedex.android.home.search.filter.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;

public abstract class KingfisherFilterPriceLayoutBinding extends ViewDataBinding {
  public final LinearLayout floatingBubble;

  public final Space floatingBubbleSpacer;

  public final TextView monthlyPrice;

  public final LinearLayout priceFilterFloatingBubble;

  public final RangeSeekBar rangeSeekbar;

  public final TextView rentPrice;

  public final TextView salePrice;

  /**
   * Each view argument is stored as it arrives, so the fields stay fixed for the binding's
   * lifetime; the subclass passes them already cast from its bindings array.
   */
  protected KingfisherFilterPriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout floatingBubble, Space floatingBubbleSpacer,
      TextView monthlyPrice, LinearLayout priceFilterFloatingBubble, RangeSeekBar rangeSeekbar,
      TextView rentPrice, TextView salePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-1064947984303617586L);
    this.floatingBubble = floatingBubble;
    this.floatingBubbleSpacer = floatingBubbleSpacer;
    this.monthlyPrice = monthlyPrice;
    this.priceFilterFloatingBubble = priceFilterFloatingBubble;
    this.rangeSeekbar = rangeSeekbar;
    this.rentPrice = rentPrice;
    this.salePrice = salePrice;
  }

  public static KingfisherFilterPriceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and is the usual entry point, since the
    // four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KingfisherFilterPriceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KingfisherFilterPriceLayoutBinding>inflateInternal(inflater, com.galvedex.android.home.search.filter.common.R.layout.kingfisher_filter_price_layout, root, attachToRoot, component);
  }
}
