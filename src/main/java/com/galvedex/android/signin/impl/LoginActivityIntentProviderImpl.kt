/*
 * Builds the Intent that opens LoginActivity, always passing the param's token as the
 * change-password token and adding the HDP redirect URL when one is given. @ContributesBinding
 * makes Anvil bind this class as the LoginActivityIntentProvider in AppScope.
 */
package com.galvedex.android.signin.impl

import android.content.Context
import android.content.Intent

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.signin.LoginActivity
import com.galvedex.android.signin.LoginActivityIntentParam
import com.galvedex.android.signin.LoginActivityIntentProvider
import com.galvedex.android.signin.LoginParams
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
internal class LoginActivityIntentProviderImpl @Inject constructor() : LoginActivityIntentProvider {
    override fun loginActivityIntent(context: Context, param: LoginActivityIntentParam): Intent {
        val hdpRedirectUrl = param.hdpRedirectUrl
        // The redirect URL is set only when it is non-null and non-empty, so an empty URL is
        // treated as absent and the params carry just the token.
        val intent = if (!hdpRedirectUrl.isNullOrEmpty()) {
            LoginActivity.getIntent(
                context = context,
                params = LoginParams.Companion.Builder()
                    .changePasswordToken(param.token)
                    .hdpRedirectUrl(hdpRedirectUrl)
                    .build(),
            )
        } else {
            LoginActivity.getIntent(
                context = context,
                params = LoginParams.Companion.Builder()
                    .changePasswordToken(param.token)
                    .build(),
            )
        }
        // The !! turns a null from getIntent into a NullPointerException, so callers never receive
        // null.
        return intent!!
    }
}
