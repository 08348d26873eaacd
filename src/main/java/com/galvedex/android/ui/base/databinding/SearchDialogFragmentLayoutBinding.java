/*
 * Binding type for the search dialog fragment layout. It exposes the RecyclerView, the expanded
 * toolbar and the ZillowSearchView as fields set once in the constructor. The inflate methods
 * create it from search_dialog_fragment_layout, and the one-argument form adds the default binding
 * component.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.search.ZillowSearchView;

public abstract class SearchDialogFragmentLayoutBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar searchExpandedToolbar;

  public final ZillowSearchView searchView;

  protected SearchDialogFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar searchExpandedToolbar,
      ZillowSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-1579698586279517560L);
    this.recyclerView = recyclerView;
    this.searchExpandedToolbar = searchExpandedToolbar;
    this.searchView = searchView;
  }

  public static SearchDialogFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDialogFragmentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed and attachToRoot is false, so the root gets no parent layout params and
    // the caller must attach it.
    return ViewDataBinding.<SearchDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.search_dialog_fragment_layout, null, false, component);
  }
}
