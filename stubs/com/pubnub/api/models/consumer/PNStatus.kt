// Stand-in for com.pubnub.api.models.consumer.PNStatus (PubNub Kotlin SDK 9+; not served): a change of the subscription's connection state.
package com.pubnub.api.models.consumer

import com.pubnub.api.enums.PNStatusCategory

data class PNStatus(
    val category: PNStatusCategory,
    val exception: Exception? = null,
    val currentTimetoken: Long? = null,
    val affectedChannels: Collection<String> = emptySet(),
    val affectedChannelGroups: Collection<String> = emptySet(),
)
