/*
 * One-off outcomes of a login flow.
 */
package com.galvedex.android.illuminate.loginguard

sealed interface LoginEvent {
    data object Login : LoginEvent
    data object Logout : LoginEvent
    data object Cancelled : LoginEvent
}
