/*
 * Dagger Factory that builds NotificationsFeatureFlagProviderImpl from two Providers. get() pulls
 * a FeatureFlagManager and a CoroutineScope from those Providers on each call and passes them to
 * newInstance, which only calls the constructor.
 */
package com.galvedex.android.notifications.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class NotificationsFeatureFlagProviderImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val coroutineScope: Provider<CoroutineScope>
) : Factory<NotificationsFeatureFlagProviderImpl> {
  /**
   * Each call builds a new instance and nothing is cached here, so any sharing has to come from
   * whoever calls get.
   */
  override fun `get`(): NotificationsFeatureFlagProviderImpl =
      newInstance(featureFlagManager.get(), coroutineScope.get())

  public companion object {
    // Only stores the Providers. No dependency is resolved until get() runs.
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>,
        coroutineScope: Provider<CoroutineScope>): NotificationsFeatureFlagProviderImpl_Factory =
        NotificationsFeatureFlagProviderImpl_Factory(featureFlagManager, coroutineScope)

    // Takes dependencies that are already resolved, so it builds an instance without any Provider.
    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager,
        coroutineScope: CoroutineScope): NotificationsFeatureFlagProviderImpl =
        NotificationsFeatureFlagProviderImpl(featureFlagManager, coroutineScope)
  }
}
