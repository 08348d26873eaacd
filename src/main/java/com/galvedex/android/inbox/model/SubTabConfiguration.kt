/*
 * Describes one inbox sub-tab: its visibility status, title, gleam count, a predicate for deep
 * links it accepts, and the composable that renders it for a callback id.
 */
package com.galvedex.android.inbox.model

import androidx.compose.runtime.Composable

data class SubTabConfiguration(
    val status: SubTabVisibilityStatus,
    val tabTitle: String,
    val gleamCount: Int,
    val canHandleDeepLink: (deepLink: String) -> Boolean,
    val content: @Composable (callbackId: String) -> Unit,
) {
    /** Shows this sub-tab, handing it the deep link the inbox was opened with (its value, or ""). */
    @Composable
    fun Content(deeplink: InboxTabDeeplink?) = content(deeplink?.value.orEmpty())
}
