package com.galvedex.android.vow.impl.auth

/**
 * A failure of the VOW sign-in.
 */
class VowException(message: String) : Exception(message)
