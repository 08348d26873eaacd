/*
 * Declares the typed view holder for the saved homes list screen. Each public final field gives
 * direct access to one view or included layout binding of R.layout.saved_homes_list, and the
 * static inflate methods create an instance from that layout. A concrete subclass passes the
 * mapped views to the constructor, which gives the root and the observed-field count to
 * ViewDataBinding before storing each reference. The fields never change after construction.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarV2Binding;
import com.galvedex.android.ui.base.resources.databinding.SignInUpsellBinding;

/**
 * Instances reach callers through inflate, since the constructor is open only to subclasses and
 * this package; a subclass supplies executeBindings and the dirty tracking.
 */
public abstract class SavedHomesListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonBarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCompare;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSort;
    /**
     * This field holds the binding of an included layout, not a view. Its own root view sits
     * inside this layout's hierarchy, and it has views and pending state of its own.
     */
    @NonNull
    public final CompareBannerLayoutBinding compareBanner;
    @NonNull
    public final android.widget.TextView compareButtonGleam;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial filterMineOnlySwitch;
    @NonNull
    public final android.widget.TextView filterMineOnlyTextView;
    @NonNull
    public final ToolbarAsActionbarV2Binding legacyToolbar;
    @NonNull
    public final android.widget.TextView listNoHomesText;
    @NonNull
    public final android.widget.TextView listNoHomesTitle;
    @NonNull
    public final android.view.View marginAdjustmentView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView searchForHomesText;
    /**
     * Like legacyToolbar, this is a binding for a layout from another module, so its view ids
     * belong to that layout rather than to saved_homes_list.
     */
    @NonNull
    public final SignInUpsellBinding signInUpsellId;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final SavedHomesTopMenuBinding topMenu;
  /**
   * _localFieldCount sizes the table of observed local fields that onFieldChange is indexed by;
   * the subclass passes 4, one per included binding. Every view argument comes from the subclass's
   * mapped view array and is stored as given.
   */
  protected SavedHomesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buttonBarLayout
        , com.google.android.material.button.MaterialButton buttonCompare
        , com.google.android.material.button.MaterialButton buttonSort
        , CompareBannerLayoutBinding compareBanner
        , android.widget.TextView compareButtonGleam
        , android.widget.LinearLayout emptyView
        , androidx.constraintlayout.widget.ConstraintLayout filterLayout
        , com.google.android.material.switchmaterial.SwitchMaterial filterMineOnlySwitch
        , android.widget.TextView filterMineOnlyTextView
        , ToolbarAsActionbarV2Binding legacyToolbar
        , android.widget.TextView listNoHomesText
        , android.widget.TextView listNoHomesTitle
        , android.view.View marginAdjustmentView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView searchForHomesText
        , SignInUpsellBinding signInUpsellId
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , SavedHomesTopMenuBinding topMenu
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-4683824767328775860L);
        this.buttonBarLayout = buttonBarLayout;
        this.buttonCompare = buttonCompare;
        this.buttonSort = buttonSort;
        this.compareBanner = compareBanner;
        this.compareButtonGleam = compareButtonGleam;
        this.emptyView = emptyView;
        this.filterLayout = filterLayout;
        this.filterMineOnlySwitch = filterMineOnlySwitch;
        this.filterMineOnlyTextView = filterMineOnlyTextView;
        this.legacyToolbar = legacyToolbar;
        this.listNoHomesText = listNoHomesText;
        this.listNoHomesTitle = listNoHomesTitle;
        this.marginAdjustmentView = marginAdjustmentView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.searchForHomesText = searchForHomesText;
        this.signInUpsellId = signInUpsellId;
        this.swipeLayout = swipeLayout;
        this.topMenu = topMenu;
  }
  /**
   * This form uses the process-wide default DataBindingComponent, which stays null unless the app
   * set one through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static SavedHomesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * root may be null. With attachToRoot false, root only supplies layout params and the new
   * hierarchy is not added to it. The result is cast to this type, so the binding the library
   * creates for saved_homes_list must extend this class.
   */
  @NonNull
  @Deprecated
  public static SavedHomesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SavedHomesListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.saved_homes_list, root, attachToRoot, component));
  }
}
