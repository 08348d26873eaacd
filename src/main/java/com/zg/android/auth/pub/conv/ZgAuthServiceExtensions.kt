package com.zg.android.auth.pub.conv

import com.zg.android.auth.pub.AuthFeatureFlag
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.ZgAuthService
import com.zg.android.auth.pub.getAccessScopes
import com.zg.android.auth.pub.getAcrValues
import com.galvedex.android.experimentation.FeatureFlagManager

/**
 * Checks if a User Log In or Sign Up Flow is required and if yes, then executes that flow, then calls [onSuccess] or [onFailure].
 *
 * No flow is performed when the User is logged in, the stored Access Token already has all [requiredScopes]
 * (and, with [AuthFeatureFlag.OAUTH_STEP_UP_AUTH_ANDROID_SPLIT] enabled, all [requiredAcrValues]) and a valid Access Token can be acquired.
 * In that case [onSuccess] is called with null.
 *
 * @param featureFlagManager Used to read [AuthFeatureFlag.OAUTH_STEP_UP_AUTH_ANDROID_SPLIT].
 * @param requiredScopes Scopes the Access Token must contain.
 * @param requiredAcrValues Required ACR (Authentication Context Class Reference) values, separated by ":".
 *  Only checked when [AuthFeatureFlag.OAUTH_STEP_UP_AUTH_ANDROID_SPLIT] is enabled.
 * @param loginHint Passed as login hint if a Log In or Sign Up Flow is performed.
 * @param additionalParams Additional parameters passed to the Log In or Sign Up Flow.
 * @param retainPreviousScopes If true, the scopes already granted are requested together with [requiredScopes]. Defaults to true.
 * @param forceLogin If true, forces a log in; only applied when the User is logged out. Defaults to false.
 * @param onFailure Called with the auth result when the Log In or Sign Up Flow fails or the required scopes are still missing.
 * @param onSuccess Called with null when no flow was required, otherwise with the auth result of the successful flow.
 */
@Suppress("LongParameterList")
public suspend fun ZgAuthService.performAuthIfNeededAndExec(
    featureFlagManager: FeatureFlagManager,
    requiredScopes: List<String>? = null,
    requiredAcrValues: String? = null,
    loginHint: String? = null,
    additionalParams: Map<String, String> = mapOf(),
    retainPreviousScopes: Boolean = true,
    forceLogin: Boolean = false,
    onFailure: suspend (result: AuthResultState?) -> Unit = {},
    onSuccess: suspend (result: AuthResultState?) -> Unit,
) {
    // A missing stored ID token user ID means logged out. Scope and ACR checks are skipped and the
    // full flow requests just requiredScopes.
    if (zgAuthClient.getStoredIdTokenUserId() == null) {
        // No User ID parsed from Auth Tokens? Then User and `zgAuthService.zgAuthClient` is logged out,
        //  thus needs full Log In or Sign Up.
        performAuthAndHandleResult(
            newScopesToRequest = requiredScopes,
            requiredAcrValues = requiredAcrValues,
            loginHint = loginHint,
            additionalParams = additionalParams,
            requiredScopes = requiredScopes,
            forceLogin = forceLogin,
            onFailure = onFailure,
            onSuccess = onSuccess,
        )
        // Without this return, the logged-in checks below would run and could start a second flow.
        return
    }

    // Read once before any flow, so retained scopes are those granted before this call.
    val rememberedScopes = zgAuthClient.getAccessScopes()

    // The && chain short-circuits, so acquireValidAccessToken(false) runs only after the scope
    // (and ACR) checks pass. Keep it last to avoid a token call when a flow is needed anyway.
    val scopesResult = if (!featureFlagManager.getFeatureFlag(AuthFeatureFlag.OAUTH_STEP_UP_AUTH_ANDROID_SPLIT)) {
        // Need access scopes and validity
        rememberedScopes.containsAll(requiredScopes ?: emptyList()) && zgAuthClient.acquireValidAccessToken(false)
    } else {
        val rememberedAcrValues = zgAuthClient.getAcrValues()
        val requiredAcrValuesList = requiredAcrValues?.split(":") ?: emptyList()
        // Both sides split on ":", so required "a:b" is met by remembered "b:c:a". Order does not
        // matter. A null requiredAcrValues becomes an empty list, which is always contained.
        val rememberedAcrValuesList = rememberedAcrValues.split(":")

        // Need access scopes, ACR values and validity
        rememberedScopes.containsAll(requiredScopes ?: emptyList()) &&
            rememberedAcrValuesList.containsAll(requiredAcrValuesList) &&
            zgAuthClient.acquireValidAccessToken(false)
    }

    // With retainPreviousScopes, List plus keeps order and duplicates: remembered [a, b] and
    // required [b, c] request [a, b, b, c]. With it false and requiredScopes null, null is passed
    // on. forceLogin is not passed here, so this path always uses false.
    if (!scopesResult) {
        // Ensure we always have at least required scopes: keep past returning or user action log in/up scopes
        val newScopesToRequest = if (retainPreviousScopes) rememberedScopes + (requiredScopes ?: emptyList()) else requiredScopes
        performAuthAndHandleResult(
            newScopesToRequest = newScopesToRequest,
            requiredAcrValues = requiredAcrValues,
            loginHint = loginHint,
            additionalParams = additionalParams,
            requiredScopes = requiredScopes,
            onFailure = onFailure,
            onSuccess = onSuccess,
        )
    } else {
        // All requirements already met: no Log In or Sign Up Flow needed.
        onSuccess(null)
    }
}

