package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

/**
 * How long the enrollment form's snackbar message stays on screen.
 */
enum class MessageDuration {
    SHORT,
    LONG,
    INDEFINITE,
}
