/*
 * A view model with no state of its own: each event triggers a login launch through the login
 * manager, which needs a FragmentActivity from the activity provider.
 */
package com.galvedex.android.save.homes.sign.out.impl.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.save.homes.sign.out.event.SavedHomesSignOutEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import tangle.viewmodel.VMInject

class SavedHomesSignOutViewModel @VMInject constructor(
    private val activityProvider: ActivityProvider,
    private val loginManager: LoginManagerInterface,
) : ViewModel() {

    /**
     * Both the sign-in line and the create-account button start the login flow for saving homes
     * from the foreground activity.
     */
    fun onSavedHomesSignOutEvent(event: SavedHomesSignOutEvent) {
        when (event) {
            // Listing both cases keeps this when exhaustive over the sealed interface, so a new
            // event fails to compile until it is handled.
            SavedHomesSignOutEvent.SignInClicked,
            SavedHomesSignOutEvent.CreateAccountClicked -> launchLogin()
        }
    }

    private fun launchLogin() {
        // An activity that is not a FragmentActivity makes the cast null, and then nothing is
        // launched.
        activityProvider.useForegroundActivity { activity ->
            (activity as? FragmentActivity)?.let {
                loginManager.launchLogin(it, RegistrationReason.SAVE_HOME)
            }
        }
    }
}
