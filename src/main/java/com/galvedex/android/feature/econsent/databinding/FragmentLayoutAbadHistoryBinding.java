/*
 * Binds the five views of a history layout to typed fields: a current entry shown by an
 * AbadHistoryItemView with its header, and a list of previous entries with its header and a
 * separator. bind takes an already-inflated root and looks each view up beneath it in a fixed
 * order. It builds the binding only when all five are found; otherwise it throws with the name of
 * the first missing ID.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.econsent.R;
import com.galvedex.android.feature.econsent.abad.history.AbadHistoryItemView;

public final class FragmentLayoutAbadHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AbadHistoryItemView econsentAbadCurrent;

  @NonNull
  public final TextView econsentAbadCurrentHeader;

  @NonNull
  public final TextView econsentAbadPreviousHeader;

  @NonNull
  public final RecyclerView econsentAbadPreviousList;

  @NonNull
  public final View econsentAbadPreviousSeparator;

  private FragmentLayoutAbadHistoryBinding(@NonNull View rootView,
      @NonNull AbadHistoryItemView econsentAbadCurrent,
      @NonNull TextView econsentAbadCurrentHeader, @NonNull TextView econsentAbadPreviousHeader,
      @NonNull RecyclerView econsentAbadPreviousList, @NonNull View econsentAbadPreviousSeparator) {
    ReaperInternal.logMethodEntry(3542806648526315631L);
    this.rootView = rootView;
    this.econsentAbadCurrent = econsentAbadCurrent;
    this.econsentAbadCurrentHeader = econsentAbadCurrentHeader;
    this.econsentAbadPreviousHeader = econsentAbadPreviousHeader;
    this.econsentAbadPreviousList = econsentAbadPreviousList;
    this.econsentAbadPreviousSeparator = econsentAbadPreviousSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works only on a view that is already inflated, since this class offers no inflate method;
   * callers inflate the layout and pass its root.
   */
  @NonNull
  public static FragmentLayoutAbadHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.econsent_abad_current;
      // The lookup is generic, so the result is cast to the declared type. A view with this ID but
      // of another type would fail with ClassCastException rather than return null.
      AbadHistoryItemView econsentAbadCurrent = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadCurrent == null) {
        break missingId;
      }

      id = R.id.econsent_abad_current_header;
      TextView econsentAbadCurrentHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadCurrentHeader == null) {
        break missingId;
      }

      id = R.id.econsent_abad_previous_header;
      TextView econsentAbadPreviousHeader = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadPreviousHeader == null) {
        break missingId;
      }

      id = R.id.econsent_abad_previous_list;
      RecyclerView econsentAbadPreviousList = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadPreviousList == null) {
        break missingId;
      }

      id = R.id.econsent_abad_previous_separator;
      View econsentAbadPreviousSeparator = ViewBindings.findChildViewById(rootView, id);
      if (econsentAbadPreviousSeparator == null) {
        break missingId;
      }

      return new FragmentLayoutAbadHistoryBinding(rootView, econsentAbadCurrent,
          econsentAbadCurrentHeader, econsentAbadPreviousHeader, econsentAbadPreviousList,
          econsentAbadPreviousSeparator);
    }
    // Reached only through a break, when id still holds the ID that failed. getResourceName turns
    // it into a full resource name, so a missing econsent_abad_previous_list gives a message
    // ending in id/econsent_abad_previous_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
