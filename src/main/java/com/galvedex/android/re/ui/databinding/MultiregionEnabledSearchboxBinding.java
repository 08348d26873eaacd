/*
 * Binds the multi-region search box layout, a ConstraintLayout root holding a chip group, a
 * recent-search hint, a content row and a magnifier icon. Both inflate overloads inflate the
 * layout and then call bind. bind looks up the four children in a fixed order. At the first child
 * it cannot find, it stops and throws an exception with that child's resource name. The result
 * holds final references that getRoot and callers read directly.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.chipgroup.CombinableChipGroup;

public final class MultiregionEnabledSearchboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CombinableChipGroup mapFragmentChipGroup;

  @NonNull
  public final TextView recentSearchHint;

  @NonNull
  public final LinearLayout searchBoxContent;

  @NonNull
  public final ImageView searchBoxMagnifyIcon;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private MultiregionEnabledSearchboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CombinableChipGroup mapFragmentChipGroup, @NonNull TextView recentSearchHint,
      @NonNull LinearLayout searchBoxContent, @NonNull ImageView searchBoxMagnifyIcon) {
    ReaperInternal.logMethodEntry(-5703006197312431696L);
    this.rootView = rootView;
    this.mapFragmentChipGroup = mapFragmentChipGroup;
    this.recentSearchHint = recentSearchHint;
    this.searchBoxContent = searchBoxContent;
    this.searchBoxMagnifyIcon = searchBoxMagnifyIcon;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiregionEnabledSearchboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiregionEnabledSearchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below through addView. That call throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.multiregion_enabled_searchbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiregionEnabledSearchboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported when several children are absent: the chip
    // group, then the hint, then the content row, then the icon. For example, if the hint and the
    // icon are both missing, the reported id is R.id.recent_search_hint.
    missingId: {
      id = R.id.map_fragment_chip_group;
      // The view is returned with the type declared here; if the found view has another type, a
      // ClassCastException is thrown.
      CombinableChipGroup mapFragmentChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentChipGroup == null) {
        break missingId;
      }

      id = R.id.recent_search_hint;
      TextView recentSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchHint == null) {
        break missingId;
      }

      id = R.id.search_box_content;
      LinearLayout searchBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContent == null) {
        break missingId;
      }

      id = R.id.search_box_magnify_icon;
      ImageView searchBoxMagnifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxMagnifyIcon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new MultiregionEnabledSearchboxBinding((ConstraintLayout) rootView,
          mapFragmentChipGroup, recentSearchHint, searchBoxContent, searchBoxMagnifyIcon);
    }
    // Runs only after a break, with id still set to the failed lookup, and the message includes
    // the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
