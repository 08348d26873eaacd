/*
 * Binding for the share_sheet_layout layout of this module: the share module's binding of the same layout, so either module's mapper serves the share sheet.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvedex.android.ui.base.R;

/**
 * Subclasses the share module's binding type, so one instance serves callers typed against either
 * class. The four views are held by that parent.
 */
public abstract class ShareSheetLayoutBinding extends com.galvedex.android.ui.base.share.databinding.ShareSheetLayoutBinding {
  /**
   * Passes the four views straight to the parent in the order background, title, close button,
   * list.
   */
  protected ShareSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View shareSheetTransparentBackground, TextView shareSheetHeaderTitle, ImageView shareSheetHeaderClose, RecyclerView shareSheetScroll) {
    super(_bindingComponent, _root, _localFieldCount, shareSheetTransparentBackground, shareSheetHeaderTitle, shareSheetHeaderClose, shareSheetScroll);
  }

  /**
   * Inflates with the default component. When attachToParent is true the tree is added to root;
   * otherwise root only lends layout parameters.
   */
  @NonNull
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Uses this module's R.layout.share_sheet_layout id, which decides the binding the mapper
    // returns. The result is cast to this module's type.
    return ViewDataBinding.<ShareSheetLayoutBinding>inflateInternal(inflater, R.layout.share_sheet_layout, root, attachToParent, component);
  }

  /**
   * Detached inflation has no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareSheetLayoutBinding>inflateInternal(inflater, R.layout.share_sheet_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from share_sheet_layout instead of inflating a new tree.
   */
  public static ShareSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper built this module's subclass for the layout id.
    return (ShareSheetLayoutBinding)bind(component, view, R.layout.share_sheet_layout);
  }
}
