/*
 * Abstract data-binding type for the home tracker page layout. It exposes the root
 * ConstraintLayout, the recycler view, the swipe-refresh layout, the empty view and two included
 * layout bindings as public final fields, and it offers static inflate methods. The fields are
 * filled by the subclass constructor. Inflation goes through ViewDataBinding, which returns the
 * concrete binding for the layout resource.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;

public abstract class HomeTrackerPageFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout content;

  public final RecyclerView conversationRecyclerView;

  public final SwipeRefreshLayout conversationSwipeLayout;

  public final LinearLayout emptyView;

  public final SavedHomeItemBinding saveHomeItem;

  public final ToolbarAsActionbarV2Binding toolbarAsActionbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 2, one for each included binding.
   */
  protected HomeTrackerPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, RecyclerView conversationRecyclerView,
      SwipeRefreshLayout conversationSwipeLayout, LinearLayout emptyView,
      SavedHomeItemBinding saveHomeItem, ToolbarAsActionbarV2Binding toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(2179667312098647916L);
    this.content = content;
    this.conversationRecyclerView = conversationRecyclerView;
    this.conversationSwipeLayout = conversationSwipeLayout;
    this.emptyView = emptyView;
    this.saveHomeItem = saveHomeItem;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  public static HomeTrackerPageFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTrackerPageFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the root view gets no layout params
    // from a container and the caller must add it to a view hierarchy.
    return ((HomeTrackerPageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tracker_page_fragment, null, false, component));
  }
}
