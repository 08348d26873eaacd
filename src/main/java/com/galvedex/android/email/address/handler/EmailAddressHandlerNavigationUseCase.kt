package com.galvedex.android.email.address.handler

/**
 * Opens the user's email app to write to an address (from a mailto link, for example).
 */
interface EmailAddressHandlerNavigationUseCase {
    fun launchEmailComposer(email: String?)

    companion object {
        /** Returns true if the specified URL is an email URL (eg "mailto:name@example.com"). */
        fun isEmailUrl(url: String?) = url?.startsWith("mailto:") ?: false

        /**
         * Returns the address contained within the specified email URL (eg "name@example.com" for
         * a URL of "mailto:name@example.com").
         */
        fun convertEmailUrlToEmailAddress(url: String): String =
            if (isEmailUrl(url)) url.substring(7) else url
    }
}
