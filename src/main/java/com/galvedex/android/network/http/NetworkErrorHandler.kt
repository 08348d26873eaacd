package com.galvedex.android.network.http

/**
 * Told by [NetworkErrorInterceptor] when a marked request is refused: the user's session is no
 * longer authorized (with the request's details and cookies), or the user was deactivated.
 */
interface NetworkErrorHandler {
    fun userUnauthorized(params: HashMap<String, Any?>)

    fun deactivatedUser()
}
