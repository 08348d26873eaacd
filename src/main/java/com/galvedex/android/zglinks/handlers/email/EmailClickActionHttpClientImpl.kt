/*
 * Performs the email click-action request with OkHttp. It builds a GET request carrying the app's
 * user agent and picks a client that either follows redirects or not, based on the URL type. The
 * call runs synchronously on the calling thread. IOException and IllegalArgumentException become
 * failed Results after telemetry, while other exceptions propagate.
 */
package com.galvedex.android.zglinks.handlers.email

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.network.okhttp.OkHttpWrapperProvider
import com.galvedex.android.webservices.UserAgentProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class EmailClickActionHttpClientImpl @Inject constructor(
    private val okHttpWrapperProvider: OkHttpWrapperProvider,
    private val telemetry: Telemetry,
    private val userAgentProvider: UserAgentProvider
) : EmailClickActionHttpClient {

    override fun executeRequest(url: String, urlType: EmailClickAction.UrlType): Result<Response> {
        return try {
            val request = getRequest(url, userAgentProvider.userAgent)
            val client = buildOkHttpWrapperProvider(okHttpWrapperProvider, urlType)
            // execute blocks until the response arrives, so callers must stay off the main thread.
            // The returned Response is theirs to close.
            Result.success(client.newCall(request).execute())
        } catch (e: IOException) {
            telemetry.logThrowable(Telemetry.Throwable(e.getCause))
            Result.failure(e)
        } catch (e: IllegalArgumentException) {
            telemetry.logThrowable(Telemetry.Throwable(e.getCause))
            Result.failure(e)
        }
    }

    private fun getRequest(
        url: String,
        userAgent: String
    ): Request {
        return Request.Builder()
            .url(url)
            .header(USER_AGENT_HEADER, userAgent)
            .build()
    }

    private fun buildOkHttpWrapperProvider(
        okHttpWrapperProvider: OkHttpWrapperProvider,
        urlType: EmailClickAction.UrlType
    ): OkHttpClient {
        // For redirect-type URLs the client does not follow redirects, so the 3xx response itself
        // is returned rather than its target. A null httpClient throws here, and that error is not
        // caught by executeRequest.
        return if (urlType.isRedirect) {
            okHttpWrapperProvider.dontFollowRedirectOkhttpWrapper().httpClient!!
        } else {
            okHttpWrapperProvider.followRedirectOkhttpWrapper().httpClient!!
        }
    }

    companion object {
        private const val USER_AGENT_HEADER = "User-Agent"
    }
}
