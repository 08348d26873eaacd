package com.galvedex.android.inbox.v2.usecase

import com.galvedex.android.inbox.api.IdentifiedPageIntent
import com.galvedex.android.inbox.api.InboxTabPage
import com.galvedex.android.inbox.v2.state.PageState

/**
 * What the inbox starts with: the page selected, all pages in tab order, and the deep link
 * intent of the page a deep link was for.
 */
data class InitializationData(
    val selectedPage: InboxTabPage,
    val pages: List<PageState>,
    val initialDeeplinkIntents: Map<InboxTabPage, IdentifiedPageIntent>,
)
