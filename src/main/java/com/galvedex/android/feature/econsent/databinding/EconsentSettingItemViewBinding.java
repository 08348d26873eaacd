/*
 * Binds the three views of a setting row (a header, a body text and a switch) to typed fields. It
 * either inflates the row layout into a parent or looks the views up under an existing root. bind
 * checks each ID in turn and fails on the first one not found.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galvedex.android.feature.econsent.R;

public final class EconsentSettingItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView econsentSettingHeader;

  @NonNull
  public final TextView econsentSettingText;

  @NonNull
  public final SwitchMaterial econsentSettingToggle;

  private EconsentSettingItemViewBinding(@NonNull View rootView,
      @NonNull TextView econsentSettingHeader, @NonNull TextView econsentSettingText,
      @NonNull SwitchMaterial econsentSettingToggle) {
    ReaperInternal.logMethodEntry(4515914104941582882L);
    this.rootView = rootView;
    this.econsentSettingHeader = econsentSettingHeader;
    this.econsentSettingText = econsentSettingText;
    this.econsentSettingToggle = econsentSettingToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EconsentSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new views to parent, so parent must be present. This
    // check raises a clear error before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent, and bind then searches parent itself. So getRoot
    // returns the parent container passed in rather than a new child view.
    inflater.inflate(R.layout.econsent_setting_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EconsentSettingItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the ID of the view that was not
    // found. For example, with the header present but the text absent, id is
    // econsent_setting_text's ID.
    missingId: {
      id = R.id.econsent_setting_header;
      TextView econsentSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentSettingHeader == null) {
        break missingId;
      }

      id = R.id.econsent_setting_text;
      TextView econsentSettingText = ViewBindings.findChildViewById(rootView, id);
      if (econsentSettingText == null) {
        break missingId;
      }

      id = R.id.econsent_setting_toggle;
      SwitchMaterial econsentSettingToggle = ViewBindings.findChildViewById(rootView, id);
      if (econsentSettingToggle == null) {
        break missingId;
      }

      return new EconsentSettingItemViewBinding(rootView, econsentSettingHeader,
          econsentSettingText, econsentSettingToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
