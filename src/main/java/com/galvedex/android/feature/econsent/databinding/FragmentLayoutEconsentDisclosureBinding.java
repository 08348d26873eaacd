/*
 * Binds the header and body text views of a disclosure layout to fields, taking an
 * already-inflated root and looking each view up beneath it.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.econsent.R;

public final class FragmentLayoutEconsentDisclosureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView econsentDisclosureHeader;

  @NonNull
  public final TextView econsentDisclosureText;

  private FragmentLayoutEconsentDisclosureBinding(@NonNull View rootView,
      @NonNull TextView econsentDisclosureHeader, @NonNull TextView econsentDisclosureText) {
    ReaperInternal.logMethodEntry(7111776263053326084L);
    this.rootView = rootView;
    this.econsentDisclosureHeader = econsentDisclosureHeader;
    this.econsentDisclosureText = econsentDisclosureText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentDisclosureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are searched in this order, so when both are absent the error names the header, the
      // first ID checked.
      id = R.id.econsent_disclosure_header;
      TextView econsentDisclosureHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentDisclosureHeader == null) {
        break missingId;
      }

      id = R.id.econsent_disclosure_text;
      TextView econsentDisclosureText = ViewBindings.findChildViewById(rootView, id);
      if (econsentDisclosureText == null) {
        break missingId;
      }

      // The root passed in is kept as is and returned by getRoot.
      return new FragmentLayoutEconsentDisclosureBinding(rootView, econsentDisclosureHeader,
          econsentDisclosureText);
    }
    // The thrown NullPointerException carries the resource name rather than the raw integer ID, so
    // the log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
