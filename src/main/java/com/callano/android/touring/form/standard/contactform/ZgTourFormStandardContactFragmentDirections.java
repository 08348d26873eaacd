/*
 * Builds the navigation action from the standard tour's contact step to its confirmation step,
 * carrying the confirmation data and the ABC form flag. The static factory creates an action
 * object that holds both arguments in a map. The Navigation component then reads getActionId and
 * getArguments, so the target destination receives the values under the keys "confirmationData"
 * and "isTourAbcFormShown".
 */
package com.callano.android.touring.form.standard.contactform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.callano.android.touring.R;
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The standard tour's contact step's navigation actions (Safe Args form): on to the confirmation
 * screen with the lead's confirmation data and whether the tour form's ABC form shows.
 */
public class ZgTourFormStandardContactFragmentDirections {
  /**
   * Never instantiated; actions come only from the static factory below.
   */
  private ZgTourFormStandardContactFragmentDirections() {
  }

  @NonNull
  public static ZgTourFormContactFragmentToConfirmationFragmentAction zgTourFormContactFragmentToConfirmationFragmentAction(
      @NonNull ZgTourFormStandardConfirmationData confirmationData, boolean isTourAbcFormShown) {
    return new ZgTourFormContactFragmentToConfirmationFragmentAction(confirmationData, isTourAbcFormShown);
  }

  public static class ZgTourFormContactFragmentToConfirmationFragmentAction implements NavDirections {
    /**
     * Raw map keyed by the argument names. The constructor always fills both keys, so the
     * containsKey checks and the getters' casts always find a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ZgTourFormContactFragmentToConfirmationFragmentAction(
        @NonNull ZgTourFormStandardConfirmationData confirmationData, boolean isTourAbcFormShown) {
      // Checks at run time what @NonNull only declares, so a null from a Java caller fails here
      // rather than when the bundle is built.
      if (confirmationData == null) {
        throw new IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confirmationData", confirmationData);
      this.arguments.put("isTourAbcFormShown", isTourAbcFormShown);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("confirmationData")) {
        ZgTourFormStandardConfirmationData confirmationData = (ZgTourFormStandardConfirmationData) arguments.get("confirmationData");
        // The branch depends only on the declared class, so every call takes the same one, and a
        // null value goes through the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class) || confirmationData == null) {
          __result.putParcelable("confirmationData", Parcelable.class.cast(confirmationData));
        } else if (Serializable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class)) {
          __result.putSerializable("confirmationData", Serializable.class.cast(confirmationData));
        } else {
          throw new UnsupportedOperationException(ZgTourFormStandardConfirmationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isTourAbcFormShown")) {
        // Stored boxed in the map; the cast unboxes it.
        boolean isTourAbcFormShown = (boolean) arguments.get("isTourAbcFormShown");
        __result.putBoolean("isTourAbcFormShown", isTourAbcFormShown);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the action in the app's navigation graph resources; equals and hashCode include it.
      return R.id.zg_tour_form_contact_fragment_to_confirmation_fragment_action;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ZgTourFormStandardConfirmationData getConfirmationData() {
      return (ZgTourFormStandardConfirmationData) arguments.get("confirmationData");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTourAbcFormShown() {
      return (boolean) arguments.get("isTourAbcFormShown");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ZgTourFormContactFragmentToConfirmationFragmentAction that = (ZgTourFormContactFragmentToConfirmationFragmentAction) object;
      // Two actions are equal when their confirmation data are equal by equals, their flags match
      // and their action ids match.
      if (getConfirmationData() != null ? !getConfirmationData().equals(that.getConfirmationData()) : that.getConfirmationData() != null) {
        return false;
      }
      if (getIsTourAbcFormShown() != that.getIsTourAbcFormShown()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier hash over the same three values that equals compares: null
      // data and a true flag give ((31·1+0)·31+1)·31+actionId, which is 29822 + actionId.
      result = 31 * result + (getConfirmationData() != null ? getConfirmationData().hashCode() : 0);
      result = 31 * result + (getIsTourAbcFormShown() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ZgTourFormContactFragmentToConfirmationFragmentAction(actionId=" + getActionId() + "){"
          + "confirmationData=" + getConfirmationData()
          + ", isTourAbcFormShown=" + getIsTourAbcFormShown()
          + "}";
    }
  }
}
