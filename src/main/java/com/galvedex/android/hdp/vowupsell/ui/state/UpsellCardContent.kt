package com.galvedex.android.hdp.vowupsell.ui.state

/**
 * What the upsell card asks of the user: to sign in, to accept the updated terms, or to give a
 * name and accept the updated terms.
 */
enum class UpsellCardContent {
    SignIn,
    AcceptUpdatedTerms,
    NameAndAcceptUpdatedTerms,
}
