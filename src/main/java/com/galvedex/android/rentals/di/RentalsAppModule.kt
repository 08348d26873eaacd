package com.galvedex.android.rentals.di

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.ZgAndroidAuthFactory
import com.zg.android.auth.android.pub.ZgAuthClientFactory
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.debug.leaks.LeakDetection
import com.galvedex.android.feature.ads.AdManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.webservices.di.COMMON_NETWORK_INTERCEPTORS
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

@ContributesTo(AppScope::class)
@Module
object RentalsAppModule {
    /**
     * The interceptor list is always empty. In non-release builds, leak detection is started as a
     * side effect every time this list is provided.
     */
    @Named(COMMON_NETWORK_INTERCEPTORS)
    @Provides
    fun provideInterceptors(buildInfo: BuildInfo, leakDetection: LeakDetection): List<Interceptor> {
        if (buildInfo.buildVariant != BuildVariant.RELEASE) {
            leakDetection.init() // leak detection only outside release builds
        }
        return emptyList()
    }

    /**
     * Exposes the same auth factory object under its client-factory type.
     */
    @Provides
    fun provideZgAuthClientFactory(zgAndroidAuthFactory: ZgAndroidAuthFactory): ZgAuthClientFactory {
        return zgAndroidAuthFactory
    }

    /**
     * Play Services, Maps and Street View support, checked once for the app.
     */
    @Singleton
    @Provides
    fun provideGooglePlayServicesCompatibility(application: Application): GooglePlayServicesCompatibility {
        return GooglePlayServicesCompatibility(application)
    }

    /**
     * The WebView cookie store, shared by the whole process.
     */
    @Provides
    fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }

    /**
     * The application, as the Context that app-scope classes take.
     */
    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    /**
     * The app's one ad manager, which the Application initialises before its base class reads the
     * graph.
     */
    @Provides
    fun provideAdManager(): AdManager {
        return AdManager.getInstance()
    }

    @Provides
    fun provideAdManagerInterface(adManager: AdManager): AdManagerInterface {
        return adManager
    }
}
