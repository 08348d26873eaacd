/*
 * Exposes the ZillowToolbar of the toolbar_as_actionbar layout; WebviewWithToolbarBindingImpl
 * holds one of these as the binding for its included toolbar and drives its invalidation and
 * rebinding.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class ToolbarAsActionbarBinding extends ViewDataBinding {
  public final ZillowToolbar toolbarAsActionbar;

  protected ToolbarAsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(1949789738139828025L);
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}
