/*
 * Gives callers a typed handle on the tag sheet fragment's layout,
 * R.layout.bottom_sheet_fragment2, through static inflate methods. The three-argument inflate
 * fills in the default binding component. The four-argument one passes the layout id to
 * inflateInternal, which returns the binding whose constructor stored the PropertyTagSheet view.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheet;

/**
 * Data-binding base for R.layout.bottom_sheet_fragment2, the tag sheet fragment's layout: a root
 * over the property tag sheet.
 */
public abstract class BottomSheetFragment2Binding extends ViewDataBinding {
  @NonNull
  public final PropertyTagSheet propertyTagSheet;

  /**
   * The tag sheet arrives already cast by the implementation, taken from the array slot that
   * mapBindings filled for the property_tag_sheet id.
   */
  protected BottomSheetFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PropertyTagSheet propertyTagSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyTagSheet = propertyTagSheet;
  }

  @NonNull
  public static BottomSheetFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; both overloads end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFragment2Binding>inflateInternal(inflater,
        R.layout.bottom_sheet_fragment2, root, attachToRoot, component);
  }
}
