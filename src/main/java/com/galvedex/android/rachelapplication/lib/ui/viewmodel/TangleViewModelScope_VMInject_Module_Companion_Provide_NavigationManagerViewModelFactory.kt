/*
 * Builds NavigationManagerViewModel instances for a Dagger graph by handing two stored providers,
 * unresolved, to the module's provide_NavigationManagerViewModel. Callers get a factory from the
 * constructor or from create, then call get once per instance they need. The only state the
 * factory keeps is the two providers set in the constructor.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_NavigationManagerViewModelFactory :
    Factory<NavigationManagerViewModel> {
    /**
     * Kept as a Provider, not a resolved value, so the module function decides when, or whether,
     * to call get on it.
     */
    private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>

    private val telemetryHandler: Provider<RentalApplicationTelemetryHandler>

    public
    constructor(featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
                telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
                ) {
        // Reports entry with a fixed identifier before the fields are assigned; neither argument
        // is passed to it.
        ReaperInternal.logMethodEntry(3125814053047104438L)
        this.featureFlagProvider = featureFlagProvider
        this.telemetryHandler = telemetryHandler
    }

    public
    override fun `get`(): NavigationManagerViewModel {
        // Nothing is cached here, so every call runs the module function again, and whether
        // instances are shared depends on that function alone.
        return provide_NavigationManagerViewModel(featureFlagProvider, telemetryHandler)
    }

    public companion object {
        init {
            // Runs once, when the companion object is initialized, not on each create or provide
            // call.
            ReaperInternal.logMethodEntry(-7254929566382541287L)
        }

        @JvmStatic
        public
        fun create(featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
                   telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
                   ):
                TangleViewModelScope_VMInject_Module_Companion_Provide_NavigationManagerViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_NavigationManagerViewModelFactory(featureFlagProvider, telemetryHandler)
        }

        public
        @JvmStatic
        fun provide_NavigationManagerViewModel(featureFlagProvider:
                Provider<ApplicationFeatureFlagProvider>,
                telemetryHandler: Provider<RentalApplicationTelemetryHandler>):
                NavigationManagerViewModel {
            // checkNotNull throws NullPointerException with the message below if the module
            // function returns null, so get never hands back null.
            return Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.Companion.provide_NavigationManagerViewModel(featureFlagProvider, telemetryHandler),
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
