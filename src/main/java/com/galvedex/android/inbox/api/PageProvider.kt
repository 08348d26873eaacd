package com.galvedex.android.inbox.api

import kotlinx.coroutines.flow.Flow

/**
 * One page of the inbox: which page it is, its gleam over time, and the deep links it handles.
 */
interface PageProvider {
    val page: InboxTabPage

    val gleamState: Flow<GleamState>

    /**
     * The intent this page makes of [deeplink], or null when the link is not for this page.
     */
    fun parseDeeplink(deeplink: String): PageIntent?
}
