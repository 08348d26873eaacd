/*
 * Contract for loading and drawing rich message objects: fetch returns a filled-in model, and
 * render reports updates through a callback.
 */
package com.galvedex.android.messaging.richobject.base

import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

interface MessagingRichObjectRegistry {
    suspend fun fetchRichObject(
        model: MessagingRichObjectModel
    ): Result<MessagingRichObjectModel>

    fun renderRichObject(
        model: MessagingRichObjectModel,
        onUpdate: (MessagingRichObjectModel) -> Unit
    ): Result<Unit>
}
