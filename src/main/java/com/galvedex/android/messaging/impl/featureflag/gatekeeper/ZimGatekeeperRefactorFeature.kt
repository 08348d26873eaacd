/*
 * Declares the boolean gatekeeper refactor flag, default false, and the suspend check that reports
 * it.
 */
package com.galvedex.android.messaging.impl.featureflag.gatekeeper

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

interface ZimGatekeeperRefactorFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag =
            BooleanFeatureFlag("zillow_android_zim_gatekeeper_refactor", false)
    }
}
