/*
 * Declares the main tab screen's views as final fields, set once by the constructor. The banner is
 * exposed as its own binding rather than as a view, so its button and text are reached through
 * includedImpersonationLayout. The static inflate and bind overloads return the concrete binding
 * that the data binding library picks for main_tab_layout. Each passes DataBindingUtil's default
 * component where none is given.
 */
package com.galvedex.android.appshell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galvedex.android.appshell.R;

/**
 * Binding of main_tab_layout: the root view, the fragment container of the tabs' NavHostFragment,
 * the Compose bottom bar, the bottom-sheet coordinator and the included impersonation banner.
 */
public abstract class MainTabLayoutBinding extends ViewDataBinding {
  /**
   * Hosts the fragments that the tabs navigate between; in the layout its id is
   * base_fragment_container.
   */
  @NonNull
  public final FragmentContainerView baseFragmentContainer;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ComposeView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImpersonationLayoutBinding includedImpersonationLayout;

  /**
   * The concrete subclass passes the views and the included binding in this order, and each
   * parameter lands in the field of the same name.
   */
  protected MainTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView baseFragmentContainer, LinearLayout baseView,
      ComposeView bottomNavigation, CoordinatorLayout coordinatorLayout,
      ImpersonationLayoutBinding includedImpersonationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFragmentContainer = baseFragmentContainer;
    this.baseView = baseView;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.includedImpersonationLayout = includedImpersonationLayout;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The layout's root view is baseView, so that is the view added to root when attachToParent is
    // true.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainTabLayoutBinding>inflateInternal(inflater, R.layout.main_tab_layout, root, attachToParent, component);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, because the view belongs to
    // no container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTabLayoutBinding>inflateInternal(inflater, R.layout.main_tab_layout, null, false, component);
  }

  public static MainTabLayoutBinding bind(@NonNull View view) {
    // view must be a root inflated from main_tab_layout, since the binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTabLayoutBinding)bind(component, view, R.layout.main_tab_layout);
  }
}
