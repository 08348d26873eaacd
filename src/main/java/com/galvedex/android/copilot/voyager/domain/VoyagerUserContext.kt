package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.voyager.events.user.VoyagerUserEvent
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface

interface VoyagerUserContext {
    /**
     * Returns at most one event per type, keyed by the event's type string.
     */
    fun getAllLatestEvents(): Map<String, VoyagerUserEvent>

    /**
     * The surface the omnibar is shown on now.
     */
    val currentPage: VoyagerOmnibarSurface

    /**
     * The page whose context was last sent with an empty-message prompt.
     */
    var lastPageWithContextUpdate: VoyagerOmnibarSurface?

    /**
     * True once after a user event arrived since the last call; the call clears it.
     */
    fun consumePendingContextUpdate(): Boolean

    /**
     * The latest event of each type received while [page] was the current page.
     */
    fun getCurrentPageContext(page: VoyagerOmnibarSurface): List<VoyagerUserEvent>
}
