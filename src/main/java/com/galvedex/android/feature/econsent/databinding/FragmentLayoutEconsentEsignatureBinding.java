/*
 * Binds the seven views of an e-signature form to typed fields. These are an agree button, a
 * view-all button, a disclosure text, and, for both first and last name, a TextInputEditText and a
 * TextInputLayout. bind takes an already-inflated root, looks the views up in a fixed order and
 * throws on the first ID not found. So either every field is set or no binding exists.
 */
package com.galvedex.android.feature.econsent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.feature.econsent.R;

public final class FragmentLayoutEconsentEsignatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Fields are final and set once in the constructor. The binding holds references only and reads
   * no text or state from the views.
   */
  @NonNull
  public final Button econsentAgree;

  @NonNull
  public final TextView econsentDisclosureText;

  /**
   * The edit text and its input layout are looked up under separate IDs and bound to separate
   * fields, so the layout must supply both for each name.
   */
  @NonNull
  public final TextInputEditText econsentUserFirstName;

  @NonNull
  public final TextInputLayout econsentUserFirstNameInput;

  @NonNull
  public final TextInputEditText econsentUserLastName;

  @NonNull
  public final TextInputLayout econsentUserLastNameInput;

  @NonNull
  public final Button econsentViewAll;

  private FragmentLayoutEconsentEsignatureBinding(@NonNull View rootView,
      @NonNull Button econsentAgree, @NonNull TextView econsentDisclosureText,
      @NonNull TextInputEditText econsentUserFirstName,
      @NonNull TextInputLayout econsentUserFirstNameInput,
      @NonNull TextInputEditText econsentUserLastName,
      @NonNull TextInputLayout econsentUserLastNameInput, @NonNull Button econsentViewAll) {
    ReaperInternal.logMethodEntry(-2772100138912645027L);
    this.rootView = rootView;
    this.econsentAgree = econsentAgree;
    this.econsentDisclosureText = econsentDisclosureText;
    this.econsentUserFirstName = econsentUserFirstName;
    this.econsentUserFirstNameInput = econsentUserFirstNameInput;
    this.econsentUserLastName = econsentUserLastName;
    this.econsentUserLastNameInput = econsentUserLastNameInput;
    this.econsentViewAll = econsentViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutEconsentEsignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.econsent_agree;
      Button econsentAgree = ViewBindings.findChildViewById(rootView, id);
      if (econsentAgree == null) {
        break missingId;
      }

      // Shares the ID name econsent_disclosure_text with the disclosure binding. The lookup here
      // is limited to this root, so the two layouts do not interfere.
      id = R.id.econsent_disclosure_text;
      TextView econsentDisclosureText = ViewBindings.findChildViewById(rootView, id);
      if (econsentDisclosureText == null) {
        break missingId;
      }

      id = R.id.econsent_user_first_name;
      TextInputEditText econsentUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserFirstName == null) {
        break missingId;
      }

      id = R.id.econsent_user_first_name_input;
      TextInputLayout econsentUserFirstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserFirstNameInput == null) {
        break missingId;
      }

      id = R.id.econsent_user_last_name;
      TextInputEditText econsentUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserLastName == null) {
        break missingId;
      }

      id = R.id.econsent_user_last_name_input;
      TextInputLayout econsentUserLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (econsentUserLastNameInput == null) {
        break missingId;
      }

      // Checked last, so if it is the only missing view, all six earlier lookups succeed and the
      // error names econsent_view_all.
      id = R.id.econsent_view_all;
      Button econsentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (econsentViewAll == null) {
        break missingId;
      }

      return new FragmentLayoutEconsentEsignatureBinding(rootView, econsentAgree,
          econsentDisclosureText, econsentUserFirstName, econsentUserFirstNameInput,
          econsentUserLastName, econsentUserLastNameInput, econsentViewAll);
    }
    // id holds the last value assigned before the break, which is always the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
