/*
 * Base binding for the homes-list bucket label row. It exposes the row LinearLayout, its label
 * text and the sort item as public fields. The subclass finds these views and passes them in, and
 * the list screen binding holds one of these as its sortRow.
 */
package com.galvedex.android.saved.search.screen.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

public abstract class HomesListBucketLabelV2Binding extends ViewDataBinding {
  public final LinearLayout homesListBucketLabel;

  public final TextView homesListBucketLabelText;

  public final TextView homesListSortItem;

  /**
   * Views are stored exactly as passed, with no checks.
   */
  protected HomesListBucketLabelV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homesListBucketLabel, TextView homesListBucketLabelText,
      TextView homesListSortItem) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(716741601033665329L);
    this.homesListBucketLabel = homesListBucketLabel;
    this.homesListBucketLabelText = homesListBucketLabelText;
    this.homesListSortItem = homesListSortItem;
  }
}
