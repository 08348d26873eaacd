/*
 * Source of rich objects as streams of composable content: getRichObject observes one model,
 * fetchRichObject loads it, isCached checks for stored data and clear empties it.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import kotlinx.coroutines.flow.Flow

interface MessagingRichObjectRepository {
    fun getRichObject(model: MessagingRichObjectModel): Flow<StreamState<@Composable () -> Unit>>
    suspend fun fetchRichObject(model: MessagingRichObjectModel)
    fun isCached(model: MessagingRichObjectModel): Boolean
    fun clear()
}
