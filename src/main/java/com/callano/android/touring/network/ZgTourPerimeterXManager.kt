/*
 * Base class pairing an optional OkHttp interceptor with subclass checks that detect and handle
 * particular response bodies.
 */
package com.callano.android.touring.network

import okhttp3.Interceptor

abstract class ZgTourPerimeterXManager(
    val pxInterceptor: Interceptor?,
) {
    abstract fun isPerimeterXException(body: String): Boolean

    abstract fun handlePerimeterXException(body: String)
}
