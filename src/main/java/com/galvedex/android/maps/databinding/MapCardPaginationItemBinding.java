package com.galvedex.android.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.VerticalTextView;

/**
 * Binding of the map_card_pagination_item layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class MapCardPaginationItemBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTextView mapCardPaginationHorizontalItem1;

  @NonNull
  public final VerticalTextView mapCardPaginationHorizontalItem2;

  protected MapCardPaginationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalTextView mapCardPaginationHorizontalItem1,
      VerticalTextView mapCardPaginationHorizontalItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapCardPaginationHorizontalItem1 = mapCardPaginationHorizontalItem1;
    this.mapCardPaginationHorizontalItem2 = mapCardPaginationHorizontalItem2;
  }
}
