package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.R;

/**
 * Data-binding base for R.layout.saved_homes_top_menu, the menu row above the saved-homes list.
 * Its containing layout only shows or hides the root, so no view is kept as a field.
 */
public abstract class SavedHomesTopMenuBinding extends ViewDataBinding {
  protected SavedHomesTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SavedHomesTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedHomesTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedHomesTopMenuBinding>inflateInternal(inflater,
        R.layout.saved_homes_top_menu, root, attachToRoot, component);
  }
}
