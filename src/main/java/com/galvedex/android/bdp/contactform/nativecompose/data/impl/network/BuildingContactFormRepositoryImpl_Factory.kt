/*
 * Builds BuildingContactFormRepositoryImpl for Dagger from providers of its two dependencies.
 * create wraps the providers in a factory. get resolves both providers on each call and passes
 * them to newInstance, which invokes the constructor directly.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.network

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuildingContactFormRepositoryImpl_Factory : Factory<BuildingContactFormRepositoryImpl> {
  private val retrofitService: Provider<BuildingContactFormRetrofitService>

  private val telemetry: Provider<Telemetry>

  init { ReaperInternal.logMethodEntry(-18219550015274197L)
        }
  public constructor(
    retrofitService: Provider<BuildingContactFormRetrofitService>,
    telemetry: Provider<Telemetry>,
  ) {
    this.retrofitService = retrofitService
    this.telemetry = telemetry
  }

  /**
   * Each call resolves both providers again and returns a new repository. This factory caches
   * nothing, so any single-instance behaviour must come from how the graph wraps it.
   */
  public override fun `get`(): BuildingContactFormRepositoryImpl =
      newInstance(retrofitService.get(), telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(
      retrofitService: Provider<BuildingContactFormRetrofitService>,
      telemetry: Provider<Telemetry>,
    ): BuildingContactFormRepositoryImpl_Factory =
        BuildingContactFormRepositoryImpl_Factory(retrofitService, telemetry)

    @JvmStatic
    public fun newInstance(retrofitService: BuildingContactFormRetrofitService, telemetry: Telemetry
        , ): BuildingContactFormRepositoryImpl =
        BuildingContactFormRepositoryImpl(retrofitService, telemetry)
        init { ReaperInternal.logMethodEntry(722422909093546182L)

        }
    }
  }
