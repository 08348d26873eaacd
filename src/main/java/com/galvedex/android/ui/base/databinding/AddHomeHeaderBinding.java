/*
 * Holds the add button and home text views of the add-home header layout as public final fields
 * set once by the constructor; AddHomeHeaderBindingImpl supplies them from its bound view array.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

public abstract class AddHomeHeaderBinding extends ViewDataBinding {
  public final TextView btnAdd;

  public final TextView yourHomeText;

  protected AddHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView yourHomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(1160766402070250786L);
    this.btnAdd = btnAdd;
    this.yourHomeText = yourHomeText;
  }
}
