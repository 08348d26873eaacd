/*
 * Declares the view fields and the two bindable variables for one updates-tab collection row, with
 * factories that inflate updates_tab_collection_item or bind to a view already built from it. The
 * variables live in protected fields read by the public getters, while assigning them is left to
 * the abstract setters. The ten view fields are final and handed in once through the constructor.
 * The public factories supply DataBindingUtil's default component and defer to deprecated
 * overloads that call ViewDataBinding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem;

/**
 * Binding of R.layout.updates_tab_collection_item: one collection row of the updates tab (delete checkbox, title,
 * notification count, subtitle, homes strip with its loading placeholders and the empty state), filled from the
 * variables collection and emptySection.
 */
public abstract class UpdatesTabCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkboxDelete;

  @NonNull
  public final android.widget.LinearLayout checkboxLayout;

  @NonNull
  public final android.widget.FrameLayout emptyStateLayout;

  @NonNull
  public final android.widget.LinearLayout homeRecommendationsHorizontal;

  @NonNull
  public final com.galvedex.android.ui.controls.HorizontalRecyclerView horizontalScrollList;

  @NonNull
  public final android.widget.LinearLayout horizontalScrollListLoadingPlaceholder;

  @NonNull
  public final android.widget.TextView savedsearchesListitemNotificationGleam;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * A shimmer-library layout that animates a highlight sweep over its children.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout titleLoadingPlaceholder;

  @Bindable
  protected UpdatesTabCollectionItem mCollection;

  /**
   * The getter returns whatever was last stored here, or null before anything was set.
   */
  @Bindable
  protected UpdatesTabEmptySectionItem mEmptySection;

  /**
   * Views must be passed in exactly this order. Several share a type (three TextViews and four
   * LinearLayouts), so a swap would still compile but bind the wrong view.
   */
  protected UpdatesTabCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkboxDelete, android.widget.LinearLayout checkboxLayout,
      android.widget.FrameLayout emptyStateLayout, android.widget.LinearLayout homeRecommendationsHorizontal,
      com.galvedex.android.ui.controls.HorizontalRecyclerView horizontalScrollList,
      android.widget.LinearLayout horizontalScrollListLoadingPlaceholder,
      android.widget.TextView savedsearchesListitemNotificationGleam, android.widget.TextView subtitle,
      android.widget.TextView title, com.facebook.shimmer.ShimmerFrameLayout titleLoadingPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDelete = checkboxDelete;
    this.checkboxLayout = checkboxLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.homeRecommendationsHorizontal = homeRecommendationsHorizontal;
    this.horizontalScrollList = horizontalScrollList;
    this.horizontalScrollListLoadingPlaceholder = horizontalScrollListLoadingPlaceholder;
    this.savedsearchesListitemNotificationGleam = savedsearchesListitemNotificationGleam;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLoadingPlaceholder = titleLoadingPlaceholder;
  }

  /**
   * getCollection reads mCollection, so it returns the value set here only if an implementation
   * assigns that field.
   */
  public abstract void setCollection(@Nullable UpdatesTabCollectionItem collection);

  @Nullable
  public UpdatesTabCollectionItem getCollection() {
    return mCollection;
  }

  /**
   * Same contract as setCollection: getEmptySection returns mEmptySection, not the argument
   * itself.
   */
  public abstract void setEmptySection(@Nullable UpdatesTabEmptySectionItem emptySection);

  @Nullable
  public UpdatesTabEmptySectionItem getEmptySection() {
    return mEmptySection;
  }

  @NonNull
  public static UpdatesTabCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument supplies the return type, so no cast is written here.
    return ViewDataBinding.<UpdatesTabCollectionItemBinding>inflateInternal(inflater, R.layout.updates_tab_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatesTabCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row root's layout_ attributes are not turned into layout
    // parameters until it is attached.
    return ViewDataBinding.<UpdatesTabCollectionItemBinding>inflateInternal(inflater, R.layout.updates_tab_collection_item, null, false, component);
  }

  public static UpdatesTabCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatesTabCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view, such as a recycled one, passing the component first to the
    // inherited call.
    return (UpdatesTabCollectionItemBinding)bind(component, view, R.layout.updates_tab_collection_item);
  }
}
