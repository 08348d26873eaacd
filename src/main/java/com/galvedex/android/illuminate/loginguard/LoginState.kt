/*
 * Whether a user is signed in; Unknown until the first answer arrives.
 */
package com.galvedex.android.illuminate.loginguard

sealed interface LoginState {
    data object Unknown : LoginState
    data object LoggedIn : LoginState
    data object LoggedOut : LoginState
}
