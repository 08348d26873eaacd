/*
 * Caches a renter's name, phone and email in preferences so they can pre-fill forms later, and
 * reads back the cached name and phone.
 */
package com.galvedex.android.re.ui.renterresume;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;

public class RenterProfileUtil {

    /**
     * Save key renter profile information locally to pre-populate it later.
     */
    public static void cacheRentalProfileContactInfo(String name,
                                                String phone,
                                                String email) {
        // Each value is written only when it is non-empty, so an empty argument keeps the
        // previously cached value instead of clearing it.
        if (!StringUtil.isEmpty(name)) {
            PreferenceUtil.setString(R.string.pref_key_renter_profile_cached_name, name);
        }

        if (!StringUtil.isEmpty(phone)) {
            PreferenceUtil.setString(R.string.pref_key_renter_profile_cached_phone_number, phone);
        }

        if (!StringUtil.isEmpty(email)) {
            PreferenceUtil.setString(R.string.pref_key_renter_profile_cached_email, email);
        }
    }

    public static String getRenterProfileCachedName() {
        // Null is the default returned when nothing has been cached under this key.
        return PreferenceUtil.getString(R.string.pref_key_renter_profile_cached_name, null);
    }

    public static String getRenterProfileCachedPhoneNumber() {
        return PreferenceUtil.getString(R.string.pref_key_renter_profile_cached_phone_number, null);
    }
}
