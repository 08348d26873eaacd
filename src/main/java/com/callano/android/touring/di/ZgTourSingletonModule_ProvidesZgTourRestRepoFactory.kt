/*
 * Dagger factory for the REST repo binding. Each get() takes a fresh ZgTour from its provider,
 * passes it to the module method and rejects a null result. The static helper lets callers run the
 * same binding without a factory instance.
 */
package com.callano.android.touring.di

import com.callano.android.touring.ZgTour
import com.callano.android.touring.repo.ZgTourRestRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZgTourSingletonModule_ProvidesZgTourRestRepoFactory(
  private val module: ZgTourSingletonModule,
  private val zgTour: Provider<ZgTour>
) : Factory<ZgTourRestRepo> {
  override fun get(): ZgTourRestRepo {
    // The provider is read on every call, so whether callers share one ZgTour depends on how
    // ZgTour itself is scoped.
    return providesZgTourRestRepo(module, zgTour.get())
  }

  companion object {
    @JvmStatic
    fun create(module: ZgTourSingletonModule, zgTour: Provider<ZgTour>):
        ZgTourSingletonModule_ProvidesZgTourRestRepoFactory =
        ZgTourSingletonModule_ProvidesZgTourRestRepoFactory(module, zgTour)

    /**
     * checkNotNull throws NullPointerException with this message if the module method ever yields
     * null.
     */
    @JvmStatic
    fun providesZgTourRestRepo(module: ZgTourSingletonModule, zgTour: ZgTour): ZgTourRestRepo =
        Preconditions.checkNotNull(module.providesZgTourRestRepo(zgTour),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
