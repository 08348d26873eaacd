/*
 * Tracks the newest user event of each type from the agent event bus, both overall and grouped
 * under the omnibar page that was current when the event arrived. A coroutine started in init on
 * the default dispatcher updates both state flows and then raises a pending flag. Readers take
 * snapshots of the maps and clear the flag through consumePendingContextUpdate.
 */
package com.galvedex.android.copilot.voyager.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.voyager.events.VoyagerAgentEventBus
import com.galvedex.android.copilot.voyager.events.user.VoyagerUserEvent
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@ContributesBinding(AppScope::class)
@Singleton
class VoyagerUserContextImpl @Inject constructor(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    voyagerAgentEventBus: VoyagerAgentEventBus,
) : VoyagerUserContext {
    private val _latestUserEvents =
        MutableStateFlow<Map<String, VoyagerUserEvent>>(emptyMap())

    /**
     * The latest event of each type per page it arrived on.
     */
    private val _pageEvents =
        MutableStateFlow<Map<VoyagerOmnibarSurface, Map<String, VoyagerUserEvent>>>(emptyMap())

    private val pendingContextUpdate = AtomicBoolean(false)

    /**
     * Set by the screen that shows the omnibar; events are filed under the page current when
     * they arrive.
     */
    @Volatile
    override var currentPage: VoyagerOmnibarSurface = VoyagerOmnibarSurface.OTHER

    @Volatile
    override var lastPageWithContextUpdate: VoyagerOmnibarSurface? = null

    init {
        // Keep only the most recent event of each type
        voyagerAgentEventBus
            .userEvents
            .onEach { userEvent ->
                _latestUserEvents.update { currentEvents ->
                    currentEvents.plus(userEvent.type to userEvent)
                }
                // Read once so that every retry of the update lambda below files the event under
                // the same page, even if currentPage changes meanwhile.
                val page = currentPage
                _pageEvents.update { pages ->
                    pages.plus(page to (pages[page].orEmpty() + (userEvent.type to userEvent)))
                }
                // Raised only after both maps hold the event, so a caller that consumes true and
                // then reads the context sees that event.
                pendingContextUpdate.set(true)
            }.launchIn(CoroutineScope(coroutineDispatcherProvider.default))
    }

    override fun getAllLatestEvents(): Map<String, VoyagerUserEvent> = _latestUserEvents.value

    /**
     * getAndSet reads and clears the flag in one atomic step, so of two racing callers only one
     * gets true.
     */
    override fun consumePendingContextUpdate(): Boolean = pendingContextUpdate.getAndSet(false)

    /**
     * Order follows the first arrival of each type. For example, events x, y and then a newer x on
     * one page give [newer x, y]. A page that has no events gives an empty list.
     */
    override fun getCurrentPageContext(page: VoyagerOmnibarSurface): List<VoyagerUserEvent> =
        _pageEvents.value[page].orEmpty().values.toList()
}
