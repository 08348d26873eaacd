/*
 * Holds the text of one disclaimer as a single content string.
 */
package com.galvedex.android.copilot.chatclient.model

data class Disclaimer(
    val content: String,
)
