package com.galvedex.android.network.okhttp

/**
 * Gives HTTP clients on the web view cookie jar, one following redirects and one not.
 */
interface OkHttpWrapperProvider {
    fun followRedirectOkhttpWrapper(): OkHttpWrapper

    fun dontFollowRedirectOkhttpWrapper(): OkHttpWrapper
}
