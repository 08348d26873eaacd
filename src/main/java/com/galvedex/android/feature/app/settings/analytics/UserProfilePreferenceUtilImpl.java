/*
 * Saves and reads the user's first name, last name and email in app preferences through
 * PreferenceUtil. Each value sits under its own string-resource key. Every getter returns an empty
 * string when nothing has been saved, so callers always receive a non-null value.
 */
package com.galvedex.android.feature.app.settings.analytics;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.util.PreferenceUtil;

import org.jetbrains.annotations.NotNull;

public final class UserProfilePreferenceUtilImpl implements UserProfilePreferenceUtil {

    @Override
    public void setFirstName(@NotNull String value) {
        PreferenceUtil.setString(R.string.user_first_name_key, value);
    }

    @NotNull
    @Override
    public String getFirstName() {
        return PreferenceUtil.getString(R.string.user_first_name_key, "");
    }

    @Override
    public void setLastName(@NotNull String value) {
        PreferenceUtil.setString(R.string.user_last_name_key, value);
    }

    @NotNull
    @Override
    public String getLastName() {
        return PreferenceUtil.getString(R.string.user_last_name_key, "");
    }

    @Override
    public void setEmail(@NotNull String value) {
        PreferenceUtil.setString(R.string.user_email_key, value);
    }

    @NotNull
    @Override
    public String getEmail() {
        return PreferenceUtil.getString(R.string.user_email_key, "");
    }
}
