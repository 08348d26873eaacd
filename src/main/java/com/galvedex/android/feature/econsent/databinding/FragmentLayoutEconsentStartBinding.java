/*
 * Binds the views of a consent start layout to typed fields. These are an all-options
 * EconsentSettingView, a RecyclerView of options, an advanced section made of an arrow image, a
 * label and a group layout, and a more-info text. bind works on an already-inflated root and looks
 * the six views up beneath it in alphabetical order of their IDs. It returns a binding only when
 * every one is found.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.econsent.R;
import com.galvedex.android.feature.econsent.econsent.settings.EconsentSettingView;

public final class FragmentLayoutEconsentStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView econsentAdvancedArrow;

  @NonNull
  public final LinearLayout econsentAdvancedGroup;

  @NonNull
  public final TextView econsentAdvancedLabel;

  @NonNull
  public final TextView econsentMoreInfo;

  /**
   * A custom view type, and the lookup casts to EconsentSettingView, so a plain view under this ID
   * would throw ClassCastException.
   */
  @NonNull
  public final EconsentSettingView econsentOptionAll;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView econsentOptionsList;

  private FragmentLayoutEconsentStartBinding(@NonNull View rootView,
      @NonNull ImageView econsentAdvancedArrow, @NonNull LinearLayout econsentAdvancedGroup,
      @NonNull TextView econsentAdvancedLabel, @NonNull TextView econsentMoreInfo,
      @NonNull EconsentSettingView econsentOptionAll, @NonNull RecyclerView econsentOptionsList) {
    ReaperInternal.logMethodEntry(-477876681340942753L);
    this.rootView = rootView;
    this.econsentAdvancedArrow = econsentAdvancedArrow;
    this.econsentAdvancedGroup = econsentAdvancedGroup;
    this.econsentAdvancedLabel = econsentAdvancedLabel;
    this.econsentMoreInfo = econsentMoreInfo;
    this.econsentOptionAll = econsentOptionAll;
    this.econsentOptionsList = econsentOptionsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.econsent_advanced_arrow;
      // Each lookup only searches beneath rootView, so a view with the same ID elsewhere in the
      // window is not picked up.
      ImageView econsentAdvancedArrow = ViewBindings.findChildViewById(rootView, id);
      if (econsentAdvancedArrow == null) {
        break missingId;
      }

      id = R.id.econsent_advanced_group;
      LinearLayout econsentAdvancedGroup = ViewBindings.findChildViewById(rootView, id);
      if (econsentAdvancedGroup == null) {
        break missingId;
      }

      id = R.id.econsent_advanced_label;
      TextView econsentAdvancedLabel = ViewBindings.findChildViewById(rootView, id);
      if (econsentAdvancedLabel == null) {
        break missingId;
      }

      id = R.id.econsent_more_info;
      TextView econsentMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (econsentMoreInfo == null) {
        break missingId;
      }

      id = R.id.econsent_option_all;
      EconsentSettingView econsentOptionAll = ViewBindings.findChildViewById(rootView, id);
      if (econsentOptionAll == null) {
        break missingId;
      }

      id = R.id.econsent_options_list;
      RecyclerView econsentOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (econsentOptionsList == null) {
        break missingId;
      }

      return new FragmentLayoutEconsentStartBinding(rootView, econsentAdvancedArrow,
          econsentAdvancedGroup, econsentAdvancedLabel, econsentMoreInfo, econsentOptionAll,
          econsentOptionsList);
    }
    // The first failing lookup decides the message. For example, if both the option list and the
    // more-info text are absent, the error names econsent_more_info, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
