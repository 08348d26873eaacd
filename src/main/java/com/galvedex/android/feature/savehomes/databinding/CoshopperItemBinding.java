/*
 * Declares the typed row binding for R.layout.coshopper_item. The constructor stores six views
 * once, including three buttons and two text views. It also carries two bindable values,
 * mSelectState and mCoshopper, which the implementation writes through the abstract setters and
 * the getters read back. inflate builds a new row from the layout with the default binding
 * component. bind instead wraps a view that was already inflated, for the same layout id.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

/**
 * Binding of the coshopper_item layout: one co-shopper row with its email, status and the select,
 * accept and decline buttons, bound to a Coshopper and a selectState flag.
 */
public abstract class CoshopperItemBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView coshopperEmailText;

  @NonNull
  public final TextView coshopperStatus;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final View spaceEnd;

  /**
   * getSelectState returns false, Java's default, until setSelectState is first called.
   */
  @Bindable
  protected boolean mSelectState;

  /**
   * Null until setCoshopper runs, which is why getCoshopper is marked Nullable.
   */
  @Bindable
  protected Coshopper mCoshopper;

  /**
   * _localFieldCount is passed through unchanged; it tells the base class how many observable
   * fields the implementation tracks.
   */
  protected CoshopperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, TextView coshopperEmailText, TextView coshopperStatus,
      Button declineButton, Button selectButton, View spaceEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.coshopperEmailText = coshopperEmailText;
    this.coshopperStatus = coshopperStatus;
    this.declineButton = declineButton;
    this.selectButton = selectButton;
    this.spaceEnd = spaceEnd;
  }

  public abstract void setSelectState(boolean selectState);

  public boolean getSelectState() {
    return mSelectState;
  }

  public abstract void setCoshopper(@Nullable Coshopper coshopper);

  @Nullable
  public Coshopper getCoshopper() {
    return mCoshopper;
  }

  @NonNull
  public static CoshopperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; this class has no overload that takes one.
    return ViewDataBinding.<CoshopperItemBinding>inflateInternal(inflater,
        R.layout.coshopper_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from coshopper_item instead of inflating a new one; the cast
   * expects that view's binding to be of this type.
   */
  @NonNull
  public static CoshopperItemBinding bind(@NonNull View view) {
    return (CoshopperItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.coshopper_item);
  }
}
