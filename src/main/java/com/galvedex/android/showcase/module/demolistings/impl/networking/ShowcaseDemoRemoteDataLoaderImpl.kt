/*
 * Fetches a named demo's JSON over HTTP and returns it as a string. A Retrofit instance, built
 * lazily on first use, wraps a copy of the injected OkHttpClient with 3000 ms connect and read
 * timeouts and a 3 MB disk cache in the app's cache directory. The service interface turns the
 * demo name into a file path under the base URL. loadJsonFromRemote runs the request on the IO
 * dispatcher and caps the whole call with its own timeout.
 */
package com.galvedex.android.showcase.module.demolistings.impl.networking

import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.showcase.module.demolistings.networking.ShowcaseDemoRemoteDataLoader
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit based implementation of [ShowcaseDemoRemoteDataLoader].
 */
@ContributesBinding(AppScope::class)
class ShowcaseDemoRemoteDataLoaderImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val context: Context,
    private val client: OkHttpClient
) : ShowcaseDemoRemoteDataLoader {

    /**
     * Being lazy, neither Retrofit nor the cache directory is created until the first load. That
     * is also why service can refer to retrofit even though retrofit is declared after it.
     */
    private val service: ShowcaseDemoService by lazy {
        retrofit.create(ShowcaseDemoService::class.java)
    }

    /**
     * newBuilder keeps the injected client's connection pool and dispatcher, but the timeouts and
     * cache set here apply only to this copy.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(BASE_URL)
            .client(
                client.newBuilder()
                    .connectTimeout(REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .cache(
                        Cache(
                            File(context.cacheDir, "showcase_demo_cache"),
                            CACHE_SIZE
                        )
                    )
                    .build()
            ).build()
    }

    override suspend fun loadJsonFromRemote(demoName: String): String =
        withContext(dispatcherProvider.io) {
            // This caps the whole call at 6000 ms, covering connect and read together. If the call
            // runs past it, a TimeoutCancellationException is thrown to the caller.
            withTimeout(CALL_TIMEOUT_MS) {
                // string() reads the entire body into memory and closes it.
                service.getDemoData(demoName).string()
            }
        }

    private interface ShowcaseDemoService {
        /**
         * For example, demoName "foo" resolves to showcase_demo_foo_json_Original.json under
         * BASE_URL. Retrofit URL-encodes the path value by default.
         */
        @GET("showcase_demo_{demoName}_json_Original.json")
        suspend fun getDemoData(
            @Path(value = "demoName")
            demoName: String
        ): ResponseBody
    }

    private companion object {
        private const val BASE_URL = "https://assets.example/public/"

        private const val REQUEST_TIMEOUT_MS = 3000L
        /**
         * 2 * 3000 gives a 6000 ms overall limit.
         */
        private const val CALL_TIMEOUT_MS = 2 * REQUEST_TIMEOUT_MS

        private const val CACHE_SIZE = 3L * 1024L * 1024L // 3 MB
    }
}
