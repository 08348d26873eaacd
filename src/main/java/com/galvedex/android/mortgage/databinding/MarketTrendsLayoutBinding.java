/*
 * Gives typed access to the market trends screen's seven views with ids: a drawer layout, a scroll
 * view, three FrameLayout containers, a LinearLayout holder and the compare-rates view. Every
 * field is final and set only in the constructor, so a binding always points at the views of the
 * one tree it was created for.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the market_trends_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class MarketTrendsLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, unlike the TextView of the same name in the payment breakdown binding, so
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View compareRatesButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout marketTrendsFormFragment;

  @NonNull
  public final FrameLayout marketTrendsGraphContainerLandscape;

  @NonNull
  public final FrameLayout marketTrendsGraphContainerPortrait;

  @NonNull
  public final LinearLayout rateButtonHolder;

  @NonNull
  public final ScrollView scrollview;

  protected MarketTrendsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View compareRatesButton,
      DrawerLayout drawerLayout,
      FrameLayout marketTrendsFormFragment,
      FrameLayout marketTrendsGraphContainerLandscape,
      FrameLayout marketTrendsGraphContainerPortrait,
      LinearLayout rateButtonHolder,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareRatesButton = compareRatesButton;
    this.drawerLayout = drawerLayout;
    this.marketTrendsFormFragment = marketTrendsFormFragment;
    this.marketTrendsGraphContainerLandscape = marketTrendsGraphContainerLandscape;
    this.marketTrendsGraphContainerPortrait = marketTrendsGraphContainerPortrait;
    this.rateButtonHolder = rateButtonHolder;
    this.scrollview = scrollview;
  }
}
