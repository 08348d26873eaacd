package com.galvedex.android.messaging.richobject.base

import com.galvedex.android.messaging.richobject.model.MessagingRichObjectId
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import kotlinx.coroutines.flow.Flow

/**
 * Cache of fetched rich object models, keyed by the id of their model.
 */
internal interface MessagingRichObjectCache {
    /**
     * Returns the cached model of that id, if it was already fetched once.
     */
    fun getRichObject(
        id: MessagingRichObjectId
    ): Flow<MessagingRichObjectModel?>

    /**
     * Sets the cache value for a given rich object id.
     */
    fun upsertRichObject(
        id: MessagingRichObjectId,
        model: MessagingRichObjectModel
    )

    /**
     * Does the cache contain this rich object id already or not.
     */
    fun isCached(
        id: MessagingRichObjectId
    ): Boolean

    /**
     * Wipe the cache.
     */
    fun clear()
}
