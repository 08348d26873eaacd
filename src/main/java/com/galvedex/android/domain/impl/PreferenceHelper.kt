package com.galvedex.android.domain.impl

import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject

/**
 * Holds no state; each call goes straight to the static PreferenceUtil.
 */
class PreferenceHelper @Inject constructor() {

    /**
     * Gets boolean preference value based on given key
     * @param prefKeyId - the preferences integer resource
     * @param defaultValue - the default value to be used if the given key is not found
     */
    fun getBoolean(prefKeyId: Int, defaultValue: Boolean): Boolean {
        return PreferenceUtil.getBoolean(prefKeyId, defaultValue)
    }
}
