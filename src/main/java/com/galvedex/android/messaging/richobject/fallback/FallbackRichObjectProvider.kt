/*
 * Adds the fallback type to the app-scoped set of rich-object providers. It claims only
 * FallbackRichObjectModel, hands models back unchanged and renders them with the
 * FallbackRichObject composable. Callers are expected to select it through canHandle before
 * fetching and rendering.
 */
package com.galvedex.android.messaging.richobject.fallback

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.richobject.MessagingRichObjectProvider
import com.galvedex.android.messaging.richobject.fallback.ui.FallbackRichObject
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectContent
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class FallbackRichObjectProvider @Inject constructor() : MessagingRichObjectProvider {

    override fun canHandle(model: MessagingRichObjectModel): Boolean {
        return model is FallbackRichObjectModel
    }

    /**
     * There is nothing to load, because the base model is already renderable.
     */
    override suspend fun fetchRenderableRichObjectModel(baseModel: MessagingRichObjectModel): Result<MessagingRichObjectModel> {
        return Result.success(baseModel)
    }

    override fun renderRichObject(
        content: MessagingRichObjectContent,
        onUpdate: (MessagingRichObjectModel) -> Unit,
    ): Result<@Composable () -> Unit> {
        return runCatching {
            // A model of any other type makes error throw an IllegalStateException, which
            // runCatching turns into Result.failure instead of letting it escape.
            val model = (content.model as? FallbackRichObjectModel)
                ?: error("Expected ${FallbackRichObjectModel::class.simpleName}, was ${content.model}")

            return@runCatching {
                FallbackRichObject(fallback = model)
            }
        }
    }
}
