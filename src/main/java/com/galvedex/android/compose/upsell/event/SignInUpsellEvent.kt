package com.galvedex.android.compose.upsell.event

/**
 * What happens on the sign-in upsell.
 */
sealed class SignInUpsellEvent {
    data object OnCreateAnAccountButtonClicked : SignInUpsellEvent()

    data object OnSubtitleClicked : SignInUpsellEvent()

    data object OnScreenLoaded : SignInUpsellEvent()
}
