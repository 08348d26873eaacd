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
    val deeplinkContent: (@Composable (deeplink: InboxTabDeeplink?) -> Unit)? = null,
) {
    /**
     * Shows this sub-tab. One made by [withManualDeeplinkConsumption] is handed the inbox's deep
     * link itself (it consumes it once handled); any other gets the link's value, or "".
     */
    @Composable
    fun Content(deeplink: InboxTabDeeplink?) {
        val deeplinkContent = deeplinkContent
        if (deeplinkContent != null) deeplinkContent(deeplink) else content(deeplink?.value.orEmpty())
    }

    companion object {
        /** A sub-tab whose content is handed the inbox's deep link and consumes it itself. */
        fun withManualDeeplinkConsumption(
            status: SubTabVisibilityStatus,
            tabTitle: String,
            gleamCount: Int,
            checkIsDeepLinkHandled: (deepLink: String) -> Boolean,
            content: @Composable (deeplink: InboxTabDeeplink?) -> Unit,
        ): SubTabConfiguration = SubTabConfiguration(
            status = status,
            tabTitle = tabTitle,
            gleamCount = gleamCount,
            canHandleDeepLink = checkIsDeepLinkHandled,
            content = {},
            deeplinkContent = content,
        )
    }
}
