/*
 * Binding base for a layout with no exposed views or variables; it only passes the binding
 * component, the root and the local field count on to ViewDataBinding.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

public abstract class WebviewBinding extends ViewDataBinding {
  protected WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(1552850359703253724L);
  }
}
