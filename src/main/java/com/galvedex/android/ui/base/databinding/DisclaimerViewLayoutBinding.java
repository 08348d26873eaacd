/*
 * Binding for the disclaimer_view_layout layout of this module: the saved-search list's binding of the same layout, which the homes list's DisclaimerView reads.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;

/**
 * Adds no fields of its own. The description TextView lives in the saved-search module's binding
 * class that this extends, while the factories here inflate this module's disclaimer_view_layout.
 */
public abstract class DisclaimerViewLayoutBinding extends com.galvedex.android.saved.search.screen.impl.databinding.DisclaimerViewLayoutBinding {
  /**
   * Forwards the description view to the parent class, which stores it.
   */
  protected DisclaimerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount, description);
  }

  /**
   * Uses the default binding component. With attachToParent false, root only lends layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DisclaimerViewLayoutBinding>inflateInternal(inflater, R.layout.disclaimer_view_layout, root, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DisclaimerViewLayoutBinding>inflateInternal(inflater, R.layout.disclaimer_view_layout, null, false, component);
  }

  /**
   * Binds an existing view of disclaimer_view_layout through the default component.
   */
  public static DisclaimerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result for this layout id to this module's type.
   */
  @Deprecated
  public static DisclaimerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DisclaimerViewLayoutBinding)bind(component, view, R.layout.disclaimer_view_layout);
  }
}
