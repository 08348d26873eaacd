/*
 * Builds the Econsent instance for the app scope. It gathers six identity headers (installation
 * id, package name, device brand and model, OS name and release, app version) into a map, then
 * hands them to Econsent.initialize with the shared web-service client.
 */
package com.galvedex.android.feature.econsent.di

import android.app.Application
import android.os.Build
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.webservices.ZillowWebServiceClient
import dagger.Module
import dagger.Provides

/**
 * Hands on the one Econsent instance, initialized the way the user settings screen initializes it
 * (the same identity headers, not the test service).
 */
@ContributesTo(AppScope::class)
@Module
object EconsentInstanceModule {

    @Provides
    fun provideEconsent(application: Application): Econsent {
        val webServiceClient = ZillowWebServiceClient.getInstance()
        val appIdentity = mapOf(
            "X-Device-ID" to webServiceClient.installationId,
            "X-Client" to application.packageName,
            "X-Device-Model" to Build.BRAND + " " + Build.MODEL,
            "X-System" to "Android",
            "X-System-Version" to Build.VERSION.RELEASE,
            "X-Client-Version" to try {
                // The version name of the installed app, looked up by its own package name.
                application.packageManager.getPackageInfo(application.packageName, 0).versionName
            } catch (ex: Exception) {
                // When the lookup throws, the SDK level stands in as text, for example "34".
                Build.VERSION.SDK_INT.toString()
            },
        )
        return Econsent.initialize(webServiceClient, appIdentity, false)
    }
}
