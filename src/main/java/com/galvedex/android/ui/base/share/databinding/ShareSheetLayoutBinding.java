/*
 * Binding for the share_sheet_layout layout that exposes the share sheet's views (the transparent background, the header title and close button, the row of apps) as final fields. Instances come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 */
package com.galvedex.android.ui.base.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.share.R;

/**
 * The Impl is the concrete class; callers get it through the static methods below, typed as this
 * class.
 */
public abstract class ShareSheetLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the Impl's casts, so it keeps
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final View shareSheetTransparentBackground;

  @NonNull
  public final TextView shareSheetHeaderTitle;

  @NonNull
  public final ImageView shareSheetHeaderClose;

  /**
   * This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView shareSheetScroll;

  /**
   * The four views arrive in slot order 1 to 4 from the Impl's mapped array, after slot 0, the
   * root.
   */
  protected ShareSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View shareSheetTransparentBackground, TextView shareSheetHeaderTitle, ImageView shareSheetHeaderClose, RecyclerView shareSheetScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareSheetTransparentBackground = shareSheetTransparentBackground;
    this.shareSheetHeaderTitle = shareSheetHeaderTitle;
    this.shareSheetHeaderClose = shareSheetHeaderClose;
    this.shareSheetScroll = shareSheetScroll;
  }

  @NonNull
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to root; false keeps it detached while root, if
    // given, supplies layout params.
    return ViewDataBinding.<ShareSheetLayoutBinding>inflateInternal(inflater, R.layout.share_sheet_layout, root, attachToParent, component);
  }

  @NonNull
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to turn the root's layout_ attributes into LayoutParams.
    return ViewDataBinding.<ShareSheetLayoutBinding>inflateInternal(inflater, R.layout.share_sheet_layout, null, false, component);
  }

  public static ShareSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from share_sheet_layout; the binding made for that layout
    // id is cast to this class.
    return (ShareSheetLayoutBinding)bind(component, view, R.layout.share_sheet_layout);
  }
}
