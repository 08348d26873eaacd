/*
 * Dagger factory that yields RenterHubRetrofitService by delegating to
 * RenterHubModule.provideRetrofit. It resolves the web host and OkHttp client providers on each
 * get(), so every call builds a new service.
 */
package com.galvedex.android.renterhub.impl.di

import com.galvedex.android.renterhub.impl.network.RenterHubRetrofitService
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class RenterHubModule_ProvideRetrofitFactory(
    private val webHost: Provider<WebHost>,
    private val client: Provider<OkHttpClient>,
) : Factory<RenterHubRetrofitService> {

    override fun get(): RenterHubRetrofitService {
        return provideRetrofit(webHost.get(), client.get())
    }

    companion object {
        @JvmStatic
        fun create(
            webHost: Provider<WebHost>,
            client: Provider<OkHttpClient>,
        ): RenterHubModule_ProvideRetrofitFactory {
            return RenterHubModule_ProvideRetrofitFactory(webHost, client)
        }

        @JvmStatic
        fun provideRetrofit(webHost: WebHost, client: OkHttpClient): RenterHubRetrofitService {
            // The module method's return type is non-null, yet the result is still checked. A null
            // would therefore fail here with this message instead of later at an injection site.
            return Preconditions.checkNotNull(
                RenterHubModule.provideRetrofit(webHost, client),
                "Cannot return null from a non-@Nullable @Provides method",
            )
        }
    }
}
