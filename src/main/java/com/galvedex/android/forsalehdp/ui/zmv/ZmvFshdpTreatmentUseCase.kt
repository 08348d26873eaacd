/*
 * Declares a suspend check for whether this treatment is on, together with its boolean flag, which
 * defaults to off.
 */
package com.galvedex.android.forsalehdp.ui.zmv

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

public interface ZmvFshdpTreatmentUseCase {

    public suspend fun isEnabled(): Boolean

    public companion object {

        public val ANDROID_ZMV: BooleanFeatureFlag = BooleanFeatureFlag(
            flagKey = "android_zmv_fshdp",
            defaultValue = false,
        )
    }
}
