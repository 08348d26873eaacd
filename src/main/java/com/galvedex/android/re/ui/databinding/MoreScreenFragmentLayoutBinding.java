/*
 * Abstract binding for the more-screen fragment layout. It keeps public final references to the
 * layout's id-tagged views, most of them LabeledImageView items plus two SectionHeading headers,
 * as passed in by a subclass constructor. The static inflate and bind methods are its entry
 * points. Each non-deprecated overload supplies DataBindingUtil's default component and forwards
 * to a deprecated overload, which calls ViewDataBinding with the more-screen layout resource. The
 * concrete object returned is the subclass the data binding library maps to that layout.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.LabeledImageView;
import com.galvedex.android.ui.controls.SectionHeading;

public abstract class MoreScreenFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Typed as SectionHeading, the same class as mortgageHeadding, not LabeledImageView like the
   * item fields around it.
   */
  public final SectionHeading accountsItem;

  public final LabeledImageView affordabilityCalculatorItem;

  public final LinearLayout agentSection;

  public final LabeledImageView findAnAgentItem;

  public final LabeledImageView marketTrendsItem;

  public final SectionHeading mortgageHeadding;

  public final LabeledImageView nearbyOpenHouses;

  public final TextView nearbyOpenHousesNewText;

  public final LabeledImageView notificationSettingsItem;

  public final LabeledImageView paUpsellItem;

  public final LabeledImageView paymentCalculatorItem;

  public final LabeledImageView preQualifiedItem;

  public final LabeledImageView recentlyViewedItem;

  public final LabeledImageView refinanceCalculatorItem;

  public final LabeledImageView settingsItem;

  public final LabeledImageView shopRatesItem;

  public final LabeledImageView signInItem;

  public final ImageView zillowLogo;

  public final LinearLayout zillowNearbyOpenHousesSection;

  public final FrameLayout zillowOffersSection;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  public final View zillowOffersSectionSeparator;

  /**
   * Only stores references, in alphabetical order by field name. A subclass must pass views in
   * this order. Sixteen parameters share the LabeledImageView type, so swapping two would compile
   * but bind the wrong rows.
   */
  protected MoreScreenFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionHeading accountsItem,
      LabeledImageView affordabilityCalculatorItem, LinearLayout agentSection,
      LabeledImageView findAnAgentItem, LabeledImageView marketTrendsItem,
      SectionHeading mortgageHeadding, LabeledImageView nearbyOpenHouses,
      TextView nearbyOpenHousesNewText, LabeledImageView notificationSettingsItem,
      LabeledImageView paUpsellItem, LabeledImageView paymentCalculatorItem,
      LabeledImageView preQualifiedItem, LabeledImageView recentlyViewedItem,
      LabeledImageView refinanceCalculatorItem, LabeledImageView settingsItem,
      LabeledImageView shopRatesItem, LabeledImageView signInItem, ImageView zillowLogo,
      LinearLayout zillowNearbyOpenHousesSection, FrameLayout zillowOffersSection,
      View zillowOffersSectionSeparator) {
    // _localFieldCount comes from the subclass and sets how many observable slots the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsItem = accountsItem;
    this.affordabilityCalculatorItem = affordabilityCalculatorItem;
    this.agentSection = agentSection;
    this.findAnAgentItem = findAnAgentItem;
    this.marketTrendsItem = marketTrendsItem;
    this.mortgageHeadding = mortgageHeadding;
    this.nearbyOpenHouses = nearbyOpenHouses;
    this.nearbyOpenHousesNewText = nearbyOpenHousesNewText;
    this.notificationSettingsItem = notificationSettingsItem;
    this.paUpsellItem = paUpsellItem;
    this.paymentCalculatorItem = paymentCalculatorItem;
    this.preQualifiedItem = preQualifiedItem;
    this.recentlyViewedItem = recentlyViewedItem;
    this.refinanceCalculatorItem = refinanceCalculatorItem;
    this.settingsItem = settingsItem;
    this.shopRatesItem = shopRatesItem;
    this.signInItem = signInItem;
    this.zillowLogo = zillowLogo;
    this.zillowNearbyOpenHousesSection = zillowNearbyOpenHousesSection;
    this.zillowOffersSection = zillowOffersSection;
    this.zillowOffersSectionSeparator = zillowOffersSectionSeparator;
  }

  @NonNull
  public static MoreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the more-screen layout under root, attaching only if attachToRoot
    // is true. It then returns the binding typed as this class.
    return ViewDataBinding.<MoreScreenFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_screen_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the view detached, without parent layout parameters.
    return ViewDataBinding.<MoreScreenFragmentLayoutBinding>inflateInternal(inflater, R.layout.more_screen_fragment_layout, null, false, component);
  }

  public static MoreScreenFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreScreenFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the more-screen layout resource passed alongside
    // it.
    return (MoreScreenFragmentLayoutBinding)bind(component, view, R.layout.more_screen_fragment_layout);
  }
}
