/*
 * Abstract data-binding class for the collections section header layout. It holds the header's
 * space view, see-all container and title, plus a header item that a subclass stores through
 * setHeader and getHeader returns. All static inflate and bind factories resolve to the
 * updates_tab_collections_section_header layout. Overloads without a binding component use
 * DataBindingUtil's default component.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabHeaderItem;

public abstract class UpdatesTabCollectionsSectionHeaderBinding extends ViewDataBinding {

  public final View headerSpace;
  public final LinearLayout seeAll;
  public final TextView title;
  /**
   * Stored by the subclass implementation of setHeader; null until it is called.
   */
  protected UpdatesTabHeaderItem mHeader;

  protected UpdatesTabCollectionsSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerSpace, LinearLayout seeAll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSpace = headerSpace;
    this.seeAll = seeAll;
    this.title = title;
  }

  public abstract void setHeader(@Nullable UpdatesTabHeaderItem header);

  @Nullable
  public UpdatesTabHeaderItem getHeader() {
    return mHeader;
  }

  @NonNull
  public static UpdatesTabCollectionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabCollectionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation goes through ViewDataBinding with this fixed layout, so the result is typed to
    // this header binding.
    return ViewDataBinding.<UpdatesTabCollectionsSectionHeaderBinding>inflateInternal(inflater, R.layout.updates_tab_collections_section_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UpdatesTabCollectionsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabCollectionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent view, the layout is inflated with a null root and is not attached.
    return ViewDataBinding.<UpdatesTabCollectionsSectionHeaderBinding>inflateInternal(inflater, R.layout.updates_tab_collections_section_header, null, false, bindingComponent);
  }

  @NonNull
  public static UpdatesTabCollectionsSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabCollectionsSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view; the cast expects that view to come from the header layout.
    return (UpdatesTabCollectionsSectionHeaderBinding)bind(bindingComponent, view, R.layout.updates_tab_collections_section_header);
  }
}
