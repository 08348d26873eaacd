package com.callano.networking.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with an [IOException] while the device reports no usable network, so
 * it ends as a network error instead of waiting for a timeout; otherwise it passes the request on.
 */
class NetworkHealthInterceptor(context: Context) : Interceptor {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable()) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }

    /**
     * Without a connectivity service nothing can be told, and the request goes ahead.
     */
    private fun isNetworkAvailable(): Boolean {
        val manager = connectivityManager ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
