package com.galvedex.android.inbox.v2.state

import com.galvedex.android.inbox.api.GleamState
import com.galvedex.android.inbox.api.InboxTabPage
import kotlinx.coroutines.flow.Flow

/**
 * One page of the inbox as it is shown: the page, its gleam over time and what renders its
 * content.
 */
data class PageState(
    val page: InboxTabPage,
    val gleamFlow: Flow<GleamState>,
    val content: PageContentRenderer,
)
