/*
 * Forwards reads and writes of boolean preferences, keyed by string resource id, to
 * PreferenceUtil. Both methods are open, so a subclass can replace the storage behind them.
 */
package com.galvedex.android.feature.app.settings.analytics

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.PreferenceUtil

/**
 * Wrapper around PreferenceUtil
 */
@StabilityInferred(parameters = 1)
open class SettingsTogglePreferenceWrapper {
    open fun setBoolean(
        @StringRes prefKeyId: Int,
        value: Boolean
    ) {
        PreferenceUtil.setBoolean(prefKeyId, value)
    }

    open fun getBoolean(
        @StringRes prefKeyId: Int,
        defaultValue: Boolean
    ): Boolean {
        return PreferenceUtil.getBoolean(prefKeyId, defaultValue)
    }
}
