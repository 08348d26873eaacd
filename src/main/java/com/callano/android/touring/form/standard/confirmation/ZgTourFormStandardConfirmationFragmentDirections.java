/*
 * Builds the single navigation request from the standard confirmation screen to the post-lead
 * screen, carrying one post-lead data object. The static factory calls a private constructor that
 * rejects null and stores the value in a map. Navigation then reads getActionId for the route and
 * getArguments for the Bundle built from that map.
 */
package com.callano.android.touring.form.standard.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.emergetools.reaper.ReaperInternal;
import com.callano.android.touring.R;
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardConfirmationFragmentDirections {

  /**
   * Only entry point for building the action; a null postLeadData throws IllegalArgumentException
   * here.
   */
  public static ZgTourFormConfirmationFragmentToPostLeadFragmentAction zgTourFormConfirmationFragmentToPostLeadFragmentAction(
      @NonNull ZgTourFormStandardPostLeadData postLeadData) {
    return new ZgTourFormConfirmationFragmentToPostLeadFragmentAction(postLeadData);
  }

  public static class ZgTourFormConfirmationFragmentToPostLeadFragmentAction implements NavDirections {
    /**
     * Holds the single postLeadData entry; the same key string is used for the Bundle entry in
     * getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourFormConfirmationFragmentToPostLeadFragmentAction(
        @NonNull ZgTourFormStandardPostLeadData postLeadData) {
      // Called before the null check, so it runs even when construction then throws.
      ReaperInternal.logMethodEntry(3373929709033302716L);
      if (postLeadData == null) {
        throw new IllegalArgumentException("Argument \"postLeadData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postLeadData", postLeadData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postLeadData")) {
        ZgTourFormStandardPostLeadData postLeadData = (ZgTourFormStandardPostLeadData) arguments.get("postLeadData");
        // Storage is chosen by the declared class: Parcelable first, then Serializable, otherwise
        // UnsupportedOperationException at navigation time. The null branch is not reached through
        // the factory, which rejects null.
        if (Parcelable.class.isAssignableFrom(ZgTourFormStandardPostLeadData.class) || postLeadData == null) {
          __result.putParcelable("postLeadData", (Parcelable) Parcelable.class.cast(postLeadData));
        } else if (Serializable.class.isAssignableFrom(ZgTourFormStandardPostLeadData.class)) {
          __result.putSerializable("postLeadData", (Serializable) Serializable.class.cast(postLeadData));
        } else {
          throw new UnsupportedOperationException(ZgTourFormStandardPostLeadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id of the navigation action, also compared in equals and folded into
      // hashCode.
      return R.id.zg_tour_form_confirmation_fragment_to_post_lead_fragment_action;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ZgTourFormStandardPostLeadData getPostLeadData() {
      // Returns the stored reference, the same object that was passed to the factory.
      return (ZgTourFormStandardPostLeadData) arguments.get("postLeadData");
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

      ZgTourFormConfirmationFragmentToPostLeadFragmentAction that = (ZgTourFormConfirmationFragmentToPostLeadFragmentAction) object;
      // Presence, value and then action id are compared in turn; the getClass check above means no
      // object of another class can match.
      if (arguments.containsKey("postLeadData") != that.arguments.containsKey("postLeadData")) {
        return false;
      }
      if (getPostLeadData() != null ? !getPostLeadData().equals(that.getPostLeadData()) : that.getPostLeadData() != null) {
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
      result = 31 * result + (getPostLeadData() != null ? getPostLeadData().hashCode() : 0);
      // For value hash h and action id a the result is 31*(31+h)+a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Action id first, then the post-lead data's own toString.
      return "ZgTourFormConfirmationFragmentToPostLeadFragmentAction(actionId=" + getActionId() + "){"
          + "postLeadData=" + getPostLeadData()
          + "}";
    }
  }
}
