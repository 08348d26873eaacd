/*
 * Reads the standard contact step's four arguments from a Bundle into a private map and exposes
 * them through typed getters. fromBundle checks the keys in a fixed order and throws on the first
 * problem, so each error message names a single key. The getters depend on those checks having
 * passed. equals, hashCode and toString cover all four values.
 */
package com.callano.android.touring.form.standard.contactform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The standard tour's contact step's navigation arguments (Safe Args form): whether the form was
 * opened from the lightbox, whether a video tour is wanted, the chosen tour time and the contact
 * form data, all required.
 */
public class ZgTourFormStandardContactFragmentArgs implements NavArgs {
  /**
   * Holds the flags as boxed Booleans and the other values as they were read. Only fromBundle
   * fills it, because the constructor is private.
   */
  private final HashMap arguments = new HashMap();

  private ZgTourFormStandardContactFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ZgTourFormStandardContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZgTourFormStandardContactFragmentArgs __result = new ZgTourFormStandardContactFragmentArgs();
    // Lets the Bundle find ZgFormContactFormData's class when it unmarshals the contact data.
    bundle.setClassLoader(ZgTourFormStandardContactFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isLightboxIngress")) {
      // containsKey is checked first, so a missing flag throws instead of quietly reading as
      // getBoolean's default of false.
      boolean isLightboxIngress = bundle.getBoolean("isLightboxIngress");
      __result.arguments.put("isLightboxIngress", isLightboxIngress);
    } else {
      throw new IllegalArgumentException("Required argument \"isLightboxIngress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isWantingVirtualTour")) {
      boolean isWantingVirtualTour = bundle.getBoolean("isWantingVirtualTour");
      __result.arguments.put("isWantingVirtualTour", isWantingVirtualTour);
    } else {
      throw new IllegalArgumentException("Required argument \"isWantingVirtualTour\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tourTime")) {
      String tourTime = bundle.getString("tourTime");
      // A key that is present but holds null counts as invalid, just as it does for
      // contactFormData.
      if (tourTime == null) {
        throw new IllegalArgumentException("Argument \"tourTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourTime", tourTime);
    } else {
      throw new IllegalArgumentException("Required argument \"tourTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contactFormData")) {
      ZgFormContactFormData contactFormData;
      // The check is fixed for the class but runs at run time. bundle.get then returns the stored
      // object for the cast.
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
  public boolean getIsLightboxIngress() {
    // Unboxes the stored Boolean. fromBundle always stores one, so this never sees null.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ZgTourFormStandardContactFragmentArgs that = (ZgTourFormStandardContactFragmentArgs) object;
    // For objects built by fromBundle all four keys are always present, so the value comparisons
    // are what decide the result.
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
    if (getTourTime() != null ? !getTourTime().equals(that.getTourTime()) : that.getTourTime() != null) {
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
    // Each flag adds 1 or 0 to the fold. For example, true, false, and zero hashes for the time
    // and data give 32, 992, 30752 and then 953312.
    result = 31 * result + (getIsLightboxIngress() ? 1 : 0);
    result = 31 * result + (getIsWantingVirtualTour() ? 1 : 0);
    result = 31 * result + (getTourTime() != null ? getTourTime().hashCode() : 0);
    result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The contact data is printed through its own toString.
    return "ZgTourFormStandardContactFragmentArgs{"
        + "isLightboxIngress=" + getIsLightboxIngress()
        + ", isWantingVirtualTour=" + getIsWantingVirtualTour()
        + ", tourTime=" + getTourTime()
        + ", contactFormData=" + getContactFormData()
        + "}";
  }
}
