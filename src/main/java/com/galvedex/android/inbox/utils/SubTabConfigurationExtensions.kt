/*
 * Finds the visible sub tab that handles a deeplink, counting only visible tabs and returning 0
 * when none matches.
 */
package com.galvedex.android.inbox.utils

import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.isVisible

fun Collection<SubTabConfiguration>.indexOfFirstTabHandlesDeepLink(deeplink: String): Int = this
    .filter { it.status.isVisible() }
    .indexOfFirst { it.canHandleDeepLink(deeplink) }
    .coerceAtLeast(0)
