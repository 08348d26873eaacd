package com.galvedex.android.inbox.v2.state

import com.galvedex.android.inbox.api.PageProvider

/**
 * Renders the content of the page [provider] stands for.
 */
class PageContentRenderer(val provider: PageProvider)
