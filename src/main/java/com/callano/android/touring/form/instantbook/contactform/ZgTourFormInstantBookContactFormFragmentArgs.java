/*
 * Moves the instant-book contact step's arguments between a Bundle and a typed object. fromBundle
 * checks both keys and copies them into a private map, and the getters cast back out of that map.
 * toBundle writes back only the keys that are present, so an object read by fromBundle writes both
 * keys again. equals, hashCode and toString treat the tour-times array by content.
 */
package com.callano.android.touring.form.instantbook.contactform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The instant-book contact step's navigation arguments (Safe Args form): the chosen tour times
 * and the contact form data, both required.
 */
public class ZgTourFormInstantBookContactFormFragmentArgs implements NavArgs {
  /**
   * Holds argument values by name. Only fromBundle fills it, because the constructor is private.
   */
  private final HashMap arguments = new HashMap();

  private ZgTourFormInstantBookContactFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ZgTourFormInstantBookContactFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZgTourFormInstantBookContactFormFragmentArgs __result = new ZgTourFormInstantBookContactFormFragmentArgs();
    // Set before any read so that the Bundle can unmarshal the Parcelable or Serializable contact
    // data with this app's class loader.
    bundle.setClassLoader(ZgTourFormInstantBookContactFormFragmentArgs.class.getClassLoader());
    // Each required key must be present and non-null. Either failure throws
    // IllegalArgumentException, so a returned object holds both values.
    if (bundle.containsKey("tourTimes")) {
      String[] tourTimes;
      tourTimes = bundle.getStringArray("tourTimes");
      if (tourTimes == null) {
        throw new IllegalArgumentException("Argument \"tourTimes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourTimes", tourTimes);
    } else {
      throw new IllegalArgumentException("Required argument \"tourTimes\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contactFormData")) {
      ZgFormContactFormData contactFormData;
      // The type check is fixed for the class but runs at run time. bundle.get returns whatever
      // object was stored, and the cast then applies to it.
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
  public String[] getTourTimes() {
    return (String[]) arguments.get("tourTimes");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ZgFormContactFormData getContactFormData() {
    return (ZgFormContactFormData) arguments.get("contactFormData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys that are absent from the map are left out of the bundle rather than written as null.
    if (arguments.containsKey("tourTimes")) {
      String[] tourTimes = (String[]) arguments.get("tourTimes");
      __result.putStringArray("tourTimes", tourTimes);
    }
    if (arguments.containsKey("contactFormData")) {
      ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
      // A null value also takes the Parcelable branch, because putParcelable accepts null.
      // Parcelable wins when the type is both Parcelable and Serializable.
      if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || contactFormData == null) {
        __result.putParcelable("contactFormData", Parcelable.class.cast(contactFormData));
      } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
        __result.putSerializable("contactFormData", Serializable.class.cast(contactFormData));
      } else {
        throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ZgTourFormInstantBookContactFormFragmentArgs that = (ZgTourFormInstantBookContactFormFragmentArgs) object;
    if (arguments.containsKey("tourTimes") != that.arguments.containsKey("tourTimes")) {
      return false;
    }
    // Arrays compare by content, so two objects holding equal time strings in the same order are
    // equal even when they are different arrays.
    if (getTourTimes() != null ? !Arrays.equals(getTourTimes(), that.getTourTimes()) : that.getTourTimes() != null) {
      return false;
    }
    if (arguments.containsKey("contactFormData") != that.arguments.containsKey("contactFormData")) {
      return false;
    }
    if (getContactFormData() != null ? !getContactFormData().equals(that.getContactFormData()) : that.getContactFormData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements, which matches the content comparison in equals. A null
    // array adds 0.
    result = 31 * result + Arrays.hashCode(getTourTimes());
    result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ZgTourFormInstantBookContactFormFragmentArgs{"
        + "tourTimes=" + Arrays.toString(getTourTimes())
        + ", contactFormData=" + getContactFormData()
        + "}";
  }
}
