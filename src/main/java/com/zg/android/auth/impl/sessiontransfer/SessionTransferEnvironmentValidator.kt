package com.zg.android.auth.impl.sessiontransfer

/**
 * Checks that a session transfer stays within the auth client's environment.
 */
internal class SessionTransferEnvironmentValidator
