/*
 * Creates RemoteConfigManager instances from a provided Application. get() reads the provider on
 * every call and hands off to newInstance, so no instance is cached here.
 */
package com.galvedex.android.experimentation.legacy

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class RemoteConfigManager_Factory(
  private val application: Provider<Application>,
) : Factory<RemoteConfigManager> {
  /**
   * A second call reads the provider again and returns a separate manager.
   */
  override fun `get`(): RemoteConfigManager = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): RemoteConfigManager_Factory =
        RemoteConfigManager_Factory(application)

    // Builds the manager from an Application already in hand.
    @JvmStatic
    public fun newInstance(application: Application): RemoteConfigManager =
        RemoteConfigManager(application)
  }
}
