/*
 * Declares the abstract data-binding type for the real_estate_map_fragment_pager_and_drawer
 * layout. It exposes eleven views: a ComposePager, a CustomMapCardViewPager, a ViewPager, a
 * CoordinatorLayout and seven ComposeViews. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads ask
 * ViewDataBinding to inflate or bind against R.layout.real_estate_map_fragment_pager_and_drawer.
 * Subclasses supply every view through the protected constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.propertypager.ComposePager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.CustomMapCardViewPager;

public abstract class RealEstateMapFragmentPagerAndDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ComposePager composePager;

  @NonNull
  public final CustomMapCardViewPager customMapCardPager;

  @NonNull
  public final ComposeView homesMapClimateDataScreen;

  @NonNull
  public final CoordinatorLayout homesMapCoordinatorLayoutBottomSheet;

  @NonNull
  public final ComposeView homesMapDrawerBottomSheet;

  @NonNull
  public final ComposeView homesMapMapOptionsBottomSheet;

  @NonNull
  public final ComposeView homesMapSearchHeader;

  @NonNull
  public final ComposeView homesMapSearchResetButton;

  @NonNull
  public final ComposeView homesMapSortSaveHeader;

  @NonNull
  public final ComposeView homesMapTmpAnnouncementModal;

  @NonNull
  public final ViewPager mapCardPager;

  /**
   * Seven parameters share the ComposeView type, so two swapped arguments would still compile yet
   * bind the wrong view to a field. A subclass must therefore pass views in exactly this order.
   */
  protected RealEstateMapFragmentPagerAndDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposePager composePager, CustomMapCardViewPager customMapCardPager,
      ComposeView homesMapClimateDataScreen, CoordinatorLayout homesMapCoordinatorLayoutBottomSheet,
      ComposeView homesMapDrawerBottomSheet, ComposeView homesMapMapOptionsBottomSheet,
      ComposeView homesMapSearchHeader, ComposeView homesMapSearchResetButton,
      ComposeView homesMapSortSaveHeader, ComposeView homesMapTmpAnnouncementModal,
      ViewPager mapCardPager) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-516540014887668363L);
    this.composePager = composePager;
    this.customMapCardPager = customMapCardPager;
    this.homesMapClimateDataScreen = homesMapClimateDataScreen;
    this.homesMapCoordinatorLayoutBottomSheet = homesMapCoordinatorLayoutBottomSheet;
    this.homesMapDrawerBottomSheet = homesMapDrawerBottomSheet;
    this.homesMapMapOptionsBottomSheet = homesMapMapOptionsBottomSheet;
    this.homesMapSearchHeader = homesMapSearchHeader;
    this.homesMapSearchResetButton = homesMapSearchResetButton;
    this.homesMapSortSaveHeader = homesMapSortSaveHeader;
    this.homesMapTmpAnnouncementModal = homesMapTmpAnnouncementModal;
    this.mapCardPager = mapCardPager;
  }

  @NonNull
  public static RealEstateMapFragmentPagerAndDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload. root must be non-null
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealEstateMapFragmentPagerAndDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that actually inflates; every other inflate overload ends here or in the
    // two-argument variant below.
    return ViewDataBinding.<RealEstateMapFragmentPagerAndDrawerBinding>inflateInternal(inflater, R.layout.real_estate_map_fragment_pager_and_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static RealEstateMapFragmentPagerAndDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealEstateMapFragmentPagerAndDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<RealEstateMapFragmentPagerAndDrawerBinding>inflateInternal(inflater, R.layout.real_estate_map_fragment_pager_and_drawer, null, false, component);
  }

  @NonNull
  public static RealEstateMapFragmentPagerAndDrawerBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealEstateMapFragmentPagerAndDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding resolve the binding for the view, and the result is cast
    // to this type.
    return (RealEstateMapFragmentPagerAndDrawerBinding)bind(component, view, R.layout.real_estate_map_fragment_pager_and_drawer);
  }
}
