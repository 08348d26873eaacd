package com.zg.android.auth.android.pub

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers each authentication challenge with the authenticator of the client chosen at that
 * moment: the left one while [shouldUseLeftClient] says so, else the right one.
 */
internal class CompositeOkHttpAuthenticator(
    private val shouldUseLeftClient: () -> Boolean,
    private val lazyLeftClient: Lazy<ZgAuthClient>,
    private val lazyRightClient: Lazy<ZgAuthClient>,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val client = if (shouldUseLeftClient()) lazyLeftClient.value else lazyRightClient.value
        return client.zgAuthOkHttpAuthenticator.authenticate(route, response)
    }
}
