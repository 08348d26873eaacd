/*
 * Binding type for search_item_layout, whose only exposed view is the searchItem TextView; inflate
 * builds the concrete binding from that layout through ViewDataBinding.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.R;

public abstract class SearchItemLayoutBinding extends ViewDataBinding {
  public final TextView searchItem;

  protected SearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(286448475123205418L);
    this.searchItem = searchItem;
  }

  public static SearchItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the overload that takes the
    // component explicitly; the parent and the attach choice come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, root, attachToRoot, component);
  }
}
