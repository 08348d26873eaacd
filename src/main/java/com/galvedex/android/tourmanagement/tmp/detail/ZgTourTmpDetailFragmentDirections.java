/*
 * Describes one navigation step from the tour detail screen to the reschedule screen together with
 * the three values it must carry. The static method builds a ZgTourTmpDetailToTmpRescheduleAction,
 * which rejects null values and keeps them in a map keyed by argument name. The navigation
 * framework then reads getActionId for the destination and getArguments for a Bundle. That Bundle
 * uses the same key strings that ZgTourTmpRescheduleFragmentArgs.fromBundle reads on the other
 * side. Equality and hashing cover the five values plus the action id; text output covers the
 * first three values plus the action id.
 */
package com.galvedex.android.tourmanagement.tmp.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.touring.models.LegacyTourFeatureFlags;
import com.galvedex.android.touring.models.ZgGraphHeaderData;
import com.galvedex.android.tourmanagement.tmp.R;
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourTmpDetailFragmentDirections {
  /**
   * Only way for outside code to create the action, since its constructor is private; all three
   * values are required.
   */
  public static ZgTourTmpDetailToTmpRescheduleAction zgTourTmpDetailToTmpRescheduleAction(
      ZgGraphHeaderData tmpHeaderData, ZgTourTmpRequestData tmpRequestData,
      LegacyTourFeatureFlags featureFlags, String fallbackMessage,
      String fallbackRecipientPhoneNumber) {
    return new ZgTourTmpDetailToTmpRescheduleAction(tmpHeaderData, tmpRequestData, featureFlags,
        fallbackMessage, fallbackRecipientPhoneNumber);
  }

  public static class ZgTourTmpDetailToTmpRescheduleAction implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always fills all three keys, so the
     * containsKey checks below are always true for instances made here.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourTmpDetailToTmpRescheduleAction(ZgGraphHeaderData tmpHeaderData,
        ZgTourTmpRequestData tmpRequestData, LegacyTourFeatureFlags featureFlags,
        String fallbackMessage, String fallbackRecipientPhoneNumber) {ReaperInternal.logMethodEntry( 8832353870416470613L);
      // Checks run in parameter order and stop at the first null, so a call with every value null
      // reports only tmpHeaderData.
      if (tmpHeaderData == null) {
        throw new IllegalArgumentException("Argument \"tmpHeaderData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tmpHeaderData", tmpHeaderData);
      if (tmpRequestData == null) {
        throw new IllegalArgumentException("Argument \"tmpRequestData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tmpRequestData", tmpRequestData);
      if (featureFlags == null) {
        throw new IllegalArgumentException("Argument \"featureFlags\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureFlags", featureFlags);
      this.arguments.put("fallbackMessage", fallbackMessage);
      this.arguments.put("fallbackRecipientPhoneNumber", fallbackRecipientPhoneNumber);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tmpHeaderData")) {
        ZgGraphHeaderData tmpHeaderData = (ZgGraphHeaderData) arguments.get("tmpHeaderData");
        // The type test runs at runtime on the declared class: Parcelable wins over Serializable,
        // and a null value would take the Parcelable path. A class that is neither only fails
        // here, when the Bundle is built, not when the action is constructed.
        if (Parcelable.class.isAssignableFrom(ZgGraphHeaderData.class) || tmpHeaderData == null) {
          __result.putParcelable("tmpHeaderData", Parcelable.class.cast(tmpHeaderData));
        } else if (Serializable.class.isAssignableFrom(ZgGraphHeaderData.class)) {
          __result.putSerializable("tmpHeaderData", Serializable.class.cast(tmpHeaderData));
        } else {
          throw new UnsupportedOperationException(ZgGraphHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same Parcelable, then Serializable, then failure choice as above, applied to the request
      // data under its own key.
      if (arguments.containsKey("tmpRequestData")) {
        ZgTourTmpRequestData tmpRequestData = (ZgTourTmpRequestData) arguments.get("tmpRequestData");
        if (Parcelable.class.isAssignableFrom(ZgTourTmpRequestData.class) || tmpRequestData == null) {
          __result.putParcelable("tmpRequestData", Parcelable.class.cast(tmpRequestData));
        } else if (Serializable.class.isAssignableFrom(ZgTourTmpRequestData.class)) {
          __result.putSerializable("tmpRequestData", Serializable.class.cast(tmpRequestData));
        } else {
          throw new UnsupportedOperationException(ZgTourTmpRequestData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same choice again for the feature flags; the three keys must match the names fromBundle
      // looks up on the receiving side.
      if (arguments.containsKey("featureFlags")) {
        LegacyTourFeatureFlags featureFlags = (LegacyTourFeatureFlags) arguments.get("featureFlags");
        if (Parcelable.class.isAssignableFrom(LegacyTourFeatureFlags.class) || featureFlags == null) {
          __result.putParcelable("featureFlags", Parcelable.class.cast(featureFlags));
        } else if (Serializable.class.isAssignableFrom(LegacyTourFeatureFlags.class)) {
          __result.putSerializable("featureFlags", Serializable.class.cast(featureFlags));
        } else {
          throw new UnsupportedOperationException(LegacyTourFeatureFlags.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fallbackMessage")) {
        String fallbackMessage = (String) arguments.get("fallbackMessage");
        __result.putString("fallbackMessage", fallbackMessage);
      }
      if (arguments.containsKey("fallbackRecipientPhoneNumber")) {
        String fallbackRecipientPhoneNumber = (String) arguments.get("fallbackRecipientPhoneNumber");
        __result.putString("fallbackRecipientPhoneNumber", fallbackRecipientPhoneNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id from the tmp module's resources; equals and hashCode include it, so two
      // actions with the same values but different ids never compare equal.
      return R.id.zg_tour_tmp_detail_to_tmp_reschedule_action;
    }

    @SuppressWarnings("unchecked")
    public ZgGraphHeaderData getTmpHeaderData() {
      return (ZgGraphHeaderData) arguments.get("tmpHeaderData");
    }

    @SuppressWarnings("unchecked")
    public ZgTourTmpRequestData getTmpRequestData() {
      return (ZgTourTmpRequestData) arguments.get("tmpRequestData");
    }

    @SuppressWarnings("unchecked")
    public LegacyTourFeatureFlags getFeatureFlags() {
      return (LegacyTourFeatureFlags) arguments.get("featureFlags");
    }

    @SuppressWarnings("unchecked")
    public String getFallbackMessage() {
      return (String) arguments.get("fallbackMessage");
    }

    @SuppressWarnings("unchecked")
    public String getFallbackRecipientPhoneNumber() {
      return (String) arguments.get("fallbackRecipientPhoneNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ZgTourTmpDetailToTmpRescheduleAction that = (ZgTourTmpDetailToTmpRescheduleAction) object;
      // Compares key presence before the values, so an absent key and a key holding null are told
      // apart, then compares the values with null-safe equals.
      if (arguments.containsKey("tmpHeaderData") != that.arguments.containsKey("tmpHeaderData")) {
        return false;
      }
      if (getTmpHeaderData() != null ? !getTmpHeaderData().equals(that.getTmpHeaderData()) : that.getTmpHeaderData() != null) {
        return false;
      }
      if (arguments.containsKey("tmpRequestData") != that.arguments.containsKey("tmpRequestData")) {
        return false;
      }
      if (getTmpRequestData() != null ? !getTmpRequestData().equals(that.getTmpRequestData()) : that.getTmpRequestData() != null) {
        return false;
      }
      if (arguments.containsKey("featureFlags") != that.arguments.containsKey("featureFlags")) {
        return false;
      }
      if (getFeatureFlags() != null ? !getFeatureFlags().equals(that.getFeatureFlags()) : that.getFeatureFlags() != null) {
        return false;
      }
      if (arguments.containsKey("fallbackMessage") != that.arguments.containsKey("fallbackMessage")) {
        return false;
      }
      if (getFallbackMessage() != null ? !getFallbackMessage().equals(that.getFallbackMessage()) : that.getFallbackMessage() != null) {
        return false;
      }
      if (arguments.containsKey("fallbackRecipientPhoneNumber") != that.arguments.containsKey("fallbackRecipientPhoneNumber")) {
        return false;
      }
      if (getFallbackRecipientPhoneNumber() != null ? !getFallbackRecipientPhoneNumber().equals(that.getFallbackRecipientPhoneNumber()) : that.getFallbackRecipientPhoneNumber() != null) {
        return false;
      }
      // Action id is compared last, after all five values.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the five value hashes and the action id with a multiplier of 31; with all five
      // hashes 0 the result is 31*31*31*31*31*31 = 887503681 plus the action id, and larger sums
      // wrap silently in int arithmetic.
      int result = 1;
      result = 31 * result + (getTmpHeaderData() != null ? getTmpHeaderData().hashCode() : 0);
      result = 31 * result + (getTmpRequestData() != null ? getTmpRequestData().hashCode() : 0);
      result = 31 * result + (getFeatureFlags() != null ? getFeatureFlags().hashCode() : 0);
      result = 31 * result + (getFallbackMessage() != null ? getFallbackMessage().hashCode() : 0);
      result = 31 * result + (getFallbackRecipientPhoneNumber() != null ? getFallbackRecipientPhoneNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form puts the action id first and then the three values, each printed by its own
      // toString.
      return "ZgTourTmpDetailToTmpRescheduleAction(actionId=" + getActionId() + "){"
          + "tmpHeaderData=" + getTmpHeaderData()
          + ", tmpRequestData=" + getTmpRequestData()
          + ", featureFlags=" + getFeatureFlags()
          + "}";
    }
  }
}
