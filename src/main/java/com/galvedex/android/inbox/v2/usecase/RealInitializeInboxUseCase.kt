/*
 * Prepares the inbox's opening state from three parts: one PageState per registered PageProvider,
 * sorted by page; the page to select; and any deeplink intent for that page. Selection prefers a
 * page whose provider parses the deeplink, then the repository's last visited page, then the first
 * sorted page. The whole body runs inside suspendRunCatching, and an empty provider set throws
 * inside it.
 */
package com.galvedex.android.inbox.v2.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.inbox.api.GleamState
import com.galvedex.android.inbox.api.InboxTabPage
import com.galvedex.android.inbox.api.PageIntent
import com.galvedex.android.inbox.api.PageProvider
import com.galvedex.android.inbox.api.withIdentity
import com.galvedex.android.inbox.v2.data.InboxPreferencesRepository
import com.galvedex.android.inbox.v2.state.PageContentRenderer
import com.galvedex.android.inbox.v2.state.PageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

@StabilityInferred(parameters = 0)
class RealInitializeInboxUseCase(
    private val providers: Set<@JvmSuppressWildcards PageProvider>,
    private val repository: InboxPreferencesRepository
) : ResultUseCase<String?, InitializationData> {

    override suspend fun invoke(input: String?): Result<InitializationData> = suspendRunCatching {
        if (providers.isEmpty()) throw IllegalStateException("No providers registered")

        val allPages = buildPages()

        // The first provider (in order) that understands the deeplink decides the target page
        val deeplinkResult = input?.let { value ->
            providers
                .sortedBy { it.page }
                .firstNotNullOfOrNull { provider ->
                    provider
                        .parseDeeplink(value)
                        ?.let { intent -> DeeplinkRouteResult(provider.page, intent) }
                }
        }

        // With a null input or no matching provider, the page saved in the repository is used
        // instead.
        val targetPage = deeplinkResult?.targetPage ?: repository.getLastVisitedPage()

        // A saved page may have no provider in the set, so the code falls back to the first sorted
        // page. allPages cannot be empty here, because the empty-providers case already threw
        // above.
        val safePage = allPages.find { it.page == targetPage }?.page
            ?: allPages.first().page

        // The intent is keyed by the page whose provider parsed it. When a deeplink matched, that
        // key is always the selected page.
        val deeplinkIntents = deeplinkResult
            ?.let { mapOf(it.targetPage to it.intent.withIdentity()) }
            ?: emptyMap()

        InitializationData(
            selectedPage = safePage,
            pages = allPages,
            initialDeeplinkIntents = deeplinkIntents
        )
    }

    /**
     * Pages are sorted by page, the same order used for the deeplink search, so first() is the
     * lowest page in that ordering.
     */
    private fun buildPages(): List<PageState> =
        providers
            .map { provider ->
                PageState(
                    page = provider.page,
                    gleamFlow = provider.gleamState.withErrorRecovery(),
                    content = PageContentRenderer(provider)
                )
            }
            .sortedBy { it.page }

    // Swallows upstream errors so a failing provider does not break the inbox
    private fun Flow<GleamState>.withErrorRecovery(): Flow<GleamState> =
        this.catch { }

    private data class DeeplinkRouteResult(
        val targetPage: InboxTabPage,
        val intent: PageIntent
    )
}
