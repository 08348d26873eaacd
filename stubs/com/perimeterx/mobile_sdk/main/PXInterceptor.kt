// Stand-in for com.perimeterx.mobile_sdk.main.PXInterceptor (PerimeterX Android SDK v2/v3; not served): passes requests through.
package com.perimeterx.mobile_sdk.main

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds PerimeterX headers and handles block responses in the real SDK. Without PerimeterX's service
 * there are no headers to add and no challenge to show, so requests and responses pass unchanged.
 */
class PXInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
