/*
 * Supplies app-scoped Dagger bindings that mostly reuse objects already living elsewhere. Some
 * come from the Application cast to the base application class, and others come from process-wide
 * getInstance() accessors; only ViewedStateManager and the sort order are freshly made. Bindings
 * read from the application return whatever it holds at first request, so that state must already
 * be set up.
 */
package com.galvedex.android.ui.base.di

import android.app.Application

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.RuntimeEnvironment
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager
import com.galvedex.android.ui.base.session.SessionManager
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2
import com.galvedex.android.webservices.auth.GetUserStatusApi
import com.galvedex.android.webservices.di.ESPRESSO_PX_TOKEN
import com.galvedex.android.webservices.gql.ZillowApolloClient

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
object ZillowBaseApplicationModule {

    /**
     * The application, as the legacy hub it extends.
     */
    @Provides
    @Singleton
    fun provideZillowBaseApplication(application: Application): ZillowBaseApplication {
        // The cast throws ClassCastException if the running Application is not a subclass of the
        // base application class; every binding below that takes this type inherits that
        // requirement.
        return application as ZillowBaseApplication
    }

    /**
     * The analytics the application creates in ZillowBaseApplication.onCreate.
     */
    @Provides
    @Singleton
    fun providesZillowAnalyticsInterface(application: ZillowBaseApplication): ZillowAnalyticsInterface {
        return application.analytics
    }

    /**
     * The claim-home manager the application hands out.
     */
    @Provides
    @Singleton
    fun providesClaimHomeManagerInterface(application: ZillowBaseApplication): ClaimHomeManagerInterface {
        return application.claimHomeManager
    }

    /**
     * Unscoped, so Dagger calls getInstance() again at every injection rather than caching the
     * result in the component.
     */
    @Provides
    fun providesZillowTelephonyManager(): ZillowTelephonyManager {
        return ZillowTelephonyManager.getInstance()
    }

    /**
     * The one client the application initialises in ZillowBaseApplication.onCreate.
     */
    @Provides
    @Singleton
    fun providesZillowWebServiceClient(): ZillowWebServiceClient {
        return ZillowWebServiceClient.getInstance()
    }

    /**
     * The one session manager ZillowBaseApplication.onCreate initialises.
     */
    @Provides
    fun providesSessionManager(): SessionManager {
        return SessionManager.getInstance()
    }

    @Named(ESPRESSO_PX_TOKEN)
    @Provides
    fun provideEspressoPxToken(
        apiKeyManager: ApiKeyManager,
        runtimeInfo: RuntimeInfo,
    ): String {
        // Only the TEST environment reads the access-token key, and the !! makes injection throw
        // NullPointerException if that key is missing; any other environment returns an empty
        // string without touching ApiKeyManager.
        return if (runtimeInfo.environment == RuntimeEnvironment.TEST) {
            apiKeyManager.getKey(ApiKeyManager.ApiId.PERIMETER_X_ACCESS_TOKEN, true)!!
        } else {
            ""
        }
    }

    /**
     * Produce a ViewedStateManager.
     * @param application the application.
     */
    @Provides
    fun provideViewedStateManager(
        apolloClient: ZillowApolloClient,
        application: Application,
    ): ViewedStateManager {
        // Unscoped, so each injection constructs a new ViewedStateManager; the two literal
        // arguments are fixed here and apply to every instance.
        return ViewedStateManager(
            apolloClient,
            application,
            200,
            "zillowViewedZpids",
        )
    }

    @Provides
    fun providesServerSortOrder(
        buildInfo: BuildInfo,
    ): ServerSortOrder {
        // For example, app == REAL_ESTATE yields ServerSortOrder.DEFAULT, while any other App
        // value gets getRentalDefault(); either one being null throws at injection because of the
        // !!.
        return if (buildInfo.app == App.REAL_ESTATE) {
            ServerSortOrder.DEFAULT!!
        } else {
            ServerSortOrder.getRentalDefault()!!
        }
    }

    /**
     * The one location manager the application holds (ZillowLocationManager allows one instance).
     */
    @Provides
    @Singleton
    fun provideZillowLocationManager(): ZillowLocationManager {
        // Reads through the static getInstance() accessor instead of an injected Application
        // parameter, and @Singleton keeps that first result for the component's lifetime.
        return ZillowBaseApplication.getInstance().locationManager
    }

    /**
     * The sign-in form's web-service APIs: the ones the application's client creates once and holds.
     */
    @Provides
    fun providesGetUserStatusApi(client: ZillowWebServiceClient): GetUserStatusApi {
        // These three are unscoped and read a property from the singleton client on each
        // injection, so they return whatever API object the client holds at that moment.
        return client.getUserStatusApi
    }

    @Provides
    fun providesForgotPasswordApiV2(client: ZillowWebServiceClient): ForgotPasswordApiV2 {
        return client.forgotPasswordApiV2
    }

    @Provides
    fun providesExternalAuthConnectAccountApi(client: ZillowWebServiceClient): ExternalAuthConnectAccountApi {
        return client.connectAccountApi
    }
}
