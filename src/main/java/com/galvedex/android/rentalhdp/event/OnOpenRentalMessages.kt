/*
 * Event carrying an optional conversation id and listing alias, both defaulting to null.
 */
package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnOpenRentalMessages(
    val conversationId: String? = null,
    val listingAlias: String? = null,
) : HdpUserEvent
