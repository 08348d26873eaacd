/*
 * Dagger factory that builds the CopilotApiService. get() takes Moshi, the WebHost and the
 * OkHttpClient from their providers and hands them to CopilotServiceModule.providesRetrofit. The
 * result is checked for null before it is returned.
 */
package com.galvedex.android.copilot.voyager.di

import com.squareup.moshi.Moshi
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class CopilotServiceModule_ProvidesRetrofitFactory(
    private val moshi: Provider<Moshi>,
    private val webHost: Provider<WebHost>,
    private val client: Provider<OkHttpClient>,
) : Factory<CopilotApiService> {
    override fun get(): CopilotApiService =
        providesRetrofit(
            moshi = moshi.get(),
            webHost = webHost.get(),
            client = client.get()
        )

    companion object {
        // Only stores the three providers, so nothing is resolved until get() is called.
        @JvmStatic
        fun create(
            moshi: Provider<Moshi>,
            webHost: Provider<WebHost>,
            client: Provider<OkHttpClient>,
        ): CopilotServiceModule_ProvidesRetrofitFactory =
            CopilotServiceModule_ProvidesRetrofitFactory(
                moshi,
                webHost,
                client
            )

        // Returns the CopilotApiService built by the module method. A null result throws
        // NullPointerException with the message below.
        @JvmStatic
        fun providesRetrofit(
            moshi: Moshi,
            webHost: WebHost,
            client: OkHttpClient,
        ): CopilotApiService = Preconditions.checkNotNull(
            CopilotServiceModule.providesRetrofit(moshi, webHost, client),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
