/*
 * Declares the binding for an expanded search layout and exposes the outer LinearLayout and the
 * suggested-searches FrameLayout. The constructor forwards the binding component, root and field
 * count to ViewDataBinding and stores only those two views.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchExpandedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchExpandedLayout;

  @NonNull
  public final FrameLayout suggestedSearches;

  /**
   * Accepts the SearchView, toolbar and suggestions ListView alongside the two stored views, but
   * keeps no reference to those three.
   */
  protected SearchExpandedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout searchExpandedLayout, SearchView searchTextView,
      Toolbar searchToolbar, ListView searchViewSuggestionsList,
      FrameLayout suggestedSearches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchExpandedLayout = searchExpandedLayout;
    this.suggestedSearches = suggestedSearches;
  }
}
