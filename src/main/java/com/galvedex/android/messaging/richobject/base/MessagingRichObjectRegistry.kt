/*
 * Contract for loading and drawing rich message objects: fetch returns a filled-in model, and
 * render reports updates through a callback.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectContent
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

interface MessagingRichObjectRegistry {
    suspend fun fetchRichObject(
        model: MessagingRichObjectModel
    ): Result<MessagingRichObjectModel>

    fun renderRichObject(
        content: MessagingRichObjectContent,
        onUpdate: (MessagingRichObjectModel) -> Unit
    ): Result<@Composable () -> Unit>
}
