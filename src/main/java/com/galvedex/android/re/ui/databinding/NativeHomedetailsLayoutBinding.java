/*
 * Declares the typed fields for a home details layout, together with static factories for
 * R.layout.native_homedetails_layout. It has the scroll view, button bar, progress bar, photo
 * gallery frame and root frame also found in NativeBdpLayoutBinding, plus a fragment container,
 * two text views and a second frame. Overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or bind and cast the result to
 * this type. A concrete subclass supplies the views through the protected constructor, which
 * assigns each final field once.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;

public abstract class NativeHomedetailsLayoutBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView hosts a fragment, so its contents are managed by the fragment manager
   * rather than through this binding.
   */
  @NonNull
  public final FragmentContainerView claimedHomesModuleContainer;

  @NonNull
  public final TextView hdpNotesText;

  @NonNull
  public final TextView hdpOpenHouse;

  @NonNull
  public final ButtonBarWithProgressBar homedetailsCustomButtonBar;

  @NonNull
  public final FrameLayout homedetailsLayout;

  @NonNull
  public final HomeDetailsNestedScrollView homedetailsScrollview;

  @NonNull
  public final FrameLayout inlineZoAcquisitionUpsell;

  @NonNull
  public final FrameLayout propertyPhotoGalleryLayout;

  @NonNull
  public final ProgressBar webviewProgressBar;

  /**
   * The parameters follow the alphabetical field order. A subclass must pass views in exactly this
   * order, because several share the type TextView or FrameLayout and a swap would compile but
   * bind the wrong view.
   */
  protected NativeHomedetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView claimedHomesModuleContainer,
      TextView hdpNotesText, TextView hdpOpenHouse,
      ButtonBarWithProgressBar homedetailsCustomButtonBar, FrameLayout homedetailsLayout,
      HomeDetailsNestedScrollView homedetailsScrollview,
      FrameLayout inlineZoAcquisitionUpsell, FrameLayout propertyPhotoGalleryLayout,
      ProgressBar webviewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimedHomesModuleContainer = claimedHomesModuleContainer;
    this.hdpNotesText = hdpNotesText;
    this.hdpOpenHouse = hdpOpenHouse;
    this.homedetailsCustomButtonBar = homedetailsCustomButtonBar;
    this.homedetailsLayout = homedetailsLayout;
    this.homedetailsScrollview = homedetailsScrollview;
    this.inlineZoAcquisitionUpsell = inlineZoAcquisitionUpsell;
    this.propertyPhotoGalleryLayout = propertyPhotoGalleryLayout;
    this.webviewProgressBar = webviewProgressBar;
  }

  @NonNull
  public static NativeHomedetailsLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates a detached tree with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeHomedetailsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NativeHomedetailsLayoutBinding)inflateInternal(inflater, R.layout.native_homedetails_layout, null, false, component);
  }

  @NonNull
  public static NativeHomedetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters and, when attachToRoot is true, receives the tree.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeHomedetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (NativeHomedetailsLayoutBinding)inflateInternal(inflater, R.layout.native_homedetails_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NativeHomedetailsLayoutBinding bind(View view) {
    // Wraps a view already inflated from R.layout.native_homedetails_layout, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeHomedetailsLayoutBinding bind(View view, Object component) {
    return (NativeHomedetailsLayoutBinding)bind(component, view, R.layout.native_homedetails_layout);
  }
}
