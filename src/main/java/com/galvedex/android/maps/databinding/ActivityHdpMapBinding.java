/*
 * Holds eight views of one screen layout, each in a public final field that callers read directly
 * instead of looking views up by id. ActivityHdpMapBindingImpl finds the views and hands them to
 * the protected constructor. The constructor first passes the component, root and observed-field
 * count to ViewDataBinding, then stores each view.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the activity_hdp_map layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class ActivityHdpMapBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView activityHdpMapBottomSheet;

  @NonNull
  public final ComposeView activityHdpMapClimateDataScreen;

  @NonNull
  public final FloatingActionButton activityHdpMapFab;

  @NonNull
  public final ComposeView activityHdpMapStreetViewPreviewButton;

  @NonNull
  public final ComposeView activityHdpMapStreetViewScreen;

  @NonNull
  public final Toolbar activityHdpMapToolbar;

  @NonNull
  public final TabLayout hdpMapTabLayoutBar;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  /**
   * Parameters come in field order, and the subclass must pass each view in its matching slot.
   * Four of them are ComposeViews, so a swapped pair among those would not fail a cast. The
   * subclass passes 0 as the local field count because nothing is observed.
   */
  protected ActivityHdpMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView activityHdpMapBottomSheet,
      ComposeView activityHdpMapClimateDataScreen,
      FloatingActionButton activityHdpMapFab,
      ComposeView activityHdpMapStreetViewPreviewButton,
      ComposeView activityHdpMapStreetViewScreen,
      Toolbar activityHdpMapToolbar,
      TabLayout hdpMapTabLayoutBar,
      FrameLayout mapFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHdpMapBottomSheet = activityHdpMapBottomSheet;
    this.activityHdpMapClimateDataScreen = activityHdpMapClimateDataScreen;
    this.activityHdpMapFab = activityHdpMapFab;
    this.activityHdpMapStreetViewPreviewButton = activityHdpMapStreetViewPreviewButton;
    this.activityHdpMapStreetViewScreen = activityHdpMapStreetViewScreen;
    this.activityHdpMapToolbar = activityHdpMapToolbar;
    this.hdpMapTabLayoutBar = hdpMapTabLayoutBar;
    this.mapFragmentContainer = mapFragmentContainer;
  }
}
