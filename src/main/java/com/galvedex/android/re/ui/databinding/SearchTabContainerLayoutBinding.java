/*
 * Declares the typed view fields of search_tab_container_layout and the static entry points that
 * produce them. The inflate overloads build the view tree from that layout, and bind attaches to a
 * view that already exists. Both end in the data binding library, which creates the generated
 * subclass and passes the views it finds to the protected constructor. Overloads without a
 * component argument supply DataBindingUtil's default component, and the component-taking
 * overloads are deprecated.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class SearchTabContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeFilterButton;

  @NonNull
  public final ComposeView nonPillSearchBar;

  @NonNull
  public final LinearLayout searchContainerLayout;

  @NonNull
  public final FrameLayout searchContentLayout;

  @NonNull
  public final ComposeView searchFilterPills;

  @NonNull
  public final ZillowToolbar searchToolbar;

  @NonNull
  public final LinearLayout searchToolbarContent;

  /**
   * Each view argument is stored unchanged in a public final field, so callers reach views through
   * these fields instead of id lookups. _localFieldCount goes to ViewDataBinding for observable
   * tracking.
   */
  protected SearchTabContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeFilterButton, ComposeView nonPillSearchBar,
      LinearLayout searchContainerLayout, FrameLayout searchContentLayout,
      ComposeView searchFilterPills, ZillowToolbar searchToolbar, LinearLayout searchToolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-6340879775253422445L);
    this.composeFilterButton = composeFilterButton;
    this.nonPillSearchBar = nonPillSearchBar;
    this.searchContainerLayout = searchContainerLayout;
    this.searchContentLayout = searchContentLayout;
    this.searchFilterPills = searchFilterPills;
    this.searchToolbar = searchToolbar;
    this.searchToolbarContent = searchToolbarContent;
  }

  @NonNull
  public static SearchTabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTabContainerLayoutBinding>inflateInternal(inflater, R.layout.search_tab_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTabContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean the new root is attached nowhere, so the caller
    // must add it to a parent.
    return ViewDataBinding.<SearchTabContainerLayoutBinding>inflateInternal(inflater, R.layout.search_tab_container_layout, null, false, component);
  }

  @NonNull
  public static SearchTabContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTabContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from search_tab_container_layout instead of creating one.
    return ViewDataBinding.<SearchTabContainerLayoutBinding>bind(component, view, R.layout.search_tab_container_layout);
  }
}
