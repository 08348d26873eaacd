package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import kotlinx.coroutines.flow.Flow

/**
 * Cache of rendered rich objects, keyed by the id of their model.
 */
internal interface MessagingRichObjectCache {
    /**
     * Returns a cached rich object if that model was already rendered once.
     */
    fun getRichObject(
        baseModel: MessagingRichObjectModel
    ): Flow<(@Composable () -> Unit)?>

    /**
     * Sets the cache value for a given rich object model.
     */
    fun upsertRichObject(
        baseModel: MessagingRichObjectModel,
        composable: @Composable () -> Unit
    )

    /**
     * Does the cache contain this rich object model already or not.
     */
    fun isCached(
        baseModel: MessagingRichObjectModel
    ): Boolean

    /**
     * Wipe the cache.
     */
    fun clear()
}
