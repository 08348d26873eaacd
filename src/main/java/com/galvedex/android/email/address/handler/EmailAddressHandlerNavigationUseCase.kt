package com.galvedex.android.email.address.handler

/**
 * Opens the user's email app to write to an address (from a mailto link, for example).
 */
interface EmailAddressHandlerNavigationUseCase {
    fun launchEmailComposer(email: String?)
}
