package com.callano.android.gtacore.messaging

/**
 * The messages the core library itself shows.
 */
enum class GtaCoreMessageType {
    INSTALL_BROWSER_ERROR,
}
