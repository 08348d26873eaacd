package com.galvedex.android.signin

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the sign-in screen, for back stacks built from links.
 */
interface LoginActivityIntentProvider {
    fun loginActivityIntent(context: Context, param: LoginActivityIntentParam): Intent
}
