package com.galvedex.android.messaging.richobject

import androidx.compose.runtime.Composable
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectContent
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

/**
 * Rich Object Providers take an [MessagingRichObjectModel] models and convert them
 * into renderable versions of themselves.
 */
interface MessagingRichObjectProvider {
    /**
     * Checks if a given model can be handled by this provider, that is convertible from
     * a base model to a renderable model.
     */
    fun canHandle(model: MessagingRichObjectModel): Boolean

    /**
     * Turns a base model into a renderable model which has been filled with
     * the necessary data to render said model.
     */
    suspend fun fetchRenderableRichObjectModel(
        baseModel: MessagingRichObjectModel
    ): Result<MessagingRichObjectModel>

    /**
     * Renders the content's model; [onUpdate] receives updated versions of the model.
     */
    fun renderRichObject(
        content: MessagingRichObjectContent,
        onUpdate: (MessagingRichObjectModel) -> Unit
    ): Result<@Composable () -> Unit>
}
