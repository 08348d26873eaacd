/*
 * Lets Dagger obtain RentalMessagesIngressApiService on demand. The factory holds providers for
 * the web host and the HTTP client. Each get() resolves both and passes them to the static
 * providesRetrofit, which calls the module and rejects a null result with NullPointerException.
 */
package com.galvedex.android.rentals.messaging.ingress.di

import com.galvedex.android.rentals.messaging.ingress.network.RentalMessagesIngressApiService
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

public class RentalMessagesIngressModule_ProvidesRetrofitFactory(
    private val webHost: Provider<WebHost>,
    private val client: Provider<OkHttpClient>
) : Factory<RentalMessagesIngressApiService> {
    /**
     * Nothing is cached here, so every get() builds a new Retrofit instance and service unless a
     * caller keeps one.
     */
    public override fun `get`(): RentalMessagesIngressApiService =
        providesRetrofit(webHost.get(), client.get())

    public companion object {
        @JvmStatic
        public fun create(webHost: Provider<WebHost>, client: Provider<OkHttpClient>):
            RentalMessagesIngressModule_ProvidesRetrofitFactory =
            RentalMessagesIngressModule_ProvidesRetrofitFactory(webHost, client)

        @JvmStatic
        public fun providesRetrofit(webHost: WebHost, client: OkHttpClient):
            RentalMessagesIngressApiService =
            Preconditions.checkNotNull(
                RentalMessagesIngressModule.providesRetrofit(webHost, client),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
