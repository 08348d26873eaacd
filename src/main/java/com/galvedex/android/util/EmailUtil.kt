package com.galvedex.android.util

import android.util.Patterns

object EmailUtil {
    /**
     * Whether [email] has the form of an e-mail address; null and blank text do not.
     */
    @JvmStatic
    fun validateEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
