/*
 * Binding that holds typed references to the three progress buttons, their wrapper layouts and the
 * two spacers of the button_bar_with_progress_button layout. The class is abstract, so callers get
 * an instance only through the static inflate and bind methods, which hand the work to
 * ViewDataBinding with this layout id. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take it explicitly.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.ButtonWithProgressBar;
import com.galvedex.android.ui.controls.R;

public abstract class ButtonBarWithProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonWithProgressBar customButtonBarButton1;

  @NonNull
  public final LinearLayout customButtonBarButton1Layout;

  @NonNull
  public final ButtonWithProgressBar customButtonBarButton2;

  @NonNull
  public final LinearLayout customButtonBarButton2Layout;

  @NonNull
  public final ButtonWithProgressBar customButtonBarButton3;

  @NonNull
  public final LinearLayout customButtonBarButton3Layout;

  @NonNull
  public final View leftButtonSpacer;

  @NonNull
  public final View rightButtonSpacer;

  /**
   * Called with the views found in the inflated root; _bindingComponent, _root and
   * _localFieldCount are passed on to ViewDataBinding unchanged.
   */
  protected ButtonBarWithProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithProgressBar customButtonBarButton1, LinearLayout customButtonBarButton1Layout,
      ButtonWithProgressBar customButtonBarButton2, LinearLayout customButtonBarButton2Layout,
      ButtonWithProgressBar customButtonBarButton3, LinearLayout customButtonBarButton3Layout,
      View leftButtonSpacer, View rightButtonSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-9055353656420417694L);
    this.customButtonBarButton1 = customButtonBarButton1;
    this.customButtonBarButton1Layout = customButtonBarButton1Layout;
    this.customButtonBarButton2 = customButtonBarButton2;
    this.customButtonBarButton2Layout = customButtonBarButton2Layout;
    this.customButtonBarButton3 = customButtonBarButton3;
    this.customButtonBarButton3Layout = customButtonBarButton3Layout;
    this.leftButtonSpacer = leftButtonSpacer;
    this.rightButtonSpacer = rightButtonSpacer;
  }

  /**
   * With attachToParent false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ButtonBarWithProgressButtonBinding>inflateInternal(inflater, R.layout.button_bar_with_progress_button, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false.
   */
  @NonNull
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBarWithProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonBarWithProgressButtonBinding>inflateInternal(inflater, R.layout.button_bar_with_progress_button, null, false, component);
  }

  /**
   * Binds a view that was already inflated from button_bar_with_progress_button, using the default
   * component, instead of inflating a new one.
   */
  public static ButtonBarWithProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonBarWithProgressButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ButtonBarWithProgressButtonBinding)bind(component, view, R.layout.button_bar_with_progress_button);
  }
}
