/*
 * Keeps fetched rich object models in one MutableStateFlow holding an immutable map keyed by
 * model id; each write swaps in a new map, which getRichObject collectors observe.
 */
package com.galvedex.android.messaging.richobject.base

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectId
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@ContributesBinding(AppScope::class)
internal class MessagingRichObjectCacheImpl @Inject constructor() : MessagingRichObjectCache {
    private val cache: MutableStateFlow<Map<MessagingRichObjectId, MessagingRichObjectModel>> =
        MutableStateFlow(emptyMap())

    /**
     * Emits null until this id is stored, and emits again whenever any entry changes.
     */
    override fun getRichObject(id: MessagingRichObjectId): Flow<MessagingRichObjectModel?> =
        cache.map { it[id] }

    override fun upsertRichObject(
        id: MessagingRichObjectId,
        model: MessagingRichObjectModel
    ) {
        // update retries until its compare-and-set succeeds, so concurrent upserts are not lost; a
        // repeated id replaces the old entry.
        cache.update { currentValue ->
            currentValue + (id to model)
        }
    }

    override fun isCached(id: MessagingRichObjectId): Boolean =
        cache.value.containsKey(id)

    override fun clear() {
        cache.update { emptyMap() }
    }
}
