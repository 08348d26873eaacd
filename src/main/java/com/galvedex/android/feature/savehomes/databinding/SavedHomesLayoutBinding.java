/*
 * Abstract binding for the saved-homes layout that exposes only the included toolbar as a public
 * field; the subclass supplies it, together with the local field count, through this constructor.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class SavedHomesLayoutBinding extends ViewDataBinding {
  public final ToolbarAsActionbarV2Binding toolbarAsActionbar;

  protected SavedHomesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarAsActionbarV2Binding toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-3830505188726686555L);
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}
