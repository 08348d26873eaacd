/*
 * Provides telemetry through an Application-backed factory that yields the Telemetry instance.
 * Providing that instance also registers one with the static ZGTelemetry, and the ZGTelemetry
 * provider relies on this by depending on Telemetry.
 */
package com.galvedex.android.rentals.di

import android.app.Application
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.DefaultTelemetryFactory
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZgTelemetry
import com.zg.android.monitoring.impl.ZgTelemetryImpl
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
class RentalsTelemetryModule {
    @Provides
    fun providesRentalsTelemetryFactory(application: Application): Telemetry.Factory =
        DefaultTelemetryFactory(application)

    /**
     * Unscoped, so each Telemetry injection makes a new factory and repeats initializeTelemetry.
     * The registered object is the returned one only if instance() yields the same object on each
     * call.
     */
    @Provides
    fun providesRentalsTelemetry(telemetryFactory: Telemetry.Factory): Telemetry =
        telemetryFactory.instance().also {
            ZGTelemetry.initializeTelemetry(telemetryFactory.instance())
        }

    @Provides
    fun providesZgTelemetry(): ZgTelemetry =
        ZgTelemetryImpl()

    /**
     * The static telemetry front, handed on once the Telemetry it logs through has been provided
     * (and so registered with it).
     */
    @Provides
    fun providesZGTelemetry(telemetry: Telemetry): ZGTelemetry =
        ZGTelemetry
}
