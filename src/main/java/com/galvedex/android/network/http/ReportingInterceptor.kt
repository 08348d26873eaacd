package com.galvedex.android.network.http

import com.galvedex.android.network.okhttp.WebviewCookieHandler
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.reporting.ZGSentryLevel
import com.galvedex.android.util.NetworkUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Leaves a breadcrumb for every call that reaches the network (method, URL and status, or the
 * failure), and tags reports with the values of the consistency cookies (NetworkUtil's list) the
 * call was made with, so a crash report names the session it happened in. Without an
 * [errorReporter] it passes calls through untouched.
 */
class ReportingInterceptor @JvmOverloads constructor(
    private val webviewCookieHandler: WebviewCookieHandler,
    private val errorReporter: ErrorReporter? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val reporter = errorReporter ?: return chain.proceed(request)

        webviewCookieHandler.loadForRequest(request.url)
            .filter { it.name in NetworkUtil.getCookiesToVerifyForConsistency() }
            .forEach { reporter.setTag(it.name, it.value) }

        val data = mutableMapOf<String, Any>("method" to request.method, "url" to request.url.toString())
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            data["error"] = e.toString()
            reporter.addBreadcrumb(BreadcrumbParams(CATEGORY, "${request.method} ${request.url}", ZGSentryLevel.ERROR, data = data))
            throw e
        }
        data["status_code"] = response.code
        // Client and server errors stand out as warnings.
        val level = if (response.code >= 400) ZGSentryLevel.WARNING else ZGSentryLevel.INFO
        reporter.addBreadcrumb(BreadcrumbParams(CATEGORY, "${request.method} ${request.url}", level, data = data))
        return response
    }

    companion object {
        private const val CATEGORY = "http"
    }
}
