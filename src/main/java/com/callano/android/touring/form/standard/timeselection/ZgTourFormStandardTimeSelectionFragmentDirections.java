/*
 * Builds the navigation action that goes from the time-selection screen to the contact screen,
 * carrying two flags, a tour time string and the contact form data. The static factory is the
 * public entry point. The action's private constructor rejects a null tour time or null form data
 * and stores all four values in a map. getArguments later copies that map into a fresh Bundle
 * under the same key names the receiving side reads. getActionId ties the action to a fixed
 * navigation resource id, and equals, hashCode and toString cover both the arguments and that id.
 */
package com.callano.android.touring.form.standard.timeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.touring.models.form.ZgFormContactFormData;
import com.callano.android.touring.R;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardTimeSelectionFragmentDirections {
  /**
   * Thin factory over the private constructor; since callers have no other way to build the
   * action, the null checks there always run.
   */
  @NonNull
  public static ZgTourFormTimeSelectionFragmentToContactFragmentAction zgTourFormTimeSelectionFragmentToContactFragmentAction(
      boolean isLightboxIngress, boolean isWantingVirtualTour, @NonNull String tourTime,
      @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourFormTimeSelectionFragmentToContactFragmentAction(isLightboxIngress, isWantingVirtualTour, tourTime, contactFormData);
  }

  public static class ZgTourFormTimeSelectionFragmentToContactFragmentAction implements NavDirections {
    /**
     * The constructor puts all four keys or throws, so every containsKey check below is true for
     * any instance that exists.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourFormTimeSelectionFragmentToContactFragmentAction(boolean isLightboxIngress,
        boolean isWantingVirtualTour, @NonNull String tourTime,
        @NonNull ZgFormContactFormData contactFormData) {
      ReaperInternal.logMethodEntry(-5871506615524142998L);
      // The flags are autoboxed to Boolean when stored. If a later null check throws, the
      // half-filled object is discarded and never reaches the caller.
      arguments.put("isLightboxIngress", isLightboxIngress);
      arguments.put("isWantingVirtualTour", isWantingVirtualTour);
      if (tourTime == null) {
        throw new IllegalArgumentException("Argument \"tourTime\" is marked as non-null but was passed a null value.");
      }
      arguments.put("tourTime", tourTime);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("contactFormData", contactFormData);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to a returned Bundle do not reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isLightboxIngress")) {
        boolean isLightboxIngress = (boolean) arguments.get("isLightboxIngress");
        __result.putBoolean("isLightboxIngress", isLightboxIngress);
      }
      if (arguments.containsKey("isWantingVirtualTour")) {
        boolean isWantingVirtualTour = (boolean) arguments.get("isWantingVirtualTour");
        __result.putBoolean("isWantingVirtualTour", isWantingVirtualTour);
      }
      if (arguments.containsKey("tourTime")) {
        String tourTime = (String) arguments.get("tourTime");
        __result.putString("tourTime", tourTime);
      }
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
        // Parcelable is tried first, judged by the class rather than the value. A null value also
        // goes through putParcelable because it needs no serialized form. Serializable is tried
        // only when the class is not Parcelable, and a class that is neither fails here, when the
        // Bundle is built, rather than at construction.
        if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || contactFormData == null) {
          __result.putParcelable("contactFormData", (Parcelable) Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
          __result.putSerializable("contactFormData", (Serializable) Serializable.class.cast(contactFormData));
        } else {
          throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation resource id for this action. It is the same for every instance, and it also
      // takes part in equals and hashCode.
      return R.id.zg_tour_form_time_selection_fragment_to_contact_fragment_action;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLightboxIngress() {
      // Unboxes the stored Boolean. This would throw NullPointerException if the key were absent,
      // but the constructor always puts it.
      return (boolean) arguments.get("isLightboxIngress");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWantingVirtualTour() {
      return (boolean) arguments.get("isWantingVirtualTour");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTourTime() {
      return (String) arguments.get("tourTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ZgFormContactFormData getContactFormData() {
      return (ZgFormContactFormData) arguments.get("contactFormData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ZgTourFormTimeSelectionFragmentToContactFragmentAction that = (ZgTourFormTimeSelectionFragmentToContactFragmentAction) object;
      if (arguments.containsKey("isLightboxIngress") != that.arguments.containsKey("isLightboxIngress")) {
        return false;
      }
      // Each argument is compared by presence first and then by value, so the first difference
      // found returns false.
      if (getIsLightboxIngress() != that.getIsLightboxIngress()) {
        return false;
      }
      if (arguments.containsKey("isWantingVirtualTour") != that.arguments.containsKey("isWantingVirtualTour")) {
        return false;
      }
      if (getIsWantingVirtualTour() != that.getIsWantingVirtualTour()) {
        return false;
      }
      if (arguments.containsKey("tourTime") != that.arguments.containsKey("tourTime")) {
        return false;
      }
      if (getTourTime() != null ? !getTourTime().equals(that.getTourTime()) : that.getTourTime() != null) {
        return false;
      }
      if (arguments.containsKey("contactFormData") != that.arguments.containsKey("contactFormData")) {
        return false;
      }
      if (getContactFormData() != null ? !getContactFormData().equals(that.getContactFormData()) : that.getContactFormData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Booleans contribute 1 or 0. For example, with true and then false, the result is 31 * 1 +
      // 1 = 32 after this line and 31 * 32 + 0 = 992 after the next. The tour time, form data and
      // action id then fold in the same way, and int overflow wraps silently.
      result = 31 * result + (getIsLightboxIngress() ? 1 : 0);
      result = 31 * result + (getIsWantingVirtualTour() ? 1 : 0);
      result = 31 * result + (getTourTime() != null ? getTourTime().hashCode() : 0);
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id ahead of the arguments so a logged action shows which navigation action
      // it is.
      return "ZgTourFormTimeSelectionFragmentToContactFragmentAction(actionId=" + getActionId() + "){"
          + "isLightboxIngress=" + getIsLightboxIngress()
          + ", isWantingVirtualTour=" + getIsWantingVirtualTour()
          + ", tourTime=" + getTourTime()
          + ", contactFormData=" + getContactFormData()
          + "}";
    }
  }
}
