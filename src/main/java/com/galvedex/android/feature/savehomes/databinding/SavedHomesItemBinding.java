/*
 * Abstract binding for a saved-home list item that exposes the item's views as final fields and
 * holds three bindable inputs: the tracked home, a listener from the saved-homes adapter, and
 * flex-field display info. The inputs live in protected @Bindable fields and change through
 * abstract setters, so each concrete subclass decides which views an input updates. Instances come
 * from the static inflate methods, which inflate the saved_homes_item layout with an optional
 * parent.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;

/**
 * Binding for saved_homes_item. The barriers, guideline, ivMore, llContainer, llPrice and
 * llUnitInfo are passed to the constructor but not exposed as fields.
 */
public abstract class SavedHomesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTagTextView;

  @NonNull
  public final ImageView deleteFavoriteButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView home3dTag;

  @NonNull
  public final ImageView homeSaleStatusImage;

  @NonNull
  public final TextView homeSaleStatusText;

  @NonNull
  public final LinearLayout llHome3dTag;

  @NonNull
  public final LinearLayout llUpdateText;

  @NonNull
  public final TextView moreInfoDataText1;

  @NonNull
  public final TextView moreInfoDataText2;

  @NonNull
  public final TextView moreInfoDataText3;

  @NonNull
  public final TextView priceSuffixText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final TextView priceUnitInfoText;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoshopperTags;

  @NonNull
  public final TextView tvMlsInfo;

  @NonNull
  public final TextView updatesTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the home for this row; getItem reads it back and returns null until it has been
   * assigned.
   */
  @Bindable
  protected TrackedHome mItem;

  /**
   * Listener for this row's actions; there is no public getter, so only subclasses read it.
   */
  @Bindable
  protected SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener mListener;

  /**
   * Display info for the flex fields; like the listener, it has no public getter.
   */
  @Bindable
  protected FlexFieldFormatter.FlexFieldInfo mFlexFieldInfo;

  /**
   * Views arrive by position, so adding or reordering a parameter means changing every caller in
   * the same order.
   */
  protected SavedHomesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTagTextView, Barrier barrier, Barrier barrier1, Barrier barrier2,
      ImageView deleteFavoriteButton, ImageView favoriteButton, Guideline guideline,
      TextView home3dTag, ImageView homeSaleStatusImage, TextView homeSaleStatusText,
      ImageView ivMore, LinearLayout llContainer, LinearLayout llHome3dTag,
      LinearLayout llPrice, LinearLayout llUnitInfo, LinearLayout llUpdateText, TextView moreInfoDataText1,
      TextView moreInfoDataText2, TextView moreInfoDataText3, TextView priceSuffixText,
      TextView priceText, TextView priceTypeText, TextView priceUnitInfoText, View separator,
      TabLayout tabLayout, RecyclerView tagRecyclerView, TextView tvAddress,
      TextView tvCoshopperTags, TextView tvMlsInfo, TextView updatesTextView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagTextView = addTagTextView;
    this.deleteFavoriteButton = deleteFavoriteButton;
    this.favoriteButton = favoriteButton;
    this.home3dTag = home3dTag;
    this.homeSaleStatusImage = homeSaleStatusImage;
    this.homeSaleStatusText = homeSaleStatusText;
    this.llHome3dTag = llHome3dTag;
    this.llUpdateText = llUpdateText;
    this.moreInfoDataText1 = moreInfoDataText1;
    this.moreInfoDataText2 = moreInfoDataText2;
    this.moreInfoDataText3 = moreInfoDataText3;
    this.priceSuffixText = priceSuffixText;
    this.priceText = priceText;
    this.priceTypeText = priceTypeText;
    this.priceUnitInfoText = priceUnitInfoText;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.tvAddress = tvAddress;
    this.tvCoshopperTags = tvCoshopperTags;
    this.tvMlsInfo = tvMlsInfo;
    this.updatesTextView = updatesTextView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each concrete binding defines how a new home reaches the views; null is accepted.
   */
  public abstract void setItem(@Nullable TrackedHome item);

  @Nullable
  public TrackedHome getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener listener);

  public abstract void setFlexFieldInfo(@Nullable FlexFieldFormatter.FlexFieldInfo flexFieldInfo);

  @NonNull
  public static SavedHomesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which DataBindingUtil returns as null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedHomesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot false, as RecyclerView item views need, the view takes layout
    // params from the parent but is not added to it; passing true adds it at once.
    return ViewDataBinding.<SavedHomesItemBinding>inflateInternal(inflater, R.layout.saved_homes_item, root, attachToRoot, bindingComponent);
  }
}
