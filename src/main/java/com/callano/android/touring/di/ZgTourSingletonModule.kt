/*
 * Dagger module that Anvil adds to the app-scoped graph. It binds a connectivity wrapper built
 * from the Application's system service. It also binds the telemetry contract and two
 * repositories, each read straight off an injected ZgTour, so ZgTour must be bound elsewhere in
 * the same graph.
 */
package com.callano.android.touring.di

import android.app.Application
import android.net.ConnectivityManager
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.repo.ZgTourRestRepo
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
class ZgTourSingletonModule {
  /**
   * The method carries no scope annotation, so each injection site that asks for
   * ZgTourConnectivityManager gets a new wrapper around the same system ConnectivityManager.
   */
  @Provides
  fun providesZgTourConnectivityModule(application: Application): ZgTourConnectivityManager {
    val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
    return ZgTourConnectivityManager(connectivityManager)
  }

  /**
   * Hands out the instance ZgTour already holds rather than building one, so every consumer shares
   * ZgTour's object.
   */
  @Provides
  fun providesZgTourTelemetry(zgTour: ZgTour): ZgTourTelemetryContract {
    return zgTour.telemetryContract
  }

  @Provides
  fun providesZgTourZgGraphGqlRepo(zgTour: ZgTour): ZgTourZgGraphGqlRepo {
    return zgTour.zgGraphGqlRepo
  }

  @Provides
  fun providesZgTourRestRepo(zgTour: ZgTour): ZgTourRestRepo {
    return zgTour.restRepo
  }
}
