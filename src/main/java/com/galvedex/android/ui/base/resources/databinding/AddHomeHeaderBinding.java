/*
 * Holds the two TextViews of the add_home_header layout as final public fields. They are set once
 * by the constructor, which AddHomeHeaderBindingImpl calls after it has located the views.
 */
package com.galvedex.android.ui.base.resources.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView yourHomeText;

  protected AddHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView yourHomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.yourHomeText = yourHomeText;
  }
}
