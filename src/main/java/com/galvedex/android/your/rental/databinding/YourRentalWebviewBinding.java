package com.galvedex.android.your.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the your_rental_webview layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class YourRentalWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View webviewFragment;

  protected YourRentalWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View webviewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewFragment = webviewFragment;
  }
}
