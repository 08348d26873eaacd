/*
 * Gives typed access to the views of the full-screen virtual tour layout once it has been inflated
 * or bound. Every public static factory ends in either inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_full_screen_virtual_tour. The concrete subclass that data binding picks
 * for that layout then fills the six final fields through the protected constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Binding of R.layout.fragment_full_screen_virtual_tour: the full-screen virtual tour's web view and its error panel (image, message, retry
 * button); the included toolbar is the Impl's child binding.
 */
public abstract class FragmentFullScreenVirtualTourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView errorImagePlaceholder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout errorLayout3dTour;

  @NonNull
  public final com.google.android.material.button.MaterialButton retry3dTour;

  @NonNull
  public final com.galvedex.android.ui.controls.ZillowWebView tourWebView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tv3dTourErrorMessage;

  @NonNull
  public final android.widget.LinearLayout webviewLayout;

  /**
   * Only the concrete subclass calls this, passing in the views it found in the layout.
   * _localFieldCount is the number of observable fields that subclass watches, and it is forwarded
   * to ViewDataBinding unchanged.
   */
  protected FragmentFullScreenVirtualTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView errorImagePlaceholder,
      androidx.constraintlayout.widget.ConstraintLayout errorLayout3dTour,
      com.google.android.material.button.MaterialButton retry3dTour,
      com.galvedex.android.ui.controls.ZillowWebView tourWebView,
      com.google.android.material.textview.MaterialTextView tv3dTourErrorMessage,
      android.widget.LinearLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImagePlaceholder = errorImagePlaceholder;
    this.errorLayout3dTour = errorLayout3dTour;
    this.retry3dTour = retry3dTour;
    this.tourWebView = tourWebView;
    this.tv3dTourErrorMessage = tv3dTourErrorMessage;
    this.webviewLayout = webviewLayout;
  }

  /**
   * Inflates with the component set through DataBindingUtil.setDefaultComponent, which is null
   * unless one was set. As with LayoutInflater, the new root is added to root only when
   * attachToRoot is true; otherwise root only lends its layout parameters.
   */
  @NonNull
  public static FragmentFullScreenVirtualTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenVirtualTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type, so no cast is needed
    // here, unlike the bind overload below.
    return ViewDataBinding.<FragmentFullScreenVirtualTourBinding>inflateInternal(inflater, R.layout.fragment_full_screen_virtual_tour, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentFullScreenVirtualTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenVirtualTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullScreenVirtualTourBinding>inflateInternal(inflater, R.layout.fragment_full_screen_virtual_tour, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the root must
   * carry the tag that data binding put on fragment_full_screen_virtual_tour.
   */
  public static FragmentFullScreenVirtualTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullScreenVirtualTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns, and it holds only because this
    // layout id maps to a subclass of this type.
    return (FragmentFullScreenVirtualTourBinding)bind(component, view, R.layout.fragment_full_screen_virtual_tour);
  }
}
