package com.galvedex.android.ui.base.javascript

/**
 * The legacy (pre-clickstream) half of a hybrid event a web page sends through
 * [ClickstreamJavascriptObject]: category, action, label, value and custom dimensions by index.
 * Every field has a default, so a payload that leaves one out still parses.
 */
data class LegacyEvent(
    val category: String = "",
    val action: String = "",
    val label: String = "",
    val value: Long = 0L,
    val customDimensions: MutableMap<Int, String> = mutableMapOf(),
)