/**
 * Runs one flow and calls exactly one of onSuccess or onFailure, once, with that flow's result.
 */
@Suppress("LongParameterList")
private suspend fun ZgAuthService.performAuthAndHandleResult(
    newScopesToRequest: List<String>?,
    requiredAcrValues: String?,
    loginHint: String?,
    additionalParams: Map<String, String>,
    requiredScopes: List<String>?,
    forceLogin: Boolean = false,
    onFailure: suspend (result: AuthResultState?) -> Unit,
    onSuccess: suspend (result: AuthResultState?) -> Unit,
) {
    val result = performAuth(newScopesToRequest, requiredAcrValues, loginHint, additionalParams, forceLogin)
    // Only AuthTokensReceived succeeds outright. Tokens updated in another coroutine are
    // re-checked for scopes only, not ACR values. Every other result goes to onFailure.
    val success = when (result) {
        is AuthResultState.AuthTokensReceived -> true
        is AuthResultState.AuthTokensUpdatedInAnotherCoroutine -> {
            // Tokens were updated elsewhere; succeed only if they carry the required scopes.
            zgAuthClient.getAccessScopes().containsAll(requiredScopes ?: emptyList())
        }
        else -> false
    }
    if (success) {
        onSuccess(result)
    } else {
        onFailure(result)
    }
}

/**
 * Executes a VOW OTP Log In or Sign Up Flow using the email connection.
 *
 * @param email Email used as login hint. If null or blank, the email is treated as the first identifier to be entered.
 * @param overrideScopes Scopes to request instead of the defaults.
 * @param entryPoint Optional entry point, sent as "ext-entry_point".
 * @param additionalParams Additional parameters passed to the Log In or Sign Up Flow.
 */
public suspend fun ZgAuthService.performVowOtpAuth(
    email: String? = null,
    overrideScopes: List<String>? = null,
    entryPoint: String? = null,
    additionalParams: Map<String, String> = mapOf(),
): AuthResultState =
    performAuth(
        overrideScopes,
        null,
        email,
        additionalParams +
            mapOf(
                "ext-ui_config" to "1stFctr:1~authSwitch:0",
                // email Connection
                "connection" to "email",
                "grant_type" to "authorization_code",
            ) +
            (entryPoint?.let { mapOf("ext-entry_point" to it) } ?: emptyMap()),
        email == null || email.isBlank(),
    )
