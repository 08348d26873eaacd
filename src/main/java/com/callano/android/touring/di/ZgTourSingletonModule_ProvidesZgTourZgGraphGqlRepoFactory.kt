/*
 * Dagger factory for the GraphQL repo binding, matching the REST one step for step. get() resolves
 * ZgTour through its provider on each call, then goes through the static helper, which calls the
 * module and fails fast on a null repo. create only stores the module and provider.
 */
package com.callano.android.touring.di

import com.callano.android.touring.ZgTour
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory(
  private val module: ZgTourSingletonModule,
  private val zgTour: Provider<ZgTour>
) : Factory<ZgTourZgGraphGqlRepo> {
  override fun get(): ZgTourZgGraphGqlRepo {
    return providesZgTourZgGraphGqlRepo(module, zgTour.get())
  }

  companion object {
    @JvmStatic
    fun create(module: ZgTourSingletonModule, zgTour: Provider<ZgTour>):
        ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory =
        ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory(module, zgTour)

    /**
     * Used by get() and callable directly; the null check turns a missing repo into an immediate
     * NullPointerException instead of a later failure.
     */
    @JvmStatic
    fun providesZgTourZgGraphGqlRepo(module: ZgTourSingletonModule, zgTour: ZgTour):
        ZgTourZgGraphGqlRepo =
        Preconditions.checkNotNull(module.providesZgTourZgGraphGqlRepo(zgTour),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
