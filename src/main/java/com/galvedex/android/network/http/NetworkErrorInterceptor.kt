/*
 * Wraps each HTTP call and strips an opt-in header before sending. It inspects the response code
 * only for requests that carried that header. On a 401 it builds event parameters for the request,
 * adds the cookies the webview cookie handler holds for that URL and the cookies set by the
 * response, and passes the map to the error handler. A 480 code calls deactivatedUser instead. The
 * response is always returned unchanged, and a null error handler means nothing is reported.
 */
package com.galvedex.android.network.http

import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.network.okhttp.SplunkEventParams
import com.galvedex.android.network.okhttp.WebviewCookieHandler
import java.io.IOException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor class to look for 401 from requests and then publish the request/response cookies in the event of an error.
 */
class NetworkErrorInterceptor(
    private val networkErrorHandler: NetworkErrorHandler?,
    private val webviewCookieHandler: WebviewCookieHandler?
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var newResponse: Response
        val request: Request = chain.request()
        val handleNetworkError: String? = request.header(HANDLE_NETWORK_ERROR_KEY)
        val requestToUse: Request
        // Only the value "true", in any letter case, enables handling; a missing header or any
        // other value leaves it off.
        val handleNetwork: Boolean = handleNetworkError != null && "true".equals(handleNetworkError, ignoreCase = true)
        val builder: Request.Builder = request.newBuilder()
        // The header is removed whatever its value, so the server never receives it.
        builder.removeHeader(HANDLE_NETWORK_ERROR_KEY)

        // Build new request
        requestToUse = builder.build()
        newResponse = chain.proceed(requestToUse)
        if (handleNetwork) {
            if (newResponse.code == HTTP_UNAUTHORIZED) {
                val url = requestToUse.url
                val serverErrorString: String = newResponse.message
                val splunkEventParams =
                    SplunkEventParams(url.encodedPath, newResponse.code, serverErrorString, requestToUse)
                val params: HashMap<String, Any?> = splunkEventParams.build()

                // add webview cookies to params
                setCookies(url, params)

                // add response cookies to params
                val cookieList: List<String>? = newResponse.headers.toMultimap().get("set-cookie")
                addCookieData(params, "responseCookies", CookieUtil.getCookiesFromStringList(cookieList, url))

                networkErrorHandler?.userUnauthorized(params)
            } else if (newResponse.code == 480) {
                networkErrorHandler?.deactivatedUser()
            }
        }
        return newResponse
    }

    private fun setCookies(url: HttpUrl, params: HashMap<String, Any?>) {
        val requestCookies: List<Cookie>? = webviewCookieHandler?.let { it.loadForRequest(url) }
        addCookieData(params, "requestCookies", requestCookies)
    }

    private fun addCookieData(params: HashMap<String, Any?>, paramName: String, cookies: List<Cookie>?) {
        val strBuff = StringBuilder()
        if (cookies != null && !cookies.isEmpty()) {
            for (cookie in cookies!!) {
                strBuff.append(cookie.toString()).append("\n")
            }
            // With two cookies this sets paramName_size to 2 and paramName to two
            // newline-terminated lines. With null or no cookies, no size key is added and
            // paramName is an empty string.
            params["${paramName}_size"] = cookies.size
        }
        params[paramName] = strBuff.toString()
    }

    companion object {
        private val HANDLE_NETWORK_ERROR_KEY: String = "HandleNetworkError"
    }
}
