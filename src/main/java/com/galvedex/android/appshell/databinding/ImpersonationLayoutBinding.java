/*
 * Declares the banner's views as final fields, filled once by the constructor, and offers static
 * ways to get a binding: inflating impersonation_layout or binding a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component.
 * The data binding library picks the concrete binding class from the layout id.
 */
package com.galvedex.android.appshell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.appshell.R;

/**
 * Binding of the impersonation_layout banner: its root, the text naming the impersonated user and
 * the button that stops impersonating.
 */
public abstract class ImpersonationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button impersonationButton;

  @NonNull
  public final LinearLayout impersonationLayout;

  @NonNull
  public final TextView impersonationTextView;

  /**
   * Subclasses pass the views they found in the inflated tree, and the count of observed fields
   * goes to ViewDataBinding.
   */
  protected ImpersonationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button impersonationButton, LinearLayout impersonationLayout, TextView impersonationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impersonationButton = impersonationButton;
    this.impersonationLayout = impersonationLayout;
    this.impersonationTextView = impersonationTextView;
  }

  /**
   * With attachToParent false, root only supplies layout parameters for the inflated root view;
   * with true, the view is also added to root.
   */
  @NonNull
  public static ImpersonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpersonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ImpersonationLayoutBinding>inflateInternal(inflater, R.layout.impersonation_layout, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are not resolved against any
   * container and the view stays unattached.
   */
  @NonNull
  public static ImpersonationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpersonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImpersonationLayoutBinding>inflateInternal(inflater, R.layout.impersonation_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from impersonation_layout, such as the root of an included
   * banner, instead of inflating a new one.
   */
  public static ImpersonationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImpersonationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImpersonationLayoutBinding)bind(component, view, R.layout.impersonation_layout);
  }
}
