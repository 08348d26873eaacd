package com.galvedex.android.messaging.modules.zimgallery.data.repository

import com.galvedex.android.illuminate.flowcoordinator.singleflight.FetchIntent

/**
 * The gallery of homes shared in a conversation: its use cases refresh a conversation's gallery and load the
 * details of one of its homes.
 */
interface ZimGalleryRepository {
    /** Loads the gallery of the conversation [conversationId]; [intent] tells why it is fetched. */
    suspend fun fetch(conversationId: String, intent: FetchIntent)

    /** Loads the details of the home [propertyId] shared in the conversation [conversationId]. */
    suspend fun fetchPropertyDetail(conversationId: String, propertyId: String)
}
