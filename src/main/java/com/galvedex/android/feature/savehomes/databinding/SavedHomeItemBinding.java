/*
 * Abstract binding for a saved-home card, giving direct access to its twenty-two views and holding
 * three bindable variables: the tracked home, a flex-field formatting info object and an adapter
 * listener. A concrete subclass locates the views and passes them to the constructor, which stores
 * each in a final field. Callers supply data through the abstract setters, whose storing and
 * applying is left to the subclass, and the getters simply return the protected fields.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome;
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;

public abstract class SavedHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTagTextView;

  @NonNull
  public final LinearLayout bottomPortion;

  /**
   * A ComposeView, so this part of the card is drawn with Jetpack Compose inside the view-based
   * layout.
   */
  @NonNull
  public final ComposeView dataArea1Suffix;

  @NonNull
  public final ImageView deleteFavoriteButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView homeAddressText;

  @NonNull
  public final LinearLayout homeCardInfoContainer;

  @NonNull
  public final LinearLayout homeCardInfoPanel;

  @NonNull
  public final ImageView homeSaleStatusImage;

  @NonNull
  public final TextView homeSaleStatusText;

  @NonNull
  public final ImageView imageView;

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
  public final LinearLayout salesStatus;

  @NonNull
  public final TextView savedByTextView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView updatesTextView;

  /**
   * Bindable marks these fields as variables that layout expressions can read; they start null,
   * and the getters below return them unchanged.
   */
  @Bindable
  protected FlexFieldFormatter.FlexFieldInfo mFlexFieldInfo;

  @Bindable
  protected TrackedHome mItem;

  @Bindable
  protected SavedHomesWithTagsAdapterListener mListener;

  /**
   * Views arrive in alphabetical order of their field names; a subclass must pass them in exactly
   * this order, since many share a type and a swapped pair would still compile.
   */
  protected SavedHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTagTextView, LinearLayout bottomPortion, ComposeView dataArea1Suffix,
      ImageView deleteFavoriteButton, ImageView favoriteButton, TextView homeAddressText,
      LinearLayout homeCardInfoContainer, LinearLayout homeCardInfoPanel,
      ImageView homeSaleStatusImage, TextView homeSaleStatusText, ImageView imageView,
      TextView moreInfoDataText1, TextView moreInfoDataText2, TextView moreInfoDataText3,
      TextView priceSuffixText, TextView priceText, TextView priceTypeText,
      TextView priceUnitInfoText, LinearLayout salesStatus, TextView savedByTextView,
      RecyclerView tagRecyclerView, TextView updatesTextView) {
    // The parent constructor must run first, receiving the observable-field count the subclass
    // chooses.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagTextView = addTagTextView;
    this.bottomPortion = bottomPortion;
    this.dataArea1Suffix = dataArea1Suffix;
    this.deleteFavoriteButton = deleteFavoriteButton;
    this.favoriteButton = favoriteButton;
    this.homeAddressText = homeAddressText;
    this.homeCardInfoContainer = homeCardInfoContainer;
    this.homeCardInfoPanel = homeCardInfoPanel;
    this.homeSaleStatusImage = homeSaleStatusImage;
    this.homeSaleStatusText = homeSaleStatusText;
    this.imageView = imageView;
    this.moreInfoDataText1 = moreInfoDataText1;
    this.moreInfoDataText2 = moreInfoDataText2;
    this.moreInfoDataText3 = moreInfoDataText3;
    this.priceSuffixText = priceSuffixText;
    this.priceText = priceText;
    this.priceTypeText = priceTypeText;
    this.priceUnitInfoText = priceUnitInfoText;
    this.salesStatus = salesStatus;
    this.savedByTextView = savedByTextView;
    this.tagRecyclerView = tagRecyclerView;
    this.updatesTextView = updatesTextView;
  }

  /**
   * Nullable, so the formatting info can be cleared by passing null.
   */
  public abstract void setFlexFieldInfo(@Nullable FlexFieldFormatter.FlexFieldInfo flexFieldInfo);

  /**
   * Takes the home whose data fills the card; null is allowed.
   */
  public abstract void setItem(@Nullable TrackedHome item);

  /**
   * Takes the callback object for card actions; null is allowed.
   */
  public abstract void setListener(@Nullable SavedHomesWithTagsAdapterListener listener);

  /**
   * Returns the field directly, so it is null until a value has been stored.
   */
  @Nullable
  public FlexFieldFormatter.FlexFieldInfo getFlexFieldInfo() {
    return mFlexFieldInfo;
  }

  @Nullable
  public TrackedHome getItem() {
    return mItem;
  }

  @Nullable
  public SavedHomesWithTagsAdapterListener getListener() {
    return mListener;
  }
}
