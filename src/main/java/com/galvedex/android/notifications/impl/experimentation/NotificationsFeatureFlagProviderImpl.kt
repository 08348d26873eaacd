/*
 * Exposes one notifications feature flag, PUSH_REGISTRATION_ZGGRAPH, as a Deferred Boolean, and
 * Anvil binds it as the NotificationsFeatureFlagProvider in AppScope. The flag is requested once,
 * when the instance is built, and every caller gets that same Deferred.
 */
package com.galvedex.android.notifications.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.notifications.experimentation.NotificationsFeatureFlag
import com.galvedex.android.notifications.experimentation.NotificationsFeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class NotificationsFeatureFlagProviderImpl @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    coroutineScope: CoroutineScope
) : NotificationsFeatureFlagProvider {

    /**
     * Runs during construction, so the adapter is called once per instance with the injected
     * manager and scope. Neither constructor parameter is kept as a field.
     */
    private val isUsingZGGraphApi: Deferred<Boolean> =
        FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
            featureFlagManager,
            coroutineScope,
            NotificationsFeatureFlag.PUSH_REGISTRATION_ZGGRAPH
        )

    /**
     * Returns the stored Deferred instead of asking the manager again. Callers must await or poll
     * it to read the flag.
     */
    override fun isUsingZGGraphApi(): Deferred<Boolean> = isUsingZGGraphApi
}
