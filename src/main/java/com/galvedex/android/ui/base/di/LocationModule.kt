/*
 * Dagger module contributed to the app scope. It provides the platform location manager and the
 * fused location provider client, both obtained from the Application.
 */
package com.galvedex.android.ui.base.di

import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

/**
 * The system location manager and the fused location client that ZillowLocationManager is built
 * with.
 */
@Module
@ContributesTo(AppScope::class)
class LocationModule {

    /**
     * The non-null cast throws if the system service lookup returns null.
     */
    @Provides
    fun providesLocationManager(app: Application): LocationManager =
        app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Has no scope annotation, so Dagger calls this method each time the client is injected.
     */
    @Provides
    fun providesLocationServices(app: Application): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(app)
}
