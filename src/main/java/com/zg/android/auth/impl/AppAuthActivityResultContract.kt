/*
 * Adapts the AppAuth authorization flow to the AndroidX Activity Result API. createIntent asks the
 * wrapper for the request intent, and parseResult turns the returned result code and data intent
 * into a ZgAuthorizationResult. A non-OK code or missing data becomes an error before any parsing.
 * Otherwise the parser is asked first for an AuthorizationException and then for an
 * AuthorizationResponse.
 */
package com.zg.android.auth.impl

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.zg.android.auth.pub.AuthError

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

internal class AppAuthActivityResultContract(
    private val authWrapper: AppAuthWrapper,
    private val intentParser: AppAuthIntentParser = DefaultAppAuthIntentParser()
): ActivityResultContract<ZgAuthServiceResultContractInput, ZgAuthorizationResult>() {
    override fun createIntent(context: Context, input: ZgAuthServiceResultContractInput): Intent {
        return authWrapper.getRequestIntent(input)
    }

    /**
     * RESULT_OK alone is not enough: a null data intent still yields
     * AppAuthNullActivityResultData, so Success needs both an OK code and parsable data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ZgAuthorizationResult {
        return if (resultCode == Activity.RESULT_OK) {
            intent?.let {
                handleAuthResultIntent(intent)
            }
                ?: ZgAuthorizationResult.Error(AuthError.AppAuthNullActivityResultData)
        } else {
            ZgAuthorizationResult.Error(AuthError.AppAuthNonOkResultCode(resultCode))
        }
    }

    private fun handleAuthResultIntent(dataIntent: Intent): ZgAuthorizationResult {
        val ex: AuthorizationException? = intentParser.parseAuthorizationException(dataIntent)

        // An exception found in the intent wins over any response, so the response is not parsed
        // at all in that case.
        if (ex != null) {
            return ZgAuthorizationResult.Error(AuthError.AppAuthException(ex))
        }

        val resp: AuthorizationResponse? = intentParser.parseAuthorizationResponse(dataIntent)
        return if (resp == null) {
            ZgAuthorizationResult.Error(AuthError.AppAuthActivityResultParsingError)
        } else {
            ZgAuthorizationResult.Success(resp)
        }
    }
}
