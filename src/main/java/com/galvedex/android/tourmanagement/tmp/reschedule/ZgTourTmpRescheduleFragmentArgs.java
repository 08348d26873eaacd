/*
 * Rebuilds the three reschedule-screen arguments from the Bundle the navigation framework
 * delivers. Instances only come from fromBundle, because the constructor is private. fromBundle
 * requires every key to be present and non-null, throwing IllegalArgumentException otherwise and
 * UnsupportedOperationException if a declared type is neither Parcelable nor Serializable. The
 * getters return the stored values; equality covers all five stored values, while hashing and text
 * output cover those three values only, with no action id.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.touring.models.LegacyTourFeatureFlags;
import com.galvedex.android.touring.models.ZgGraphHeaderData;
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourTmpRescheduleFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, filled only by fromBundle, which either stores all three
   * keys or throws.
   */
  private final HashMap arguments = new HashMap();

  private ZgTourTmpRescheduleFragmentArgs() {ReaperInternal.logMethodEntry( 1490563370183363482L);
  }

  @SuppressWarnings("unchecked")
  public static ZgTourTmpRescheduleFragmentArgs fromBundle(Bundle bundle) {
    ZgTourTmpRescheduleFragmentArgs __result = new ZgTourTmpRescheduleFragmentArgs();
    // Sets this class's loader on the Bundle before any read, so custom classes stored in it can
    // be unmarshalled; reading a value before this line could fail to find those classes.
    bundle.setClassLoader(ZgTourTmpRescheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tmpHeaderData")) {
      // Declared-type check runs before the value is read, so an unsupported type fails with
      // UnsupportedOperationException rather than a cast error.
      if (!Parcelable.class.isAssignableFrom(ZgGraphHeaderData.class) && !Serializable.class.isAssignableFrom(ZgGraphHeaderData.class)) {
        throw new UnsupportedOperationException(ZgGraphHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      @SuppressWarnings("null")
      ZgGraphHeaderData tmpHeaderData = (ZgGraphHeaderData) bundle.get("tmpHeaderData");
      if (tmpHeaderData == null) {
        throw new IllegalArgumentException("Argument \"tmpHeaderData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tmpHeaderData", tmpHeaderData);
    } else {
      // Keys are checked in a fixed order and the first missing one throws, so a Bundle lacking
      // all three reports only tmpHeaderData.
      throw new IllegalArgumentException("Required argument \"tmpHeaderData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tmpRequestData")) {
      if (!Parcelable.class.isAssignableFrom(ZgTourTmpRequestData.class) && !Serializable.class.isAssignableFrom(ZgTourTmpRequestData.class)) {
        throw new UnsupportedOperationException(ZgTourTmpRequestData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      @SuppressWarnings("null")
      ZgTourTmpRequestData tmpRequestData = (ZgTourTmpRequestData) bundle.get("tmpRequestData");
      if (tmpRequestData == null) {
        throw new IllegalArgumentException("Argument \"tmpRequestData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tmpRequestData", tmpRequestData);
    } else {
      throw new IllegalArgumentException("Required argument \"tmpRequestData\" is missing and does not have an android:defaultValue");
    }
    // Same presence, type and null checks as the two keys above; a value passing all three lands
    // in the map under the same name.
    if (bundle.containsKey("featureFlags")) {
      if (!Parcelable.class.isAssignableFrom(LegacyTourFeatureFlags.class) && !Serializable.class.isAssignableFrom(LegacyTourFeatureFlags.class)) {
        throw new UnsupportedOperationException(LegacyTourFeatureFlags.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      @SuppressWarnings("null")
      LegacyTourFeatureFlags featureFlags = (LegacyTourFeatureFlags) bundle.get("featureFlags");
      if (featureFlags == null) {
        throw new IllegalArgumentException("Argument \"featureFlags\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureFlags", featureFlags);
    } else {
      throw new IllegalArgumentException("Required argument \"featureFlags\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fallbackMessage")) {
      String fallbackMessage;
      fallbackMessage = bundle.getString("fallbackMessage");
      __result.arguments.put("fallbackMessage", fallbackMessage);
    } else {
      __result.arguments.put("fallbackMessage", null);
    }
    if (bundle.containsKey("fallbackRecipientPhoneNumber")) {
      String fallbackRecipientPhoneNumber;
      fallbackRecipientPhoneNumber = bundle.getString("fallbackRecipientPhoneNumber");
      __result.arguments.put("fallbackRecipientPhoneNumber", fallbackRecipientPhoneNumber);
    } else {
      __result.arguments.put("fallbackRecipientPhoneNumber", null);
    }
    return __result;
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
    ZgTourTmpRescheduleFragmentArgs that = (ZgTourTmpRescheduleFragmentArgs) object;
    // Compares key presence and then null-safe values for each argument; unlike the directions
    // action, there is no action id to compare.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-multiplier fold as the directions action but without the action id, so with
    // all three hashes 0 it gives 31*31*31 = 29791.
    int result = 1;
    result = 31 * result + (getTmpHeaderData() != null ? getTmpHeaderData().hashCode() : 0);
    result = 31 * result + (getTmpRequestData() != null ? getTmpRequestData().hashCode() : 0);
    result = 31 * result + (getFeatureFlags() != null ? getFeatureFlags().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Text form lists the three values in declaration order, each printed by its own toString.
    return "ZgTourTmpRescheduleFragmentArgs{"
        + "tmpHeaderData=" + getTmpHeaderData()
        + ", tmpRequestData=" + getTmpRequestData()
        + ", featureFlags=" + getFeatureFlags()
        + "}";
  }
}
