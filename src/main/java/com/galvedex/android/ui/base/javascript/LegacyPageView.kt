package com.galvedex.android.ui.base.javascript

/**
 * The legacy (pre-clickstream) half of a hybrid page view a web page sends through
 * [ClickstreamJavascriptObject]: the page name and custom dimensions by index. Every field has a
 * default, so a payload that leaves one out still parses.
 */
data class LegacyPageView(
    val pageName: String = "",
    val customDimensions: MutableMap<Int, String> = mutableMapOf(),
)
