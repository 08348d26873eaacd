/*
 * Groups channels, keys and config, with a completeness check.
 */
package com.galvedex.android.messaging.pub.model

data class MessagingChannels(
    val channelInfo: List<MessagingChannel>,
    val keys: MessagingKeys,
    val config: MessagingChannelConfig,
) {
    /**
     * False when there are no channels or either key is empty.
     */
    val hasValidData: Boolean
        get() = channelInfo.isNotEmpty() && keys.subscribeKey.isNotEmpty() && keys.authToken.isNotEmpty()
}
