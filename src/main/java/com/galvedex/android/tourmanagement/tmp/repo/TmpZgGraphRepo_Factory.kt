/*
 * Dagger factory for TmpZgGraphRepo. It keeps a Provider for each of the three constructor
 * dependencies. On each get(), it resolves them and hands them to newInstance, which calls the
 * repo's constructor. The companion's create builds the factory from those providers.
 */
package com.galvedex.android.tourmanagement.tmp.repo

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleConverters
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import dagger.internal.Factory
import javax.inject.Provider

public class TmpZgGraphRepo_Factory(
  private val zgGraphRepo: Provider<ZgTourZgGraphGqlRepo>,
  private val tourTelemetry: Provider<TourViewTelemetryContract>,
  private val tmpModuleConverters: Provider<TmpModuleConverters>,
) : Factory<TmpZgGraphRepo> {
  /**
   * Providers are resolved here at call time, in constructor order, and a new TmpZgGraphRepo is
   * built on every call.
   */
  override fun get(): TmpZgGraphRepo = newInstance(zgGraphRepo.get(), tourTelemetry.get(),
      tmpModuleConverters.get())

  public companion object {
    // Only stores the providers; nothing is resolved until get().
    @JvmStatic
    public fun create(
      zgGraphRepo: Provider<ZgTourZgGraphGqlRepo>,
      tourTelemetry: Provider<TourViewTelemetryContract>,
      tmpModuleConverters: Provider<TmpModuleConverters>,
    ): TmpZgGraphRepo_Factory = TmpZgGraphRepo_Factory(zgGraphRepo, tourTelemetry,
        tmpModuleConverters)

    // Builds the repo directly from already resolved values, bypassing any Provider.
    @JvmStatic
    public fun newInstance(
      zgGraphRepo: ZgTourZgGraphGqlRepo,
      tourTelemetry: TourViewTelemetryContract,
      tmpModuleConverters: TmpModuleConverters,
    ): TmpZgGraphRepo = TmpZgGraphRepo(zgGraphRepo, tourTelemetry, tmpModuleConverters)

    // Runs once on class load, logging two fixed ids.
    init {
      ReaperInternal.logMethodEntry(-1212590163934674383L)
      ReaperInternal.logMethodEntry(-6412015878806859506L)
    }
  }

  /**
   * Logs a fixed id on each factory construction.
   */
  init {
    ReaperInternal.logMethodEntry(-1212590163934674383L)
  }
}
