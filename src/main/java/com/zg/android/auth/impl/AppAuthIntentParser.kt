package com.zg.android.auth.impl

import android.content.Intent
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Reads the outcome of the authorization activity from its result intent.
 */
internal interface AppAuthIntentParser {
    fun parseAuthorizationException(intent: Intent): AuthorizationException?

    fun parseAuthorizationResponse(intent: Intent): AuthorizationResponse?
}

/**
 * Reads the result intent the way AppAuth writes it.
 */
internal class DefaultAppAuthIntentParser : AppAuthIntentParser {
    override fun parseAuthorizationException(intent: Intent): AuthorizationException? =
        AuthorizationException.fromIntent(intent)

    override fun parseAuthorizationResponse(intent: Intent): AuthorizationResponse? =
        AuthorizationResponse.fromIntent(intent)
}
