/*
 * Dagger factory that supplies the Copilot OkHttpClient. get() takes the cookie manager and the
 * base client from their providers and passes both to CopilotServiceModule.getCopilotOkHttpClient.
 * A null result from that method becomes an exception instead of a null binding.
 */
package com.galvedex.android.copilot.voyager.di

import com.galvedex.android.cookie.manager.ZillowCookieManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class CopilotServiceModule_GetCopilotOkHttpClientFactory(
    private val zillowCookieManager: Provider<ZillowCookieManager>,
    private val client: Provider<OkHttpClient>,
) : Factory<OkHttpClient> {
    /**
     * Each call asks both providers again, so whether the inputs are shared or fresh depends on
     * how those providers are bound.
     */
    override fun get(): OkHttpClient =
        getCopilotOkHttpClient(
            zillowCookieManager = zillowCookieManager.get(),
            client = client.get()
        )

    companion object {
        @JvmStatic
        fun create(zillowCookieManager: Provider<ZillowCookieManager>, client: Provider<OkHttpClient>):
                CopilotServiceModule_GetCopilotOkHttpClientFactory =
            CopilotServiceModule_GetCopilotOkHttpClientFactory(
                zillowCookieManager,
                client
            )

        // Throws NullPointerException with the message below if the module method returns null.
        @JvmStatic
        fun getCopilotOkHttpClient(zillowCookieManager: ZillowCookieManager, client: OkHttpClient):
                OkHttpClient = Preconditions.checkNotNull(
            CopilotServiceModule.getCopilotOkHttpClient(zillowCookieManager,
                client),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
