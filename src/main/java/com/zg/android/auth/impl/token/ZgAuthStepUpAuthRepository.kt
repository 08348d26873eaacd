package com.zg.android.auth.impl.token

/**
 * Runs a step-up authentication asked for by a response's step-up header, given as a map of its
 * parameters; answers whether the user is now authenticated strongly enough.
 */
interface ZgAuthStepUpAuthRepository {
    suspend fun performStepUpAuth(headerMap: Map<String, String>): Boolean
}
