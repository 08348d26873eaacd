/*
 * Holds typed references to the eight views of R.layout.saved_homes_sort_label, plus one bindable
 * HomeTrackerFilter. The constructor stores each view once. setFilter is left to the
 * implementation, while getFilter returns the stored mFilter. Both inflate overloads end in
 * inflateInternal on the same layout id and differ only in whether the caller supplies the binding
 * component.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter;

/**
 * Typed holder for the views of R.layout.saved_homes_sort_label, the header row of the saved-homes
 * list: the sort label and the "mine only" filter. The filter is the one bindable variable.
 */
public abstract class SavedHomesSortLabelBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so a binding always refers to the
   * views of the one inflated tree.
   */
  @NonNull
  public final LinearLayout expandedFilter;

  @NonNull
  public final LinearLayout filterHolder;

  @NonNull
  public final TextView filterItem;

  @NonNull
  public final CheckBox mineOnlyCheckbox;

  @NonNull
  public final TextView removeFilterItem;

  @NonNull
  public final TextView savedHomesListSortByText;

  @NonNull
  public final TextView savedHomesListSortLabelButton;

  @NonNull
  public final ConstraintLayout savedHomesSortByOverlay;

  /**
   * Null until setFilter writes it, so callers of getFilter must handle null.
   */
  @Bindable
  protected HomeTrackerFilter mFilter;

  /**
   * Views arrive in alphabetical order of field name, the order the implementation casts them in.
   */
  protected SavedHomesSortLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expandedFilter, LinearLayout filterHolder, TextView filterItem,
      CheckBox mineOnlyCheckbox, TextView removeFilterItem, TextView savedHomesListSortByText,
      TextView savedHomesListSortLabelButton, ConstraintLayout savedHomesSortByOverlay) {
    // _localFieldCount goes to the base class unchanged and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedFilter = expandedFilter;
    this.filterHolder = filterHolder;
    this.filterItem = filterItem;
    this.mineOnlyCheckbox = mineOnlyCheckbox;
    this.removeFilterItem = removeFilterItem;
    this.savedHomesListSortByText = savedHomesListSortByText;
    this.savedHomesListSortLabelButton = savedHomesListSortLabelButton;
    this.savedHomesSortByOverlay = savedHomesSortByOverlay;
  }

  /**
   * The body comes from the implementation, which is expected to store the value in mFilter for
   * getFilter to return.
   */
  public abstract void setFilter(@Nullable HomeTrackerFilter filter);

  @Nullable
  public HomeTrackerFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static SavedHomesSortLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the next inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedHomesSortLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<SavedHomesSortLabelBinding>inflateInternal(inflater,
        R.layout.saved_homes_sort_label, root, attachToRoot, component);
  }
}
