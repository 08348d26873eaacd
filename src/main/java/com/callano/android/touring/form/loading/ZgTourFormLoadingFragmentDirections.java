/*
 * Builds the three navigation requests that leave the tour form loading screen: to standard time
 * selection, to the standard contact form, and to instant-book time management. Each static
 * factory passes its values to a private constructor of a matching nested NavDirections class.
 * That constructor rejects null objects and stores every value in a per-instance HashMap keyed by
 * argument name. Navigation then reads getActionId for the route and getArguments for a Bundle
 * built from that map, so the map keys double as Bundle keys. equals, hashCode and toString all go
 * through the same typed getters over the map.
 */
package com.callano.android.touring.form.loading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.touring.models.form.ZgFormContactFormData;
import com.callano.android.touring.R;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormLoadingFragmentDirections {

  /**
   * Only public way to build this action, since the constructor is private; a null contactFormData
   * fails here with IllegalArgumentException rather than later during navigation.
   */
  public static ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction zgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(
      @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(contactFormData);
  }

  /**
   * Argument order must match the constructor: the two booleans first, then tourTime and
   * contactFormData, both of which are rejected when null.
   */
  public static ZgTourFormLoadingFragmentToStandardContactFormFragmentAction zgTourFormLoadingFragmentToStandardContactFormFragmentAction(
      boolean isLightboxIngress, boolean isWantingVirtualTour, @NonNull String tourTime,
      @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourFormLoadingFragmentToStandardContactFormFragmentAction(isLightboxIngress, isWantingVirtualTour, tourTime, contactFormData);
  }

  public static ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction zgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(
      @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(contactFormData);
  }

  /**
   * Action carrying one contact form value; its map is written only in the constructor, so the
   * stored arguments do not change after construction.
   */
  public static class ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction implements NavDirections {
    /**
     * Raw map from argument name to value; the same key strings serve as Bundle keys in
     * getArguments and as the presence test in equals.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(
        @NonNull ZgFormContactFormData contactFormData) {
      // Called before the null check, so it runs even when construction then throws.
      ReaperInternal.logMethodEntry(-2946849244262393666L);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      // This key must equal the one read back in getArguments and getContactFormData, or those
      // would see the key as absent and return null.
      this.arguments.put("contactFormData", contactFormData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a caller changing the returned Bundle does not
      // affect this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
        // The choice rests on the declared class, not the instance: putParcelable if
        // ZgFormContactFormData implements Parcelable, otherwise putSerializable if it is
        // Serializable. A null value also takes the Parcelable branch, though the constructor
        // already keeps null out.
        if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || contactFormData == null) {
          __result.putParcelable("contactFormData", (Parcelable) Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
          __result.putSerializable("contactFormData", (Serializable) Serializable.class.cast(contactFormData));
        } else {
          // Reached only when the class implements neither interface, so the failure shows up at
          // navigation time rather than at construction.
          throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id of the navigation action; two instances whose ids differ are never
      // equal.
      return R.id.zg_tour_form_loading_fragment_to_standard_time_selection_fragment_action;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ZgFormContactFormData getContactFormData() {
      // Returns the stored reference itself, the same object that was passed to the factory.
      return (ZgFormContactFormData) arguments.get("contactFormData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an object of any other class, including a
      // subclass, is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction that = (ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction) object;
      // Presence is compared before value, so one side lacking the key while the other maps it to
      // null still counts as different, even though both getters would return null.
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
      // Folds with 31 starting from 1: with value hash h and action id a the result is
      // 31*(31+h)+a, so h=0 gives 961+a.
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id first, then the contact form data's own toString.
      return "ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(actionId=" + getActionId() + "){"
          + "contactFormData=" + getContactFormData()
          + "}";
    }
  }

  /**
   * Action to the standard contact form carrying two flags, a tour time string and the contact
   * form data.
   */
  public static class ZgTourFormLoadingFragmentToStandardContactFormFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ZgTourFormLoadingFragmentToStandardContactFormFragmentAction(boolean isLightboxIngress,
        boolean isWantingVirtualTour, @NonNull String tourTime,
        @NonNull ZgFormContactFormData contactFormData) {
      ReaperInternal.logMethodEntry(-8769036182010681887L);
      // The booleans are autoboxed into the map and need no null check. Only the two object
      // arguments are validated, in parameter order, so a null tourTime throws before
      // contactFormData is checked.
      this.arguments.put("isLightboxIngress", isLightboxIngress);
      this.arguments.put("isWantingVirtualTour", isWantingVirtualTour);
      if (tourTime == null) {
        throw new IllegalArgumentException("Argument \"tourTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourTime", tourTime);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all four keys, so every one is written here; the containsKey guards
      // only skip keys that were never stored.
      if (arguments.containsKey("isLightboxIngress")) {
        // Unboxes the stored Boolean back to the primitive that putBoolean takes.
        boolean isLightboxIngress = (Boolean) arguments.get("isLightboxIngress");
        __result.putBoolean("isLightboxIngress", isLightboxIngress);
      }
      if (arguments.containsKey("isWantingVirtualTour")) {
        boolean isWantingVirtualTour = (Boolean) arguments.get("isWantingVirtualTour");
        __result.putBoolean("isWantingVirtualTour", isWantingVirtualTour);
      }
      if (arguments.containsKey("tourTime")) {
        String tourTime = (String) arguments.get("tourTime");
        // tourTime is stored as the caller passed it; nothing here parses or checks its format.
        __result.putString("tourTime", tourTime);
      }
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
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
    @IdRes
    public int getActionId() {
      return R.id.zg_tour_form_loading_fragment_to_standard_contact_form_fragment_action;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLightboxIngress() {
      // Casts and unboxes the stored Boolean; the constructor always stores this key.
      return (Boolean) arguments.get("isLightboxIngress");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWantingVirtualTour() {
      return (Boolean) arguments.get("isWantingVirtualTour");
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

      ZgTourFormLoadingFragmentToStandardContactFormFragmentAction that = (ZgTourFormLoadingFragmentToStandardContactFormFragmentAction) object;
      // Each argument is checked for presence and then for value, in constructor parameter order,
      // and the action id comes last.
      if (arguments.containsKey("isLightboxIngress") != that.arguments.containsKey("isLightboxIngress")) {
        return false;
      }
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
      // Null-tolerant comparison: two nulls are equal, otherwise String.equals decides.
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
      // The booleans add 1 or 0. For isLightboxIngress true and isWantingVirtualTour false the
      // partial result is 31*(31*1+1)+0 = 992 before tourTime is folded in.
      result = 31 * result + (getIsLightboxIngress() ? 1 : 0);
      result = 31 * result + (getIsWantingVirtualTour() ? 1 : 0);
      result = 31 * result + (getTourTime() != null ? getTourTime().hashCode() : 0);
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the arguments in constructor order after the action id.
      return "ZgTourFormLoadingFragmentToStandardContactFormFragmentAction(actionId=" + getActionId() + "){"
          + "isLightboxIngress=" + getIsLightboxIngress()
          + ", isWantingVirtualTour=" + getIsWantingVirtualTour()
          + ", tourTime=" + getTourTime()
          + ", contactFormData=" + getContactFormData()
          + "}";
    }
  }

  /**
   * Same shape as the time-selection action; the getClass check in equals keeps the two apart even
   * when they hold equal contact form data.
   */
  public static class ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(
        @NonNull ZgFormContactFormData contactFormData) {
      // Called before the null check, as in the other constructors.
      ReaperInternal.logMethodEntry(14148073082066609L);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
        // Same declared-type rule as the other actions: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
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
    @IdRes
    public int getActionId() {
      // Route id for instant-book time management, paired with the Bundle that getArguments
      // builds.
      return R.id.zg_tour_form_loading_fragment_to_instant_book_time_management_fragment_action;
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

      ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction that = (ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction) object;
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
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(actionId=" + getActionId() + "){"
          + "contactFormData=" + getContactFormData()
          + "}";
    }
  }
}
