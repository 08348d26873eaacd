/*
 * Binding for the homes_list_bucket_label_v2 layout of this module: the saved-search list's binding of the same layout, which the homes-list holders read.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;

/**
 * Adds no fields. The label container and its two TextViews live in the saved-search module's
 * binding class that this extends, while the factories here inflate this module's
 * homes_list_bucket_label_v2.
 */
public abstract class HomesListBucketLabelV2Binding extends com.galvedex.android.saved.search.screen.impl.databinding.HomesListBucketLabelV2Binding {
  /**
   * Forwards the container and both TextViews to the parent in this order; the concrete binding
   * has to pass them in the same order.
   */
  protected HomesListBucketLabelV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout homesListBucketLabel, TextView homesListBucketLabelText, TextView homesListSortItem) {
    super(_bindingComponent, _root, _localFieldCount, homesListBucketLabel, homesListBucketLabelText, homesListSortItem);
  }

  @NonNull
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, parent, attach choice and component to inflateInternal and returns the
   * binding the library maps to that layout.
   */
  @NonNull
  @Deprecated
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomesListBucketLabelV2Binding>inflateInternal(inflater, R.layout.homes_list_bucket_label_v2, root, attachToParent, component);
  }

  @NonNull
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place the label view.
   */
  @NonNull
  @Deprecated
  public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomesListBucketLabelV2Binding>inflateInternal(inflater, R.layout.homes_list_bucket_label_v2, null, false, component);
  }

  public static HomesListBucketLabelV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for a view of homes_list_bucket_label_v2 and casts it to this
   * module's type.
   */
  @Deprecated
  public static HomesListBucketLabelV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomesListBucketLabelV2Binding)bind(component, view, R.layout.homes_list_bucket_label_v2);
  }
}
