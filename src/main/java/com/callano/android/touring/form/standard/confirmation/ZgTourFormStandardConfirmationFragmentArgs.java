/*
 * Reads the arguments of the standard confirmation screen from a navigation Bundle into a typed
 * holder. fromBundle is the only way to build one, since the constructor is private. It requires
 * both keys, stores the values in a private map, and the getters, equals, hashCode and toString
 * all read that map.
 */
package com.callano.android.touring.form.standard.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.emergetools.reaper.ReaperInternal;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ZgTourFormStandardConfirmationFragmentArgs() {
    ReaperInternal.logMethodEntry(-7594205888350202981L);
  }

  @SuppressWarnings("unchecked")
  public static ZgTourFormStandardConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZgTourFormStandardConfirmationFragmentArgs __result = new ZgTourFormStandardConfirmationFragmentArgs();
    // The Bundle needs this class's loader to unmarshal app-defined Parcelable or Serializable
    // types; without it, reading confirmationData could fail to find the class.
    bundle.setClassLoader(ZgTourFormStandardConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("confirmationData")) {
      // Checked against the declared type before reading. A type that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException even when a value is present.
      if (!Parcelable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class) && !Serializable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class)) {
        throw new UnsupportedOperationException(ZgTourFormStandardConfirmationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ZgTourFormStandardConfirmationData confirmationData = (ZgTourFormStandardConfirmationData) bundle.get("confirmationData");
      if (confirmationData == null) {
        throw new IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confirmationData", confirmationData);
    } else {
      throw new IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isTourAbcFormShown")) {
      // getBoolean is called only after containsKey, because it returns false for an absent key
      // and would hide a missing argument.
      boolean isTourAbcFormShown = bundle.getBoolean("isTourAbcFormShown");
      __result.arguments.put("isTourAbcFormShown", isTourAbcFormShown);
    } else {
      throw new IllegalArgumentException("Required argument \"isTourAbcFormShown\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ZgTourFormStandardConfirmationData getConfirmationData() {
    return (ZgTourFormStandardConfirmationData) arguments.get("confirmationData");
  }

  @SuppressWarnings({"unchecked", "CodeBlock2Expr"})
  public boolean getIsTourAbcFormShown() {
    // Unboxes the stored Boolean, which fromBundle always stores.
    return (boolean) arguments.get("isTourAbcFormShown");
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

    ZgTourFormStandardConfirmationFragmentArgs that = (ZgTourFormStandardConfirmationFragmentArgs) object;
    // Presence and then value are compared for each argument in turn; this class has no action id
    // to compare.
    if (arguments.containsKey("confirmationData") != that.arguments.containsKey("confirmationData")) {
      return false;
    }
    if (getConfirmationData() != null ? !getConfirmationData().equals(that.getConfirmationData()) : that.getConfirmationData() != null) {
      return false;
    }
    if (arguments.containsKey("isTourAbcFormShown") != that.arguments.containsKey("isTourAbcFormShown")) {
      return false;
    }
    if (getIsTourAbcFormShown() != that.getIsTourAbcFormShown()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConfirmationData() != null ? getConfirmationData().hashCode() : 0);
    // For confirmation hash h and the flag true, the result is 31*(31+h)+1; with the flag false it
    // is 31*(31+h).
    result = 31 * result + (getIsTourAbcFormShown() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both arguments; confirmationData appears through its own toString.
    return "ZgTourFormStandardConfirmationFragmentArgs{"
        + "confirmationData=" + getConfirmationData()
        + ", isTourAbcFormShown=" + getIsTourAbcFormShown()
        + "}";
  }
}
