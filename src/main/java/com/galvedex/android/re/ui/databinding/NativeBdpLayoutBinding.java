/*
 * Declares the typed fields for a details screen layout, together with static factories for
 * R.layout.native_bdp_layout. The layout nests the header binding with a scroll view, a photo
 * gallery frame, a button bar with progress and a progress bar. As with the header class, the
 * overloads without a component pass DataBindingUtil's default component to deprecated overloads,
 * which call inflateInternal or bind and cast the result. The protected constructor sets each
 * final field once.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;

public abstract class NativeBdpLayoutBinding extends ViewDataBinding {
  /**
   * A whole child binding rather than a view: the header's views are reached as
   * bdpHeader.bdpHeaderAddress and so on. NativeBdpLayoutBindingImpl passes the included binding
   * from its slot 2.
   */
  @NonNull
  public final NativeBdpHeaderLayoutBinding bdpHeader;

  @NonNull
  public final ButtonBarWithProgressBar homedetailsCustomButtonBar;

  /**
   * Root FrameLayout of the layout; NativeBdpLayoutBindingImpl passes slot 0 here.
   */
  @NonNull
  public final FrameLayout homedetailsLayout;

  @NonNull
  public final HomeDetailsNestedScrollView homedetailsScrollview;

  @NonNull
  public final FrameLayout propertyPhotoGalleryLayout;

  @NonNull
  public final ProgressBar webviewProgressBar;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; NativeBdpLayoutBindingImpl
   * passes 1 so that bdpHeader can be observed.
   */
  protected NativeBdpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeBdpHeaderLayoutBinding bdpHeader, ButtonBarWithProgressBar homedetailsCustomButtonBar,
      FrameLayout homedetailsLayout, HomeDetailsNestedScrollView homedetailsScrollview,
      FrameLayout propertyPhotoGalleryLayout, ProgressBar webviewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bdpHeader = bdpHeader;
    this.homedetailsCustomButtonBar = homedetailsCustomButtonBar;
    this.homedetailsLayout = homedetailsLayout;
    this.homedetailsScrollview = homedetailsScrollview;
    this.propertyPhotoGalleryLayout = propertyPhotoGalleryLayout;
    this.webviewProgressBar = webviewProgressBar;
  }

  @NonNull
  public static NativeBdpLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates a detached tree with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeBdpLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return (NativeBdpLayoutBinding)inflateInternal(inflater, R.layout.native_bdp_layout, null, false, component);
  }

  @NonNull
  public static NativeBdpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters and, when attachToRoot is true, receives the tree.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeBdpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (NativeBdpLayoutBinding)inflateInternal(inflater, R.layout.native_bdp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NativeBdpLayoutBinding bind(View view) {
    // Wraps a view already inflated from R.layout.native_bdp_layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeBdpLayoutBinding bind(View view, Object component) {
    return (NativeBdpLayoutBinding)bind(component, view, R.layout.native_bdp_layout);
  }
}
