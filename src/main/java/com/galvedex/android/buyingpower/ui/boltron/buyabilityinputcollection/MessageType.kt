package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

/**
 * The kind of a message the enrollment form shows in its snackbar; the layout picks the snackbar
 * style from it.
 */
enum class MessageType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
