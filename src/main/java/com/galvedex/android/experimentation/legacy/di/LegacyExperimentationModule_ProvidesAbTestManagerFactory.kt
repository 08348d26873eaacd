/*
 * Wraps the module's providesAbTestManager as a factory. It keeps the module instance and an
 * Application provider. On each get() it resolves the application and passes both to the static
 * helper, which calls the module and rejects a null result.
 */
package com.galvedex.android.experimentation.legacy.di

import android.app.Application
import com.galvedex.android.experimentation.legacy.ABTestManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class LegacyExperimentationModule_ProvidesAbTestManagerFactory(
  private val module: LegacyExperimentationModule,
  private val application: Provider<Application>,
) : Factory<ABTestManager> {
  /**
   * The application provider is read anew on every call, so the helper always gets the current
   * value.
   */
  override fun `get`(): ABTestManager = providesAbTestManager(module, application.get())

  public companion object {
    @JvmStatic
    public fun create(module: LegacyExperimentationModule, application: Provider<Application>):
        LegacyExperimentationModule_ProvidesAbTestManagerFactory =
        LegacyExperimentationModule_ProvidesAbTestManagerFactory(module, application)

    // Preconditions.checkNotNull throws a NullPointerException with the message below if the
    // module returns null, so a null never reaches a non-null binding.
    @JvmStatic
    public fun providesAbTestManager(module: LegacyExperimentationModule, application: Application):
        ABTestManager = Preconditions.checkNotNull(module.providesAbTestManager(application),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
