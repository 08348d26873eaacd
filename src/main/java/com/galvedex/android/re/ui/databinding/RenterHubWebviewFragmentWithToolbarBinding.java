/*
 * Exposes the four views of the renter_hub_webview_fragment_with_toolbar layout as final fields.
 * Static factories inflate the layout or attach to a view already inflated from it. Each public
 * factory forwards with DataBindingUtil's default component to a deprecated overload that makes
 * the single ViewDataBinding call; the type argument on inflateInternal takes the place of an
 * explicit cast there. The included toolbar is not a field here; the concrete subclass holds its
 * binding.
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
 * Binding of R.layout.renter_hub_webview_fragment_with_toolbar: the renter hub's web view with its progress bar,
 * title bar and included toolbar.
 */
public abstract class RenterHubWebviewFragmentWithToolbarBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass maps it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout webviewLayout;

  @NonNull
  public final android.widget.ProgressBar webviewProgressBar;

  @NonNull
  public final com.galvedex.android.ui.controls.DialogTitleWithCloseButton webviewTitlebar;

  @NonNull
  public final com.galvedex.android.ui.controls.ZillowWebView webviewView;

  /**
   * Parameters follow field-name order, not slot order. For example, the progress bar is the
   * second argument but sits in slot 4.
   */
  protected RenterHubWebviewFragmentWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout webviewLayout, android.widget.ProgressBar webviewProgressBar,
      com.galvedex.android.ui.controls.DialogTitleWithCloseButton webviewTitlebar,
      com.galvedex.android.ui.controls.ZillowWebView webviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLayout = webviewLayout;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewTitlebar = webviewTitlebar;
    this.webviewView = webviewView;
  }

  @NonNull
  public static RenterHubWebviewFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated root to root straight away; false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenterHubWebviewFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenterHubWebviewFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.renter_hub_webview_fragment_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RenterHubWebviewFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenterHubWebviewFragmentWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root, and the root's
    // layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<RenterHubWebviewFragmentWithToolbarBinding>inflateInternal(inflater, R.layout.renter_hub_webview_fragment_with_toolbar, null, false, component);
  }

  public static RenterHubWebviewFragmentWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenterHubWebviewFragmentWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind, which takes the component first. The view
    // must come from this layout for the cast to hold.
    return (RenterHubWebviewFragmentWithToolbarBinding)bind(component, view, R.layout.renter_hub_webview_fragment_with_toolbar);
  }
}
