/*
 * Holds the four views of the unit container layout: a tour button bar, the layout around the web
 * view, its progress bar and the web view itself. It has no bindable variables. All the inflate
 * and bind overloads resolve to the fragment_unit_container layout, and those that take no
 * component use the default one.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;
import com.galvedex.android.ui.controls.ZillowWebView;

public abstract class FragmentUnitContainerBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBarWithProgressBar tourButtonBar;

  @NonNull
  public final LinearLayout webviewLayout;

  @NonNull
  public final ProgressBar webviewProgressBar;

  @NonNull
  public final ZillowWebView webviewView;

  /**
   * The views arrive already found in the inflated root, in the order button bar, web view layout,
   * progress bar, web view.
   */
  protected FragmentUnitContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarWithProgressBar tourButtonBar, LinearLayout webviewLayout,
      ProgressBar webviewProgressBar, ZillowWebView webviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tourButtonBar = tourButtonBar;
    this.webviewLayout = webviewLayout;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewView = webviewView;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; with a null root nothing is
   * attached.
   */
  @NonNull
  public static FragmentUnitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_unit_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUnitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitContainerBinding>inflateInternal(inflater, R.layout.fragment_unit_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentUnitContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_unit_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUnitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitContainerBinding>inflateInternal(inflater, R.layout.fragment_unit_container, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentUnitContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUnitContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_unit_container.
    return (FragmentUnitContainerBinding)bind(component, view, R.layout.fragment_unit_container);
  }
}
