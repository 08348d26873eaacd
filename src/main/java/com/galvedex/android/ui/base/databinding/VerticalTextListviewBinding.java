/*
 * Binding for the vertical_text_listview layout that exposes its heading and start/end text views
 * as final fields. Instances come only from the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding.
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

public abstract class VerticalTextListviewBinding extends ViewDataBinding {
  /**
   * The heading view is final and non-null, set once by the constructor for the life of the
   * binding.
   */
  @NonNull
  public final TextView homesListHeading;

  @NonNull
  public final TextView homesListStartEndText;

  /**
   * Subclasses pass the two text views found in the inflated tree. ViewDataBinding takes the
   * component, the root and the count of observed fields.
   */
  protected VerticalTextListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView homesListHeading, TextView homesListStartEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homesListHeading = homesListHeading;
    this.homesListStartEndText = homesListStartEndText;
  }

  @NonNull
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Defaults the component, so callers without a custom binding component use this overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the tree is added to root. When it is false, root is used only
    // for layout parameters and the returned root is not attached.
    return ViewDataBinding.<VerticalTextListviewBinding>inflateInternal(inflater, R.layout.vertical_text_listview, root, attachToParent, component);
  }

  @NonNull
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalTextListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is attached to nothing and the caller must
    // add it.
    return ViewDataBinding.<VerticalTextListviewBinding>inflateInternal(inflater, R.layout.vertical_text_listview, null, false, component);
  }

  public static VerticalTextListviewBinding bind(@NonNull View view) {
    // For a view already inflated from vertical_text_listview; no new tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalTextListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning a subclass of this class for the layout id.
    return (VerticalTextListviewBinding)bind(component, view, R.layout.vertical_text_listview);
  }
}
