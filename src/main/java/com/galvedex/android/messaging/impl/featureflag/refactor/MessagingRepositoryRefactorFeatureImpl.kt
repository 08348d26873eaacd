/*
 * Looks up the repository refactor flag in the app-wide coroutine scope and hands back the pending
 * result. isEnabled starts an async job on appCoroutineScope, so the job runs apart from the
 * caller's scope and is not cancelled when the caller is; the caller awaits the returned Deferred
 * for the value.
 */
package com.galvedex.android.messaging.impl.featureflag.refactor

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

@ContributesBinding(
    scope = AppScope::class,
)
@StabilityInferred(parameters = 0)
class MessagingRepositoryRefactorFeatureImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val appCoroutineScope: CoroutineScope,
) : MessagingRepositoryRefactorFeature {
    override suspend fun isEnabled(): Deferred<Boolean> {
        // Falls back to the flag's default value if the lookup times out
        val deferred =
            appCoroutineScope.async {
                // Cancels the lookup after 1.5 seconds and yields null; a lookup that would take 2
                // seconds therefore ends as false through the default below.
                val value = withTimeoutOrNull(MessagingRepositoryRefactorFeature.Companion.TIMEOUT) {
                    featureFlagManager.getFeatureFlag(MessagingRepositoryRefactorFeature.Companion.featureFlag)
                }
                value ?: MessagingRepositoryRefactorFeature.Companion.featureFlag.defaultValue
            }
        return deferred
    }
}
