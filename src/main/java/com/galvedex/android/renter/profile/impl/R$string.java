/*
 * Holds integer resource IDs for the renter profile's cached email, name and phone-number
 * preference keys and its screen title, as public static fields that are not final.
 */
package com.galvedex.android.renter.profile.impl;

public final class R$string {
  public static int pref_key_renter_profile_cached_email = 2132023625;

  public static int pref_key_renter_profile_cached_name = 2132023626;

  public static int pref_key_renter_profile_cached_phone_number = 2132023627;

  public static int renter_profile_screen_title = 2132024425;
}
