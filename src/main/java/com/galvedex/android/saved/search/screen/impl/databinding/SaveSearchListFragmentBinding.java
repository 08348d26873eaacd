/*
 * Base binding for the saved-search list screen. It exposes the toolbar, a Compose list, a
 * RecyclerView, an empty-state layout, a progress bar and the included sort row as a nested
 * binding. The static inflate methods inflate save_search_list_fragment and return the binding
 * created for it.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.saved.search.screen.impl.R;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class SaveSearchListFragmentBinding extends ViewDataBinding {
  public final LinearLayout emptyView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ComposeView savedSearchComposeList;

  /**
   * The included layout is exposed as its binding object rather than as a view, so callers reach
   * its label and sort views through it.
   */
  public final HomesListBucketLabelV2Binding sortRow;

  public final ZillowToolbar toolbarAsActionbar;

  protected SaveSearchListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, ProgressBar progressBar,
      RecyclerView recyclerView, ComposeView savedSearchComposeList,
      HomesListBucketLabelV2Binding sortRow, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-7344028294759203369L);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.savedSearchComposeList = savedSearchComposeList;
    this.sortRow = sortRow;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component and delegates to the
   * four-argument inflate.
   */
  public static SaveSearchListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveSearchListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and is not the parent of the result.
    return ViewDataBinding.<SaveSearchListFragmentBinding>inflateInternal(inflater, R.layout.save_search_list_fragment, root, attachToRoot, component);
  }
}
