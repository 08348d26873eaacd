package com.galvedex.android.webservices.util

import com.galvedex.android.experimentation.legacy.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.util.ABTestManager

/**
 * Whether region autocomplete goes to the new static endpoint: both the AndroidRegionAutoComplete
 * trial and the remote config switch must be on.
 */
class NewAutoCompleteApiUtil {
    companion object {
        fun isNewRegionAutoCompleteApiEnabled(): Boolean {
            val abManager = ABTestManager.getInstance()
            val remoteConfigManager = RemoteConfigManager.getInstance()

            // A missing manager counts as off.
            val activeTreatment = abManager != null &&
                abManager.getTreatment(ABTestManager.ABTestTrial.AndroidRegionAutoComplete) ==
                ABTestManager.ABTestTreatment.ON_NEW_REGION_AUTO_COMPLETE_API
            val configEnabled = remoteConfigManager != null &&
                remoteConfigManager.getConfigBoolean(RemoteConfigKeys.ANDROID_NEW_REGION_AUTO_COMPLETE_API_ENABLED)

            return activeTreatment && configEnabled
        }
    }
}
