/*
 * Routes each rich object model to the first injected provider whose canHandle accepts it, then
 * hands fetching or rendering to that provider. Both paths report a missing provider, a thrown
 * exception or the provider's own failure as one flat Result.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.richobject.MessagingRichObjectProvider
import com.galvedex.android.messaging.richobject.NoRichObjectRegisteredException
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectContent
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MessagingRichObjectRegistryImpl @Inject constructor(
    private val providers: @JvmSuppressWildcards Set<MessagingRichObjectProvider>
) : MessagingRichObjectRegistry {
    override suspend fun fetchRichObject(model: MessagingRichObjectModel): Result<MessagingRichObjectModel> {
        // The provider already returns a Result, so the nested Result is flattened.
        return getProvider(model).mapCatching { provider ->
            provider.fetchRenderableRichObjectModel(model)
        }.getOrElse { Result.failure(it) }
    }

    override fun renderRichObject(
        content: MessagingRichObjectContent,
        onUpdate: (MessagingRichObjectModel) -> Unit
    ): Result<@Composable () -> Unit> {
        // The same flattening as fetch applies here: a successful lookup returns the provider's
        // own Result as is.
        return getProvider(content.model).mapCatching { provider ->
            provider.renderRichObject(content, onUpdate)
        }.getOrElse { Result.failure(it) }
    }

    private fun getProvider(
        model: MessagingRichObjectModel
    ): Result<MessagingRichObjectProvider> = runCatching {
        // When several providers accept the same model, the first one in the set's iteration order
        // wins.
        providers.firstOrNull { provider ->
            provider.canHandle(model)
        } ?: throw NoRichObjectRegisteredException()
    }
}
