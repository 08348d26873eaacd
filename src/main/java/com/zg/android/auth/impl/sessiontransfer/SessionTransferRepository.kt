package com.zg.android.auth.impl.sessiontransfer

/**
 * Hands the signed-in session over to the web (session transfer); the auth client holds one.
 */
internal interface SessionTransferRepository
