/*
 * Binding for the homeinfocard_content layout of this module: the legacy module's binding of the same layout (same views).
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.controls.CheckableRelativeLayout;

/**
 * Adds no fields. The 22 views live in the legacy module's binding class that this extends, while
 * the factories here inflate this module's homeinfocard_content layout.
 */
public abstract class HomeinfocardContentBinding extends com.galvedex.android.ui.base.legacy.databinding.HomeinfocardContentBinding {
  /**
   * Passes all views to the parent in this parameter order. The concrete binding fills them by
   * slot, for example backgroundPhoto from bindings[1] and homeinfocardContent, the root
   * CheckableRelativeLayout, from bindings[0]. A new view must be added in the same position here,
   * in the parent call and in the concrete constructor.
   */
  protected HomeinfocardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundPhoto, TextView claimButton, ImageView deleteFavoriteIconButton, TextView homeAddressText, LinearLayout homeCardInfoPanel, ImageView homeCardLogo, View homeCardMlsOverlay, TextView homeCardProviderName, TextView homeCardUpperLeftCornerText, TextView homeSaleStatusText, CheckBox homeinfocardCheckbox, CheckableRelativeLayout homeinfocardContent, TextView moreInfoDataText1, TextView moreInfoDataText2, TextView moreInfoDataText3, ImageView moreInfoHeadDivider, TextView priceSuffixText, TextView priceText, TextView priceTypeText, TextView priceUnitInfoText, TextView recommendedLabel, ImageView saveFavoriteIconButton) {
    super(_bindingComponent, _root, _localFieldCount, backgroundPhoto, claimButton, deleteFavoriteIconButton, homeAddressText, homeCardInfoPanel, homeCardLogo, homeCardMlsOverlay, homeCardProviderName, homeCardUpperLeftCornerText, homeSaleStatusText, homeinfocardCheckbox, homeinfocardContent, moreInfoDataText1, moreInfoDataText2, moreInfoDataText3, moreInfoHeadDivider, priceSuffixText, priceText, priceTypeText, priceUnitInfoText, recommendedLabel, saveFavoriteIconButton);
  }

  @NonNull
  public static HomeinfocardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates homeinfocard_content with the given parent and component. With attachToParent true
   * the card is added to root at once.
   */
  @NonNull
  @Deprecated
  public static HomeinfocardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeinfocardContentBinding>inflateInternal(inflater, R.layout.homeinfocard_content, root, attachToParent, component);
  }

  @NonNull
  public static HomeinfocardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent, no attachment; the caller adds the card's root to a list or container.
   */
  @NonNull
  @Deprecated
  public static HomeinfocardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeinfocardContentBinding>inflateInternal(inflater, R.layout.homeinfocard_content, null, false, component);
  }

  /**
   * Binds an already inflated card view using the default component.
   */
  public static HomeinfocardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeinfocardContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeinfocardContentBinding)bind(component, view, R.layout.homeinfocard_content);
  }
}
