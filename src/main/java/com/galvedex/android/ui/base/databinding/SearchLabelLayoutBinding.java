/*
 * Binding type for search_label_layout, holding its single searchLabel TextView; both inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout resource and the caller's
 * parent and attach flag.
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

public abstract class SearchLabelLayoutBinding extends ViewDataBinding {
  public final TextView searchLabel;

  protected SearchLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-7069176261280457394L);
    this.searchLabel = searchLabel;
  }

  public static SearchLabelLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; with attachToRoot
    // true and a non-null root, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLabelLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchLabelLayoutBinding>inflateInternal(inflater, R.layout.search_label_layout, root, attachToRoot, component);
  }
}
