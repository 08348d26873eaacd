package com.zg.android.monitoring

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that can be handed to OkHttp before the real one exists. Until [delegate] is set,
 * requests pass straight through.
 */
class LazyInterceptor : Interceptor {

    @Volatile
    var delegate: Interceptor? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        return delegate?.intercept(chain) ?: chain.proceed(chain.request())
    }
}
