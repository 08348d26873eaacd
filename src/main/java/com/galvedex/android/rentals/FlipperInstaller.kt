package com.galvedex.android.rentals

import android.content.Context

import okhttp3.Interceptor

/**
 * No-op variant of FlipperInstaller that installs no Flipper components.
 */
object FlipperInstaller {
    fun getNetworkInterceptor(context: Context): Interceptor? = null
    fun initialize(context: Context) {}
}
