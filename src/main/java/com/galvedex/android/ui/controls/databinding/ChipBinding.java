/*
 * Binding for the chip layout: the chip background with its text, its edit field and its action button (Chip finds them by id).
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
 * Holds typed references to the chip layout's root LinearLayout and the three views inside it, and
 * inflates or attaches that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those pass
 * R.layout.chip to the ViewDataBinding helpers, and the subclass constructor then fills the four
 * final fields.
 */
public abstract class ChipBinding extends ViewDataBinding {
  /**
   * Same view as the binding root: the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout chip;

  @NonNull
  public final ImageView chipAction;

  @NonNull
  public final TextView chipText;

  @NonNull
  public final EditText chipTextEdit;

  /**
   * Parameter order is the order in which the subclass passes the views from its bindings array,
   * slots 0 to 3.
   */
  protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chip, ImageView chipAction, TextView chipText, EditText chipTextEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.chipAction = chipAction;
    this.chipText = chipText;
    this.chipTextEdit = chipTextEdit;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ChipBinding>inflateInternal(inflater, R.layout.chip, root, attachToParent, component);
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the layout's root layout parameters are not applied to any
    // container.
    return ViewDataBinding.<ChipBinding>inflateInternal(inflater, R.layout.chip, null, false, component);
  }

  public static ChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the chip layout; the cast assumes the
    // library produced a ChipBinding for it.
    return (ChipBinding)bind(component, view, R.layout.chip);
  }
}
