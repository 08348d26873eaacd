/*
 * Base binding for the saved-search map screen, exposing the toolbar and a ComposePager. The
 * included map card binding is kept private by the concrete subclass and is not exposed here.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.propertypager.ComposePager;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class SavedSearchMapFragmentBinding extends ViewDataBinding {
  public final ComposePager composePager;

  public final ZillowToolbar toolbarAsActionbar;

  /**
   * Views are stored exactly as passed by the subclass.
   */
  protected SavedSearchMapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposePager composePager, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-4299759337892194600L);
    this.composePager = composePager;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}
