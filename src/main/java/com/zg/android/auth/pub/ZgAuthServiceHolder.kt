package com.zg.android.auth.pub

/**
 * Implemented by a screen that owns a [ZgAuthService], so the sign-in flow can run through it.
 */
interface ZgAuthServiceHolder {
    val zgAuthService: ZgAuthService
}
