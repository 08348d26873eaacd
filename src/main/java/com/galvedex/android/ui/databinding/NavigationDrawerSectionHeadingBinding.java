/*
 * Abstract binding for the navigation_drawer_section_heading layout that holds its header
 * LinearLayout and its heading TextView as final fields set once by the constructor. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that has already been inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. A
 * concrete subclass supplies the views to the protected constructor.
 */
package com.galvedex.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.R;

@SuppressWarnings("unchecked")
public abstract class NavigationDrawerSectionHeadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navigationDrawerHeader;

  @NonNull
  public final TextView sectionHeadingText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the two views are stored as given.
   */
  protected NavigationDrawerSectionHeadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout navigationDrawerHeader, TextView sectionHeadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Java requires the super call before any other statement, so the logging call and the field
    // assignments can only come after it.
    ReaperInternal.logMethodEntry(-8943210234636432891L);this.navigationDrawerHeader = navigationDrawerHeader;
    this.sectionHeadingText = sectionHeadingText;
  }

  @NonNull
  public static NavigationDrawerSectionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerSectionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding from this class inflates the same heading
    // layout.
    return ViewDataBinding.<NavigationDrawerSectionHeadingBinding>inflateInternal(inflater, R.layout.navigation_drawer_section_heading, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerSectionHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerSectionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerSectionHeadingBinding>inflateInternal(inflater, R.layout.navigation_drawer_section_heading, null, false, component);
  }

  public static NavigationDrawerSectionHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerSectionHeadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (NavigationDrawerSectionHeadingBinding)bind(component, view, R.layout.navigation_drawer_section_heading);
  }
}
