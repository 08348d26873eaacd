/*
 * Binding for the webview_with_toolbar layout of this module: the base module's binding of the same layout (same views), so either module's mapper serves its callers.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.legacy.R;

/**
 * Declares no fields. The four views go to the base module's binding, which holds them.
 */
public abstract class WebviewWithToolbarBinding extends com.galvedex.android.ui.base.databinding.WebviewWithToolbarBinding {
  /**
   * The arguments are the root layout, progress bar, dialog title and web view, in that order, and
   * they are passed on unchanged. A caller building them from a slot array must reorder to this
   * sequence.
   */
  protected WebviewWithToolbarBinding(Object bindingComponent, View root, int localFieldCount ,android.widget.LinearLayout webviewLayout ,android.widget.ProgressBar progressbarWebviewProgress ,com.galvedex.android.ui.controls.DialogTitleWithCloseButton webviewDialogTitle ,com.galvedex.android.ui.controls.ZillowWebView webview) {
    super(bindingComponent, root, localFieldCount, webviewLayout, progressbarWebviewProgress, webviewDialogTitle, webview);
  }

  @NonNull
  public static WebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated layout is added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<WebviewWithToolbarBinding>inflateInternal(inflater, R.layout.webview_with_toolbar, root, attachToParent, component);
  }

  @NonNull
  public static WebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the root view.
    return ViewDataBinding.<WebviewWithToolbarBinding>inflateInternal(inflater, R.layout.webview_with_toolbar, null, false, component);
  }

  public static WebviewWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated view by the webview_with_toolbar layout id, then
    // casts it to this type.
    return (WebviewWithToolbarBinding)bind(component, view, R.layout.webview_with_toolbar);
  }
}
