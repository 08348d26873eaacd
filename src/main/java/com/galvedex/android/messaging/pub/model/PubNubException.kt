package com.galvedex.android.messaging.pub.model

sealed class PubNubException : Exception() {
    /**
     * Groups failures a reconnect may recover from; AccessDenied sits outside it, so matching this
     * type excludes permission failures.
     */
    sealed class ReconnectablePubNubException : PubNubException()

    /**
     * The connection to the PubNub server was lost unexpectedly.
     */
    data object UnexpectedDisconnect : ReconnectablePubNubException()

    /**
     * A connection to the PubNub server could not be established or maintained.
     */
    data object ConnectionError : ReconnectablePubNubException()

    /**
     * The user lacks permission to send or receive messages on a PubNub channel.
     */
    data object AccessDenied : PubNubException()
}
