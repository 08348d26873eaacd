/*
 * Applies the stored theme preference as the app-wide night mode when the eager initializers are
 * constructed.
 */
package com.galvedex.android.ui.base.initialization

import androidx.appcompat.app.AppCompatDelegate

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil

import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class AppCompatDelegateInitializable @Inject constructor() : EagerlyInitialized {
    init {
        // A missing preference reads as false, so the app is forced to light mode rather than
        // following the system setting.
        val isNightMode = PreferenceUtil.getBoolean(R.string.pref_key_app_theme_setting, false)
        AppCompatDelegate.setDefaultNightMode(
            if (isNightMode) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        )
    }
}
