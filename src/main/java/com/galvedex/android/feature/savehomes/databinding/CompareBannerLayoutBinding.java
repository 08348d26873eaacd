/*
 * Abstract binding for the compare-banner layout, holding its compare-selection button and the
 * recycler view of selected items as non-null final fields filled once at construction; a concrete
 * subclass finds the views and supplies them.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CompareBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton compareSelectionButton;

  @NonNull
  public final RecyclerView recyclerViewSelectedItems;

  /**
   * Passes the root and observable-field count to ViewDataBinding first.
   */
  protected CompareBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton compareSelectionButton, RecyclerView recyclerViewSelectedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareSelectionButton = compareSelectionButton;
    this.recyclerViewSelectedItems = recyclerViewSelectedItems;
  }
}
