/*
 * Holds a message with its type and duration. The private timestamp still takes part in data class
 * equality, so repeated messages are not equal.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

data class MessageEvent(
    val message: String,
    val type: MessageType,
    val duration: MessageDuration,
    private val timestamp: Long,
)
