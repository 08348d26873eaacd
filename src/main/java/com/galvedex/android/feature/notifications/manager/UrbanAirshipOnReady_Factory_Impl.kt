/*
 * Adapts UrbanAirshipOnReady_Factory to the UrbanAirshipOnReady.Factory interface, so callers pass
 * only the four callbacks and the delegate supplies the injected dependencies.
 * createFactoryProvider wraps one adapter in a Provider that hands out that same adapter object
 * each time.
 */
package com.galvedex.android.feature.notifications.manager

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.InstanceFactory
import dagger.internal.Provider

@StabilityInferred(parameters = 0)
public class UrbanAirshipOnReady_Factory_Impl : UrbanAirshipOnReady.Factory {
  private val delegateFactory: UrbanAirshipOnReady_Factory

  public constructor(delegateFactory: UrbanAirshipOnReady_Factory) {
    this.delegateFactory=
        delegateFactory
  }

  /**
   * Each call goes through delegateFactory.get, so every UrbanAirshipOnReady built gets freshly
   * resolved providers along with these callbacks.
   */
  public override fun create(
    configureFirstRunUrbanAirship: Function2<String, String, Unit>,
    isChannelUpdated: suspend () -> Boolean,
    updateRegistrationParams: Function2<String, String, Unit>,
    updatePreferences: Function0<Unit>,
  ): UrbanAirshipOnReady = delegateFactory.get(configureFirstRunUrbanAirship, isChannelUpdated,
      updateRegistrationParams, updatePreferences)

  public companion object {
    // InstanceFactory.create keeps the given instance and returns it from every get, so all users
    // of this provider share one adapter.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: UrbanAirshipOnReady_Factory):
        Provider<UrbanAirshipOnReady.Factory> = InstanceFactory.create(UrbanAirshipOnReady_Factory_Impl(delegateFactory))
  }
}
