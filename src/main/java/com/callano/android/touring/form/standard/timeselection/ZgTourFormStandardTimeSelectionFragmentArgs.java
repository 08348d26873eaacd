/*
 * Reads the arguments a destination receives from a Bundle into a typed holder with one required
 * ZgFormContactFormData value. The constructor is private, so fromBundle is the only way to build
 * an instance. It checks that the key is present and not null, then stores the value in a private
 * map. The getter, equals, hashCode and toString all read the value back from that map. A missing
 * or null value throws IllegalArgumentException before an instance is returned, so every instance
 * holds a value.
 */
package com.callano.android.touring.form.standard.timeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.touring.models.form.ZgFormContactFormData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardTimeSelectionFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, filled only inside fromBundle and never changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ZgTourFormStandardTimeSelectionFragmentArgs() {
    ReaperInternal.logMethodEntry(8973604341968042648L);
  }

  @SuppressWarnings("unchecked")
  public static ZgTourFormStandardTimeSelectionFragmentArgs fromBundle(Bundle bundle) {
    ZgTourFormStandardTimeSelectionFragmentArgs __result = new ZgTourFormStandardTimeSelectionFragmentArgs();
    // Sets the class loader before any read so the bundle can rebuild the app's own
    // ZgFormContactFormData class when it unparcels its contents; without it, bundle.get could
    // fail to find that class.
    bundle.setClassLoader(ZgTourFormStandardTimeSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contactFormData")) {
      ZgFormContactFormData contactFormData;
      // The check is on the class itself, not on the stored value, so it gives the same answer on
      // every call. The value is then read untyped with get and cast, which works whether it was
      // stored as Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
        contactFormData = (ZgFormContactFormData) bundle.get("contactFormData");
      } else {
        throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactFormData", contactFormData);
    } else {
      throw new IllegalArgumentException("Required argument \"contactFormData\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    ZgTourFormStandardTimeSelectionFragmentArgs that = (ZgTourFormStandardTimeSelectionFragmentArgs) object;
    if (arguments.containsKey("contactFormData") != that.arguments.containsKey("contactFormData")) {
      return false;
    }
    // Compares null-safely through ZgFormContactFormData.equals, matching the single value that
    // hashCode folds in below.
    if (getContactFormData() != null ? !getContactFormData().equals(that.getContactFormData()) : that.getContactFormData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a value whose hashCode is h, the result is 31 * 1 + h = 31 + h; a null value would give
    // 31.
    result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ZgTourFormStandardTimeSelectionFragmentArgs{"
        + "contactFormData=" + getContactFormData()
        + "}";
  }
}
