/*
 * Contract for opening the rental messages screen, optionally at a conversation or listing.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

public interface RentalMessagesActivityLaunchable {
    public fun launch(
        conversationId: String? = null,
        listingAlias: String? = null,
    )
}
