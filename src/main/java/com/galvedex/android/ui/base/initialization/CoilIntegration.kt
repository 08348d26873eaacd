/*
 * Sets up the app-wide Coil image loader on a copy of the shared OkHttp client that lacks the
 * global params interceptor.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.network.http.AddGlobalParamsInterceptor

import okhttp3.OkHttpClient

import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class CoilIntegration @Inject constructor(
    private val application: Application,
    private val okHttpClient: OkHttpClient
) : EagerlyInitialized {
    init {
        // The lambda is a factory that Coil runs when it needs the singleton loader, so the client
        // copy and loader are built then, not here.
        SingletonImageLoader.setSafe {
            // Image requests go without the global params interceptor
            val imageLoaderHttpClientBuilder = okHttpClient
                .newBuilder()
                .apply {
                    // newBuilder copies the client's interceptor list, so this removal leaves the
                    // injected shared client unchanged.
                    interceptors().removeIf { it is AddGlobalParamsInterceptor }
                }

            ImageLoader.Builder(application).components {
                // The call factory builds the client from the prepared builder; the fetcher is
                // registered for Coil Uri data.
                add(OkHttpNetworkFetcherFactory(callFactory = { imageLoaderHttpClientBuilder.build() }), Uri::class)
            }.build()
        }
    }
}
