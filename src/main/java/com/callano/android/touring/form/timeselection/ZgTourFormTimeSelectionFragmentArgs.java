/*
 * Turns a Bundle into a typed holder of four required arguments: an array of availability data, an
 * int selection index, a selected date-time string and an array of excluded date-time strings.
 * fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the first
 * missing one, so later keys are not read. The values land in a private map that the getters,
 * equals, hashCode and toString read back. Both arrays are rejected when null.
 */
package com.callano.android.touring.form.timeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData;

import java.util.Arrays;
import java.util.HashMap;

public class ZgTourFormTimeSelectionFragmentArgs implements NavArgs {
  /**
   * Values are stored under their argument names and written only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private ZgTourFormTimeSelectionFragmentArgs() {
    ReaperInternal.logMethodEntry(-2796877694367771867L);
  }

  @SuppressWarnings("unchecked")
  public static ZgTourFormTimeSelectionFragmentArgs fromBundle(Bundle bundle) {
    ZgTourFormTimeSelectionFragmentArgs __result = new ZgTourFormTimeSelectionFragmentArgs();
    // Sets the class loader first so the bundle can rebuild the app's own
    // ZgFormPropertyTourAvailabilityData objects when it unparcels the array.
    bundle.setClassLoader(ZgTourFormTimeSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("availabilityList")) {
      ZgFormPropertyTourAvailabilityData[] availabilityList;
      // The Bundle hands back a Parcelable[], which cannot be cast to
      // ZgFormPropertyTourAvailabilityData[] directly. Copying element by element into a new array
      // of the right type gives a typed array, and arraycopy throws ArrayStoreException if any
      // element is a different Parcelable class.
      Parcelable[] __array = bundle.getParcelableArray("availabilityList");
      if (__array != null) {
        // For example, a stored array of 3 elements yields a new array of length 3 holding the
        // same element references, so the Bundle's own array is not shared.
        availabilityList = new ZgFormPropertyTourAvailabilityData[__array.length];
        System.arraycopy(__array, 0, availabilityList, 0, __array.length);
      } else {
        // A key that is present but holds null ends up here and is then rejected like a missing
        // key, only with a different message.
        availabilityList = null;
      }
      if (availabilityList == null) {
        throw new IllegalArgumentException("Argument \"availabilityList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("availabilityList", availabilityList);
    } else {
      throw new IllegalArgumentException("Required argument \"availabilityList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectionIndex")) {
      int selectionIndex;
      // getInt falls back to 0 when the stored value is not an int. The key's presence was already
      // checked, and the value is boxed to an Integer in the map.
      selectionIndex = bundle.getInt("selectionIndex");
      __result.arguments.put("selectionIndex", selectionIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectionIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedDateTime")) {
      String selectedDateTime;
      selectedDateTime = bundle.getString("selectedDateTime");
      __result.arguments.put("selectedDateTime", selectedDateTime);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDateTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("excludedDateTimes")) {
      String[] excludedDateTimes;
      // getStringArray returns null both for a stored null and for a value of another type, so
      // either case is rejected by the check below.
      excludedDateTimes = bundle.getStringArray("excludedDateTimes");
      if (excludedDateTimes == null) {
        throw new IllegalArgumentException("Argument \"excludedDateTimes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("excludedDateTimes", excludedDateTimes);
    } else {
      throw new IllegalArgumentException("Required argument \"excludedDateTimes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ZgFormPropertyTourAvailabilityData[] getAvailabilityList() {
    return (ZgFormPropertyTourAvailabilityData[]) arguments.get("availabilityList");
  }

  @SuppressWarnings("unchecked")
  public int getSelectionIndex() {
    // Unboxes the Integer that fromBundle always stores, so this cannot fail for any instance it
    // builds.
    return (int) arguments.get("selectionIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedDateTime() {
    return (String) arguments.get("selectedDateTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getExcludedDateTimes() {
    return (String[]) arguments.get("excludedDateTimes");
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
    ZgTourFormTimeSelectionFragmentArgs that = (ZgTourFormTimeSelectionFragmentArgs) object;
    if (arguments.containsKey("availabilityList") != that.arguments.containsKey("availabilityList")) {
      return false;
    }
    if (getAvailabilityList() != null ? !getAvailabilityList().equals(that.getAvailabilityList()) : that.getAvailabilityList() != null) {
      return false;
    }
    if (arguments.containsKey("selectionIndex") != that.arguments.containsKey("selectionIndex")) {
      return false;
    }
    if (getSelectionIndex() != that.getSelectionIndex()) {
      return false;
    }
    if (arguments.containsKey("selectedDateTime") != that.arguments.containsKey("selectedDateTime")) {
      return false;
    }
    if (getSelectedDateTime() != null ? !getSelectedDateTime().equals(that.getSelectedDateTime()) : that.getSelectedDateTime() != null) {
      return false;
    }
    if (arguments.containsKey("excludedDateTimes") != that.arguments.containsKey("excludedDateTimes")) {
      return false;
    }
    if (getExcludedDateTimes() != null ? !getExcludedDateTimes().equals(that.getExcludedDateTimes()) : that.getExcludedDateTimes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements in order rather than the array's identity, and a
    // zero-length array hashes to 1. So with an empty availability list, the result after this
    // line is 31 * 1 + 1 = 32.
    result = 31 * result + java.util.Arrays.hashCode(getAvailabilityList());
    // The index enters the hash unchanged, including negative values.
    result = 31 * result + getSelectionIndex();
    result = 31 * result + (getSelectedDateTime() != null ? getSelectedDateTime().hashCode() : 0);
    // The excluded date-times are hashed element by element in the same way; an empty array adds 1
    // after the running result is multiplied by 31.
    result = 31 * result + java.util.Arrays.hashCode(getExcludedDateTimes());
    return result;
  }

  @Override
  public String toString() {
    return "ZgTourFormTimeSelectionFragmentArgs{"
        + "availabilityList=" + getAvailabilityList()
        + ", selectionIndex=" + getSelectionIndex()
        + ", selectedDateTime=" + getSelectedDateTime()
        + ", excludedDateTimes=" + getExcludedDateTimes()
        + "}";
  }
}
