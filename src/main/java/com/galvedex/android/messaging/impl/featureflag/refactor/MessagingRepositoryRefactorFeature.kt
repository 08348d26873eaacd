/*
 * Declares the repository refactor flag check, which returns a Deferred so callers can start the
 * lookup and await it later, plus the flag itself and a 1.5-second lookup timeout.
 */
package com.galvedex.android.messaging.impl.featureflag.refactor

import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Deferred

interface MessagingRepositoryRefactorFeature {
    suspend fun isEnabled(): Deferred<Boolean>

    companion object {
        val TIMEOUT = 1.5.toDuration(DurationUnit.SECONDS)

        val featureFlag =
            BooleanFeatureFlag(
                flagKey = "zillow_android_zim_messaging_repo_refactor",
                defaultValue = false,
            )
    }
}
