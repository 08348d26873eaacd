/*
 * Keeps rendered rich object composables in one MutableStateFlow holding an immutable map keyed by
 * model id; each write swaps in a new map, which getRichObject collectors observe.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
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
    private val cache: MutableStateFlow<Map<MessagingRichObjectId, (@Composable () -> Unit)?>> =
        MutableStateFlow(emptyMap())

    /**
     * Emits null until this id is stored, and emits again whenever any entry changes.
     */
    override fun getRichObject(baseModel: MessagingRichObjectModel): Flow<(@Composable () -> Unit)?> =
        cache.map { it[baseModel.id] }

    override fun upsertRichObject(
        baseModel: MessagingRichObjectModel,
        composable: @Composable () -> Unit
    ) {
        // update retries until its compare-and-set succeeds, so concurrent upserts are not lost; a
        // repeated id replaces the old entry.
        cache.update { currentValue ->
            currentValue + (baseModel.id to composable)
        }
    }

    override fun isCached(baseModel: MessagingRichObjectModel): Boolean =
        cache.value.containsKey(baseModel.id)

    override fun clear() {
        cache.update { emptyMap() }
    }
}
