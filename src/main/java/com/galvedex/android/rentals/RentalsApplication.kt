package com.galvedex.android.rentals

import android.app.Application
import androidx.work.Configuration
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.rentals.di.DaggerRentalsAppComponent
import com.galvedex.android.rentals.di.RentalsAppComponent
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.UiTestConfiguration
import com.galvedex.android.util.App
import com.galvedex.android.worker.injection.configuration.WorkManagerConfigProvider
import javax.inject.Inject
import javax.inject.Provider
import tangle.inject.TangleGraph

/**
 * The rentals app. Builds the app-scope component, registers it with [TangleGraph] (which
 * [com.galvedex.android.dagger.Injector] and Tangle injection read), injects itself through it and
 * builds every [EagerlyInitialized] object. WorkManager takes its configuration from here, with
 * the injected worker factory.
 */
class RentalsApplication : Application(), Configuration.Provider {

    @Inject
    lateinit var workManagerConfigProvider: WorkManagerConfigProvider

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var eagerlyInitializedSet: Provider<Set<@JvmSuppressWildcards EagerlyInitialized>>

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var uiTestConfiguration: UiTestConfiguration

    @Inject
    lateinit var runtimeInfo: RuntimeInfo

    lateinit var component: RentalsAppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        // Read by code that has no Context of its own; it must be set before anything else runs.
        App.application = this

        component = DaggerRentalsAppComponent.builder()
            .bindApplication(this)
            .build()
        TangleGraph.add(component)
        component.inject(this)

        // Each element does its start-up work when it is built.
        eagerlyInitializedSet.get()
        FlipperInstaller.initialize(this)
        uiTestConfiguration.handleTestStart()
    }

    override val workManagerConfiguration: Configuration
        get() = workManagerConfigProvider.createConfig()
}
