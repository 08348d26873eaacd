package com.galvedex.android.save.homes.sign.out.event

/**
 * What the signed-out user did on the saved homes screen.
 */
sealed interface SavedHomesSignOutEvent {
    data object SignInClicked : SavedHomesSignOutEvent

    data object CreateAccountClicked : SavedHomesSignOutEvent
}
