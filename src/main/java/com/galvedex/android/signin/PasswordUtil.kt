package com.galvedex.android.signin

/**
 * Checks on the password a user types in the sign-in and password screens.
 */
object PasswordUtil {

    /**
     * True when nothing was typed: the password is null or has no characters.
     */
    @JvmStatic
    fun isPasswordEmpty(password: String?): Boolean = password.isNullOrEmpty()
}
