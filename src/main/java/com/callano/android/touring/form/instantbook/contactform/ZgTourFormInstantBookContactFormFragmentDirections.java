package com.callano.android.touring.form.instantbook.contactform;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.callano.android.touring.R;

/**
 * The instant-book contact step's navigation actions (Safe Args form): back to the loading screen,
 * which loads the form again, once an expired tour time is confirmed.
 */
public class ZgTourFormInstantBookContactFormFragmentDirections {
  private ZgTourFormInstantBookContactFormFragmentDirections() {
  }

  @NonNull
  public static NavDirections zgTourInstantBookContactFormToLoadingFragmentAction() {
    return new ActionOnlyNavDirections(R.id.zg_tour_instant_book_contact_form_to_loading_fragment_action);
  }
}
