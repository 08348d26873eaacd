package com.galvedex.android.inbox.v2.data

import com.galvedex.android.inbox.api.InboxTabPage

/**
 * Keeps the inbox page the user visited last.
 */
interface InboxPreferencesRepository {
    /**
     * The page saved last, or null when none has been saved.
     */
    suspend fun getLastVisitedPage(): InboxTabPage?

    suspend fun saveLastVisitedPage(page: InboxTabPage)
}
