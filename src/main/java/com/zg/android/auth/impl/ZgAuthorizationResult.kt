/*
 * The outcome is either the AppAuth response, which carries what the token exchange needs, or the
 * AuthError that ended the authorization.
 */
package com.zg.android.auth.impl

import com.zg.android.auth.pub.AuthError
import net.openid.appauth.AuthorizationResponse

/**
 * The outcome of the authorization activity.
 */
internal sealed class ZgAuthorizationResult {
    data class Success(val authorizationResponse: AuthorizationResponse) : ZgAuthorizationResult()
    data class Error(val authErrorType: AuthError) : ZgAuthorizationResult()
}
