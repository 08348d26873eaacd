package com.galvedex.android.zhl.auth.utils

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.auth.registration.RegistrationReason

/**
 * Interface for ZillowHomeLoan auth related requests
 */
interface ZhlAuthUtils {

    /**
     * Check if the user is logged in.
     * @return true if user is logged in, false otherwise.
     */
    suspend fun isLoggedIn(): Boolean

    /**
     * Check if we need to display a login prompt to the user.
     * This method will be true if the user is not signed in or not authenticated.
     * If the user is signed in and authenticated, it will be false if:
     * 1.) user is signed in via facebook or google sign in
     * 2.) user has a password set on the account
     *
     * @return true or false on the determination of the login state.
     */
    suspend fun needsLogin(): Boolean

    /**
     * Method to launch sign in with the registration reason and email to prefill populated.
     *
     * @param activity FragmentActivity that we will launch the sign in from
     * @param onLoginComplete invoked if they are already logged in or login is successful
     * @param onLoginCancel invoked if login is cancelled.
     * @param loginRegistrationReason registration reason passed to the sign in
     * @param loginPrefillEmail String email field to send to the login to prefill the login page
     */
    suspend fun validateStrongAuthWithSignInPrefillEmailAction(
        activity: FragmentActivity,
        onLoginComplete: () -> Unit,
        onLoginCancel: () -> Unit,
        loginRegistrationReason: RegistrationReason,
        loginPrefillEmail: String,
    )
}
