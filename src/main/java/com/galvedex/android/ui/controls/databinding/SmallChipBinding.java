/*
 * Binding for the small_chip layout: the chip views of the chip layout, in a smaller chip.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Four public final views; chip is the root container itself, because SmallChipBindingImpl passes
 * slot 0 into that parameter.
 */
public abstract class SmallChipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chip;

  @NonNull
  public final ImageView chipAction;

  @NonNull
  public final TextView chipText;

  @NonNull
  public final EditText chipTextEdit;

  /**
   * The parameter order (chip, chipAction, chipText, chipTextEdit) matches slots 0 to 3 in
   * SmallChipBindingImpl; reordering either side would put a view in the wrong field or fail its
   * cast.
   */
  protected SmallChipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chip, ImageView chipAction, TextView chipText, EditText chipTextEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.chipAction = chipAction;
    this.chipText = chipText;
    this.chipTextEdit = chipTextEdit;
  }

  @NonNull
  public static SmallChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Defaults the component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.small_chip; root supplies layout params and, when
    // attachToParent is true, also receives the chip as a child.
    return ViewDataBinding.<SmallChipBinding>inflateInternal(inflater, R.layout.small_chip, root, attachToParent, component);
  }

  @NonNull
  public static SmallChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since there is no parent and attachToParent is false.
    return ViewDataBinding.<SmallChipBinding>inflateInternal(inflater, R.layout.small_chip, null, false, component);
  }

  public static SmallChipBinding bind(@NonNull View view) {
    // Applies the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallChipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.small_chip to SmallChipBinding.
    return (SmallChipBinding)bind(component, view, R.layout.small_chip);
  }
}
