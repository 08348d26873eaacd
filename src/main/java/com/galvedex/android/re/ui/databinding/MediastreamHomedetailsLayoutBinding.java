/*
 * Abstract binding for the home details layout. It holds final references to the layout's
 * id-tagged views and one nested toolbar binding, all supplied by a subclass constructor, and
 * offers static inflate and bind entry points. Each non-deprecated overload adds DataBindingUtil's
 * default component and forwards to a deprecated counterpart. That counterpart calls
 * ViewDataBinding's inflateInternal or bind with the fixed layout resource. The object returned is
 * whatever subclass the data binding library maps to that layout, such as the Impl class that
 * fills these fields.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;

public abstract class MediastreamHomedetailsLayoutBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final ImageView chipArrow;

  public final androidx.fragment.app.FragmentContainerView claimedHomesModuleContainer;

  public final Space hdpBottomSpace;

  public final TextView hdpNotesText;

  public final TextView hdpPreapproval;

  public final TextView hdpPriceInfo;

  public final RelativeLayout hdpPropertyTag;

  public final TextView hdpPropertyTagAdd;

  public final TextView hdpPropertyTagHeader;

  public final TextView hdpPropertyTagHeaderEdit;

  public final RecyclerView hdpPropertyTagListView;

  public final TextView hdpZrmLink;

  public final FrameLayout homeDetailsHolder;

  public final ButtonBarWithProgressBar homedetailsCustomButtonBar;

  public final RelativeLayout homedetailsLayout;

  public final HomeDetailsNestedScrollView homedetailsScrollview;

  public final RecyclerView listView;

  public final RelativeLayout mainScrollLayout;

  public final LinearLayout mortgageInfo;

  public final LinearLayout photoViewer;

  public final LinearLayout popupHolder;

  public final Space recyclerSpacer;

  /**
   * Unlike the other fields, this is a binding object for an included layout, not a View. Its
   * views are reached through it, and the subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final ToolbarAsActionbarBinding toolbarAsActionbar;

  public final ProgressBar webviewProgressBar;

  public final FrameLayout zillowOwnedHdpModule;

  /**
   * Only stores references. The view parameters are in alphabetical order by field name, and a
   * subclass must pass views in exactly this order. Many share a type, so swapping two TextViews
   * or two RecyclerViews would compile but bind the wrong views.
   */
  protected MediastreamHomedetailsLayoutBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout bottomLayout,
      ImageView chipArrow,
      androidx.fragment.app.FragmentContainerView claimedHomesModuleContainer,
      Space hdpBottomSpace,
      TextView hdpNotesText,
      TextView hdpPreapproval,
      TextView hdpPriceInfo,
      RelativeLayout hdpPropertyTag,
      TextView hdpPropertyTagAdd,
      TextView hdpPropertyTagHeader,
      TextView hdpPropertyTagHeaderEdit,
      RecyclerView hdpPropertyTagListView,
      TextView hdpZrmLink,
      FrameLayout homeDetailsHolder,
      ButtonBarWithProgressBar homedetailsCustomButtonBar,
      RelativeLayout homedetailsLayout,
      HomeDetailsNestedScrollView homedetailsScrollview,
      RecyclerView listView,
      RelativeLayout mainScrollLayout,
      LinearLayout mortgageInfo,
      LinearLayout photoViewer,
      LinearLayout popupHolder,
      Space recyclerSpacer,
      ToolbarAsActionbarBinding toolbarAsActionbar,
      ProgressBar webviewProgressBar,
      FrameLayout zillowOwnedHdpModule
  ) {
    // _localFieldCount tells the base class how many observable slots to track. The home details
    // subclass passes 1, which is the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chipArrow = chipArrow;
    this.claimedHomesModuleContainer = claimedHomesModuleContainer;
    this.hdpBottomSpace = hdpBottomSpace;
    this.hdpNotesText = hdpNotesText;
    this.hdpPreapproval = hdpPreapproval;
    this.hdpPriceInfo = hdpPriceInfo;
    this.hdpPropertyTag = hdpPropertyTag;
    this.hdpPropertyTagAdd = hdpPropertyTagAdd;
    this.hdpPropertyTagHeader = hdpPropertyTagHeader;
    this.hdpPropertyTagHeaderEdit = hdpPropertyTagHeaderEdit;
    this.hdpPropertyTagListView = hdpPropertyTagListView;
    this.hdpZrmLink = hdpZrmLink;
    this.homeDetailsHolder = homeDetailsHolder;
    this.homedetailsCustomButtonBar = homedetailsCustomButtonBar;
    this.homedetailsLayout = homedetailsLayout;
    this.homedetailsScrollview = homedetailsScrollview;
    this.listView = listView;
    this.mainScrollLayout = mainScrollLayout;
    this.mortgageInfo = mortgageInfo;
    this.photoViewer = photoViewer;
    this.popupHolder = popupHolder;
    this.recyclerSpacer = recyclerSpacer;
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.webviewProgressBar = webviewProgressBar;
    this.zillowOwnedHdpModule = zillowOwnedHdpModule;
  }

  @NonNull
  public static MediastreamHomedetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is added to it. The default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediastreamHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the home details layout resource and returns its binding typed as
    // this class. component is Nullable, so null is accepted here.
    return ViewDataBinding.<MediastreamHomedetailsLayoutBinding>inflateInternal(inflater, R.layout.mediastream_homedetails_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediastreamHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediastreamHomedetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<MediastreamHomedetailsLayoutBinding>inflateInternal(inflater, R.layout.mediastream_homedetails_layout, null, false, component);
  }

  public static MediastreamHomedetailsLayoutBinding bind(@NonNull View view) {
    // Unlike inflate, this wraps a view that is already inflated rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediastreamHomedetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class relies on view being the root of the home details layout resource
    // passed alongside it.
    return (MediastreamHomedetailsLayoutBinding)bind(component, view, R.layout.mediastream_homedetails_layout);
  }
}
